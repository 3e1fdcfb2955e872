/*
 * Builds the SignInApiClient for the internal sign-in API and passes the false flag, where
 * SignInOptionsClientBuilder passes true.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import client.SignInApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper,
            ClientSettings settings, Object obj,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // An object that is not InternalSignInOptions fails this cast with ClassCastException; a
        // null passes it.
        InternalSignInOptions options = (InternalSignInOptions) obj;
        // The options come from the static InternalSignInOptions.getOptions(), not from the object
        // passed in.
        return new SignInApiClient(context, looper, false, settings, InternalSignInOptions.getOptions(), callbacks,
                listener);
    }
}
