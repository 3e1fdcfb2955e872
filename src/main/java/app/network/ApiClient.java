package app.network;

import android.util.Log;

import app.adapter.CallAdapterFactory;
import app.converter.ConverterFactory;
import app.logging.LoggingInterceptor;

import com.sr.raadan.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Holds one lazily built Retrofit client and the ApiService created from it, shared through static
 * fields.
 */
public class ApiClient {

    private static final String BASE_URL = "https://payments.example:5005/api/";

    private Retrofit retrofit;
    private OkHttpClient.Builder httpBuilder;
    private static ApiService service;
    private static ApiClient instance;

    /**
     * The service field is only set inside the constructor, so a first call here must build the
     * instance before service can be returned.
     */
    public static ApiService getService() {
        if (instance == null)
            instance = ApiClient.getInstance();
        return service;
    }

    private ApiClient() {
        // configureClient must run first: initRetrofit builds the HTTP client from httpBuilder,
        // which is null until configureClient sets it.
        configureClient();
        initRetrofit();
    }

    public static ApiClient getInstance() {

        if (instance == null) {

            synchronized (ApiClient.class) {

                // Checked again under the lock so two threads that both saw null do not both
                // construct a client.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }

    /**
     * Builds a new, separate client on every call. It has no AuthInterceptor, logging or call
     * adapter factory; it adds JSON headers and the 400 hook instead.
     */
    public static Retrofit createRetrofit() {

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        httpBuilder.c(90, TimeUnit.SECONDS);
        httpBuilder.H(90, TimeUnit.SECONDS);
        httpBuilder.I(90, TimeUnit.SECONDS);
        httpBuilder.a(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) {
                Request original = chain.request();

                Request modified = original.newBuilder()
                        .a("Content-Type", "application/json;charset=utf-8")
                        .a("Accept", "application/json")
                        .build();

                Response response = chain.proceed(modified);

                // A 400 response sends the user back to the login flow
                if (response.code() == 400) {
                    MyApplication.redirectToLogin();
                }

                // The 400 response is still handed back to the caller after the redirect is
                // triggered.
                return response;
            }
        });
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .b(ConverterFactory.create())
                .g(httpBuilder.build())
                .build();
    }

    private void configureClient() {

        httpBuilder = new OkHttpClient.Builder();

        httpBuilder.c(90, TimeUnit.SECONDS);
        httpBuilder.H(90, TimeUnit.SECONDS);
        httpBuilder.I(90, TimeUnit.SECONDS);

        httpBuilder.a(new AuthInterceptor());

        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new LoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Bodies are logged only when the "TestLog" tag is enabled at DEBUG level.
                if (Log.isLoggable("TestLog", Log.DEBUG)) {
                    Log.d("TestLog", message);
                }
            }
        });

        loggingInterceptor.setLevel(LoggingInterceptor.Level.BODY);
        httpBuilder.a(loggingInterceptor);
    }

    private void initRetrofit() {
        // Guards against rebuilding when the instance already has a Retrofit.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .b(ConverterFactory.create())
                    .a(CallAdapterFactory.create())
                    .g(httpBuilder.build())
                    .build();

            service = retrofit.create(ApiService.class);
        }
    }
}
