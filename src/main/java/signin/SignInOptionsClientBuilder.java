/*
 * Builds the SignInApiClient for the public sign-in API, substituting SignInOptions.DEFAULT when
 * no options are given and passing the true flag.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import client.SignInApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInOptionsClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper,
            ClientSettings settings, Object obj,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Any object that is not SignInOptions throws ClassCastException here.
        SignInOptions signInOptions = (SignInOptions) obj;
        // Casting null succeeds, so this replacement ensures the client never receives null
        // options.
        if (signInOptions == null) {
            signInOptions = SignInOptions.DEFAULT;
        }
        return new SignInApiClient(context, looper, true, settings, signInOptions, callbacks, listener);
    }
}
