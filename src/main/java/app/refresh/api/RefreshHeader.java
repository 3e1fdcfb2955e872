package app.refresh.api;

/**
 * A refresh component shown above the content.
 */
public interface RefreshHeader extends RefreshComponent {
}
