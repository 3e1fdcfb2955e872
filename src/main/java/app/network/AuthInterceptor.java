/*
 * Adds Accept, DeviceId and a Bearer Authorization header, taken from stored preferences, to
 * outgoing requests, and handles a 401 by refreshing the token and retrying once. On a 401,
 * intercept takes a lock on this interceptor. It calls refreshAccessToken only if the stored token
 * still equals the one just sent, then rebuilds the same request builder with the newest stored
 * token. A 4xx from the refresh clears both tokens and redirects to login. Any other non-2xx
 * result returns the original 401 response.
 */
package app.network;

import app.prefs2.PrefsUtils;
import com.sr.raadan.MyApplication;
import com.sr.raadan.bean.ResponModel;
import com.sr.raadan.bean.User;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    /**
     * Redirects to login first, then deletes both stored tokens.
     */
    private int clearTokens() {
        MyApplication.redirectToLogin();
        PrefsUtils.remove("AccessToken");
        PrefsUtils.remove("RefreshToken");
        return 1;
    }

    /**
     * Runs the refresh call synchronously on the calling thread and returns its HTTP status, or 0
     * when it throws IOException. On a 2xx it stores the new access and refresh tokens and saves a
     * User built from them and the stored UserName.
     */
    private int refreshAccessToken() {
        retrofit2.Call<ResponModel<User>> refreshTokenCall;
        refreshTokenCall = ApiClient.createRetrofit().create(ApiService.class)
                .refreshToken(PrefsUtils.get("RefreshToken", ""));
        retrofit2.Response<ResponModel<User>> refreshResponse;
        try {
            refreshResponse = refreshTokenCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
            refreshResponse = null;
        }
        if (refreshResponse == null) {
            return 0;
        }
        if (refreshResponse.isSuccessful()) {
            String accessToken = refreshResponse.body().getData().getAccessToken();
            User user = new User();
            user.setUsername(PrefsUtils.get("UserName", ""));
            user.setAccessToken(accessToken);
            user.setRefreshToken(refreshResponse.body().getData().getRefreshToken());
            PrefsUtils.put("AccessToken", accessToken);
            PrefsUtils.put("RefreshToken", refreshResponse.body().getData().getRefreshToken());
            MyApplication.saveUser(user);
        }
        return refreshResponse.code();
    }

    private void addAuthHeader(Request.Builder requestBuilder, String accessToken) {
        if (accessToken != null) {
            // header() replaces any Authorization value already set. Calling this again on the
            // same builder for the retry therefore swaps the token instead of adding a second
            // header.
            requestBuilder.header("Authorization", String.format("Bearer %s", accessToken));
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        Request request = null;
        requestBuilder.header("Accept", "application/json");
        // addHeader appends, so a request that already carries DeviceId would send it twice. The
        // stored id defaults to 0 when unset.
        requestBuilder.addHeader("DeviceId",  PrefsUtils.get("DeviceId", "0"));
        String accessToken = PrefsUtils.get("AccessToken", "");
        if (accessToken == null) return null;
        addAuthHeader(requestBuilder, accessToken);
        request = requestBuilder.build();
        Response response = chain.proceed(request);
        if (response.code() == 401) {
            synchronized (this) {
                // Reading the token again inside the lock shows whether another thread refreshed
                // while this one waited. If the stored token still matches the one sent, this
                // thread refreshes; otherwise it goes straight to the retry.
                String storedAccessToken = PrefsUtils.get("AccessToken", "");

                if (storedAccessToken != null && storedAccessToken.equals(accessToken)) {
                    int responseCode = refreshAccessToken();
                    // Integer division keeps only the status class. 200 gives 2 and leads to a
                    // retry, 401 gives 4 and clears the tokens, and 0 from a failed call or 503
                    // gives 0 or 5 and returns the original response.
                    int code = responseCode / 100;
                    // This branch is empty, so a successful refresh falls through to the retry
                    // below.
                    if (code == 2) {
                    } else if (code == 4) {
                        clearTokens();
                        return response;
                    } else {
                        // any other response code, or no response at all.
                        return response;
                    }
                }

                String latestAccessToken = PrefsUtils.get("AccessToken", "");
                if (latestAccessToken != null) {
                    // retry original request with new token.
                    addAuthHeader(requestBuilder, PrefsUtils.get("AccessToken", ""));
                    request = requestBuilder.build();
                    // OkHttp makes no new request while the 401 response is still open.
                    response.close();
                    response = chain.proceed(request);
                    return response;
                }
            }
        }

        return response;
    }
}
