package signin;

import com.google.android.gms.common.api.Api;

/**
 * Options of the SignIn.INTERNAL_API registration. They carry no values of their own: its clients
 * get the default sign-in options.
 */
final class InternalSignInOptions implements Api.ApiOptions {

    static SignInOptions getOptions() {
        return SignInOptions.DEFAULT;
    }
}
