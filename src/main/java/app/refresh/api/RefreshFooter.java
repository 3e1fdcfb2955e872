package app.refresh.api;

/**
 * A refresh component shown below the content.
 */
public interface RefreshFooter extends RefreshComponent {

    /**
     * Passes the flag on to the footer; returns whether the footer takes it.
     */
    boolean canScale(boolean enable);
}
