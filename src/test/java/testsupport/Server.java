/*
 * Keeps one backend per JVM in a static field, started on first use and reset on every start call.
 * signIn goes through start as well, so signing in also resets the backend before writing the
 * user's fields and tokens into prefs.
 */
package testsupport;

import app.prefs2.PrefsUtils;

import backend.AuthRoutes;
import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.utils.Security;

import java.io.IOException;

/** The backend stand-in for tests: one per JVM on a free port, reset to its seed for each test. */
public final class Server {
    private static Backend backend;

    public static synchronized Backend start() {
        try {
            if (backend == null) {
                // Port 0 lets the system pick a free port; its base URL is published once under
                // alsofi.baseUrl, since the port stays fixed.
                backend = Backend.start(0);
                System.setProperty("alsofi.baseUrl", backend.baseUrl());
            }
            // Runs on every call, including the first, so each test begins from the seed.
            backend.reset();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores what a successful login stores, for the seed user of that name. */
    public static void signIn(String userName) {
        // An unknown name gives no seed user, and signIn fails before any preference is written.
        JsonObject user = start().find("Users", "UserName", userName);
        JsonObject tokens = AuthRoutes.tokensOf(backend, user);
        PrefsUtils.put("UserId", user.get("Id").getAsString());
        PrefsUtils.put("UserName", userName);
        // The password is stored through Security.encrypt; IsAgent is stored as a boolean, every
        // other field as a string.
        PrefsUtils.put("Password", Security.encrypt(user.get("Password").getAsString()));
        PrefsUtils.put("DisplayName", user.get("DisplayName").getAsString());
        PrefsUtils.put("AccountNumber", user.get("AccountNumber").getAsString());
        PrefsUtils.put("AccountId", user.get("AccountId").getAsString());
        PrefsUtils.put("IsAgent", user.get("IsAgent").getAsBoolean());
        PrefsUtils.put("IdOfDevice", user.get("IdOfDevice").getAsString());
        PrefsUtils.put("SMSMobile", user.get("SMSMobile").getAsString());
        PrefsUtils.put("AccessToken", tokens.get("AccessToken").getAsString());
        PrefsUtils.put("RefreshToken", tokens.get("RefreshToken").getAsString());
    }
}
