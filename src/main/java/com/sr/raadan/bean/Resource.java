package com.sr.raadan.bean;

/**
 * One outcome of a request, as BaseRepository posts it to a LiveData: loading, success with data,
 * failure with the server's message, or error with the thrown cause. handler() dispatches it to
 * the matching callback method, then calls onCompleted for every outcome but loading.
 */
public class Resource<T> {

    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;
    private static final int ERROR = 3;

    private final int status;
    private final String message;
    private final Throwable error;
    private final boolean showLoading;
    public T data;

    private Resource(int status, T data, String message, Throwable error, boolean showLoading) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
        this.showLoading = showLoading;
    }

    public static <T> Resource<T> loading(boolean showLoading) {
        return new Resource<>(LOADING, null, null, null, showLoading);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null, null, false);
    }

    public static <T> Resource<T> failure(String message) {
        return new Resource<>(FAILURE, null, message, null, false);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(ERROR, null, null, error, false);
    }

    public void handler(Callback<T> callback) {
        switch (status) {
            case LOADING:
                callback.onLoading(showLoading);
                return;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAILURE:
                callback.onFailure(message);
                break;
            default:
                callback.onError(error);
                break;
        }
        callback.onCompleted();
    }

    public interface Callback<T> {

        void onSuccess(T data);

        default void onLoading(boolean showLoading) {
        }

        default void onFailure(String message) {
        }

        default void onError(Throwable t) {
        }

        default void onCompleted() {
        }
    }
}
