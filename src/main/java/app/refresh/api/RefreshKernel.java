package app.refresh.api;

/**
 * The layout side that a refresh component may ask for work while it is initialised.
 */
public interface RefreshKernel {

    /**
     * Asks the layout to draw backgroundColor behind the given component.
     */
    void requestDrawBackgroundFor(RefreshComponent component, int backgroundColor);
}
