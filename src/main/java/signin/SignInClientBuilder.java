package signin;

import android.content.Context;
import android.os.Looper;

import client.SignInApiClient;

final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper,
            com.google.android.gms.common.internal.c_2 settings, Object obj,
            com.google.android.gms.common.api.f_2.a_2 callbacks, com.google.android.gms.common.api.f_2.b_2 listener) {
        // A non-null obj of any other type throws ClassCastException here.
        InternalSignInOptions options = (InternalSignInOptions) obj;
        // The options come from InternalSignInOptions.getOptions(), not from obj, and false is
        // passed where SignInOptionsClientBuilder passes true.
        return new SignInApiClient(context, looper, false, settings, InternalSignInOptions.getOptions(), callbacks,
                listener);
    }
}
