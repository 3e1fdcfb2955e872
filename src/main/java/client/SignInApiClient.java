package client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

import signin.SignInOptions;

/**
 * The sign-in client that signin.SignIn registers: play-services' own SignInClientImpl, which
 * talks to the outside Google sign-in service.
 */
public class SignInApiClient extends SignInClientImpl {

    public SignInApiClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings,
            SignInOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener listener) {
        // signin.SignInOptions keeps none of its values, so every instance stands for play-services'
        // default options.
        super(context, looper, requiresSignIn, settings, com.google.android.gms.signin.SignInOptions.DEFAULT,
                callbacks, listener);
    }
}
