package signin;

import android.content.Context;
import android.os.Looper;

import client.SignInApiClient;

final class SignInOptionsClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper,
            com.google.android.gms.common.internal.c_2 settings, Object obj,
            com.google.android.gms.common.api.f_2.a_2 callbacks, com.google.android.gms.common.api.f_2.b_2 listener) {
        // A null obj passes the cast; any other type throws ClassCastException.
        SignInOptions signInOptions = (SignInOptions) obj;
        // Falling back to DEFAULT means SignInApiClient never receives null options from this
        // builder.
        if (signInOptions == null) {
            signInOptions = SignInOptions.DEFAULT;
        }
        return new SignInApiClient(context, looper, true, settings, signInOptions, callbacks, listener);
    }
}
