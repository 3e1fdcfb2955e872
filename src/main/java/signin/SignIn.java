package signin;

import client.SignInApiClient;

import com.google.android.gms.common.api.Scope;

public final class SignIn {

    /**
     * The two keys are separate objects even though both are typed for SignInApiClient.
     */
    private static final com.google.android.gms.common.api.a_2.g_2<SignInApiClient> signInClientKey =
            new com.google.android.gms.common.api.a_2.g_2<>();
    private static final com.google.android.gms.common.api.a_2.g_2<SignInApiClient> internalClientKey =
            new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.a_3<SignInApiClient, SignInOptions> signInApi =
            new SignInOptionsClientBuilder();
    private static final com.google.android.gms.common.api.a_2.a_3<SignInApiClient, InternalSignInOptions> internalApi =
            new SignInClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
        // Each registration pairs one name with its own builder and key; the SignIn.API entry is
        // the one that passes the caller's options through.
        new com.google.android.gms.common.api.a_2<>("SignIn.API", signInApi, signInClientKey);
        new com.google.android.gms.common.api.a_2<>("SignIn.INTERNAL_API", internalApi, internalClientKey);
    }
}
