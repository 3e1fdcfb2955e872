/*
 * Calls ApiRepository.changePassword twice against the test server with an already expired access
 * token stored in PrefsUtils. The first time the stored refresh token is still valid, so the call
 * succeeds after a refresh that replaces both stored tokens. The second time the spent refresh
 * token is put back; the refresh is refused, LoginActivity starts with the "unauthorized" extra,
 * both stored tokens are cleared and the password is left unchanged.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.MutableLiveData;

import app.holder.ApiRepository;
import app.prefs2.PrefsUtils;

import backend.Backend;

import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.ui.login.LoginActivity;
import com.sr.raadan.utils.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import testsupport.Server;
import testsupport.Wait;

/** An expired token is refreshed and the request retried; a refused refresh ends the session. */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    /** Makes the stored access token one the server has already let expire. */
    private static void expireAccessToken(Backend backend) {
        // A zero lifetime makes the next token minted already expired; the lifetime goes back to
        // 3600 straight after so tokens issued by the refresh stay valid.
        backend.tokens.accessLifetimeSeconds = 0;
        PrefsUtils.put("AccessToken", backend.tokens.access(backend.find("Users", "UserName", "agent")));
        backend.tokens.accessLifetimeSeconds = 3600;
    }

    @Test
    public void expiredTokenIsRefreshedThenARefusedRefreshOpensLogin() {
        Backend backend = Server.start();
        Server.signIn("agent");
        expireAccessToken(backend);
        String expired = PrefsUtils.get("AccessToken", "");
        // Kept to be put back later, after the refresh has replaced it.
        String usedRefreshToken = PrefsUtils.get("RefreshToken", "");

        MutableLiveData<Resource<User>> changed = new ApiRepository(null).changePassword(Security.encrypt("fresh1"));
        Wait.until(() -> changed.getValue() != null && changed.getValue().data != null);
        assertEquals("fresh1", backend.find("Users", "UserName", "agent").get("Password").getAsString());
        assertNotEquals(expired, PrefsUtils.get("AccessToken", ""));
        assertNotEquals(usedRefreshToken, PrefsUtils.get("RefreshToken", ""));

        expireAccessToken(backend);
        // Restoring the refresh token that was already spent is what drives the refused-refresh
        // path.
        PrefsUtils.put("RefreshToken", usedRefreshToken);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        new ApiRepository(null).changePassword(Security.encrypt("other2"));
        Wait.until(() -> app.peekNextStartedActivity() != null);
        android.content.Intent login = app.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("unauthorized", false));
        Wait.until(() -> "".equals(PrefsUtils.get("AccessToken", "")) && "".equals(PrefsUtils.get("RefreshToken", "")));
        // The refused request never changed the password, so "fresh1" from the first call still
        // stands.
        assertEquals("fresh1", backend.find("Users", "UserName", "agent").get("Password").getAsString());
    }
}
