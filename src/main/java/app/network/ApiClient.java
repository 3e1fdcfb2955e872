/*
 * Builds the HTTP clients for the server API. getInstance lazily creates one shared ApiClient,
 * whose constructor configures an OkHttp builder and then builds Retrofit and the ApiService from
 * it, so configureClient must run before initRetrofit. getService returns that static service,
 * creating the singleton first if needed. createRetrofit stands apart and builds a fresh Retrofit
 * on every call.
 */
package app.network;

import android.util.Log;

import com.sr.raadan.MyApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The default server address; the system property "alsofi.baseUrl" replaces it (tests point it
     * at a local stand-in).
     */
    private static final String BASE_URL = "https://payments.example:5005/api/";

    private Retrofit retrofit;
    private OkHttpClient.Builder httpBuilder;
    /**
     * Static and set only in initRetrofit, so it stays null until the singleton's constructor has
     * run.
     */
    private static ApiService service;
    private static volatile ApiClient instance;

    public static ApiService getService() {
        if (instance == null)
            instance = ApiClient.getInstance();
        return service;
    }

    private ApiClient() {
        configureClient();
        initRetrofit();
    }

    public static ApiClient getInstance() {

        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the instance exists. The second check under the lock stops two threads from both
        // constructing it.
        if (instance == null) {

            synchronized (ApiClient.class) {

                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }

    public static Retrofit createRetrofit() {

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        // This client is separate from the singleton's: it has the same 90-second timeouts but no
        // auth or logging interceptor. The Retrofit built below has no RxJava call adapter.
        httpBuilder.connectTimeout(90, TimeUnit.SECONDS);
        httpBuilder.readTimeout(90, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(90, TimeUnit.SECONDS);
        httpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                // addHeader appends, so a request that already set either header sends it twice.
                Request modified = original.newBuilder()
                        .addHeader("Content-Type", "application/json;charset=utf-8")
                        .addHeader("Accept", "application/json")
                        .build();

                Response response = chain.proceed(modified);

                // A 400 response sends the user back to the login flow
                if (response.code() == 400) {
                    MyApplication.redirectToLogin();
                }

                // The response still reaches the caller after the login redirect has been
                // triggered.
                return response;
            }
        });
        // A system property can replace the base URL, and Retrofit rejects a base URL that does
        // not end with a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("alsofi.baseUrl", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build();
    }

    private void configureClient() {

        httpBuilder = new OkHttpClient.Builder();

        httpBuilder.connectTimeout(90, TimeUnit.SECONDS);
        httpBuilder.readTimeout(90, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(90, TimeUnit.SECONDS);

        // AuthInterceptor is added before the logging interceptor, so the logged requests already
        // include whatever it changed.
        httpBuilder.addInterceptor(new AuthInterceptor());

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // BODY level logs full headers and bodies, but each line reaches logcat only when
                // the TestLog tag is loggable at DEBUG.
                if (Log.isLoggable("TestLog", Log.DEBUG)) {
                    Log.d("TestLog", message);
                }
            }
        });

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpBuilder.addInterceptor(loggingInterceptor);
    }

    private void initRetrofit() {
        // The null check keeps Retrofit and the service from being rebuilt. The service is stored
        // statically so getService can return it.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("alsofi.baseUrl", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpBuilder.build())
                    .build();

            service = retrofit.create(ApiService.class);
        }
    }
}
