/*
 * Both request styles post a loading Resource at once, then one final Resource. A Retrofit Call is
 * enqueued and its answer is sorted by HTTP status and the body's own success flag. An Observable
 * runs on the IO scheduler and delivers on the main thread. The same LiveData is returned, so a
 * caller can pass it in and observe it in one expression.
 */
package app.holder;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.ResponModel;

import app.network.ApiClient;
import app.network.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs remote requests and posts their outcome into the given LiveData as a Resource: first a
 * loading one (showLoading says whether the screen shows progress), then success, failure or error.
 */
public class BaseRepository {

    protected ApiService api() {
        return ApiClient.getService();
    }

    public <T> MutableLiveData<Resource<T>> call(Call<ResponModel<T>> call, final MutableLiveData<Resource<T>> data, boolean showLoading) {
        // postValue, so this line works from any thread; observers see the loading state before
        // the request starts.
        data.postValue(Resource.loading(showLoading));
        call.enqueue(new Callback<ResponModel<T>>() {
            @Override
            public void onResponse(Call<ResponModel<T>> call, Response<ResponModel<T>> response) {
                ResponModel<T> body = response.body();
                // With no parsed body, as on an error status, the error body is read as a
                // ResponModel so the server's message can still reach the failure.
                if (body == null && response.errorBody() != null) {
                    try {
                        body = new Gson().fromJson(response.errorBody().string(), ResponModel.class);
                    } catch (Exception e) {
                        body = null;
                    }
                }
                // A missing or unreadable body falls back to the HTTP status message.
                if (body == null) {
                    data.postValue(Resource.failure(response.message()));
                } else {
                    data.postValue(result(response.isSuccessful(), body));
                }
            }

            @Override
            public void onFailure(Call<ResponModel<T>> call, Throwable t) {
                data.postValue(Resource.error(t));
            }
        });
        return data;
    }

    public <T> MutableLiveData<Resource<T>> callOperator(Observable<ResponModel<T>> observable, final MutableLiveData<Resource<T>> data, boolean showLoading) {
        data.postValue(Resource.loading(showLoading));
        // Every emitted body counts as an HTTP success here, so only the body's own flag decides
        // success or failure.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> data.setValue(result(true, body)),
                        t -> data.setValue(Resource.error(t)));
        return data;
    }

    private static <T> Resource<T> result(boolean successful, ResponModel<T> body) {
        // Both the transport and the body must report success; otherwise the body's message
        // becomes the failure, e.g. a 200 response whose body flag is false.
        if (successful && body.isSuccess()) {
            return Resource.success(body.getData());
        }
        return Resource.failure(body.getMessage());
    }
}
