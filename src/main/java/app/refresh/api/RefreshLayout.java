package app.refresh.api;

/**
 * The pull-to-refresh layout that hosts the refresh components; they receive it in their callbacks.
 */
public interface RefreshLayout {
}
