package app.tree;

/**
 * A row of a section, as OfferRowListener reports it; it declares no members.
 */
public interface Row {
}
