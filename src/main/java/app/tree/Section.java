package app.tree;

/**
 * A section that groups rows under a header, as OfferRowListener reports it; it declares no members.
 */
public interface Section {
}
