package callbacks;

/**
 * Listener contracts a screen implements: ResultListener receives the request the screen loads,
 * StateListener hears of progress and selection changes.
 */
public final class Callbacks {

    /**
     * Receives the request the screen should load.
     */
    public interface ResultListener {
        void onResult(Object requestType);
    }

    public interface StateListener {
        void onInitProgress();

        void onCannotUpdateData();

        void onSelectionComplete();

        void onSelectionReset();
    }
}
