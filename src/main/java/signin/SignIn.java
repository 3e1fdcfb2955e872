/*
 * Pairs each of two client builders with its own client key and constructs an Api named
 * "SignIn.API" or "SignIn.INTERNAL_API" when the class loads.
 */
package signin;

import client.SignInApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignIn {

    private static final Api.ClientKey<SignInApiClient> signInClientKey =
            new Api.ClientKey<>();
    private static final Api.ClientKey<SignInApiClient> internalClientKey =
            new Api.ClientKey<>();
    /**
     * The only public builder; it takes SignInOptions, while internalApi takes
     * InternalSignInOptions.
     */
    public static final Api.AbstractClientBuilder<SignInApiClient, SignInOptions> signInApi =
            new SignInOptionsClientBuilder();
    private static final Api.AbstractClientBuilder<SignInApiClient, InternalSignInOptions> internalApi =
            new SignInClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
        new Api<>("SignIn.API", signInApi, signInClientKey);
        new Api<>("SignIn.INTERNAL_API", internalApi, internalClientKey);
    }
}
