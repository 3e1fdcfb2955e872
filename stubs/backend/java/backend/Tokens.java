/*
 * Part of the backend stand-in (see Backend): issues and checks the access tokens (HS256 JWTs whose claims
 * are the ones the app reads at login) and the refresh tokens.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Tokens {
    private final byte[] key = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private final Map<String, Long> refreshTokens = new HashMap<>();
    /** Seconds an access token lives; a test may shorten it. */
    public long accessLifetimeSeconds = 3600;

    public synchronized String access(JsonObject user) {
        JsonObject claims = new JsonObject();
        claims.addProperty("UserId", user.get("Id").getAsString());
        claims.addProperty("DisplayName", user.get("DisplayName").getAsString());
        claims.addProperty("AccountNumber", user.get("AccountNumber").getAsString());
        claims.addProperty("AccountId", user.get("AccountId").getAsString());
        claims.addProperty("IsAgent", user.get("IsAgent").getAsBoolean());
        claims.addProperty("IdOfDevice", user.get("IdOfDevice").getAsString());
        claims.addProperty("SMSMobile", user.get("SMSMobile").getAsString());
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + accessLifetimeSeconds);
        String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + base64(claims.toString());
        return unsigned + "." + sign(unsigned);
    }

    public synchronized String refresh(JsonObject user) {
        String token = UUID.randomUUID().toString();
        refreshTokens.put(token, user.get("Id").getAsLong());
        return token;
    }

    /** Trades a refresh token for its user, once; null for an unknown one. */
    public synchronized Long redeem(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.remove(refreshToken);
    }

    public synchronized void forget() {
        refreshTokens.clear();
        accessLifetimeSeconds = 3600;
    }

    /** The user of a valid, unexpired "Bearer" header, or null. */
    public JsonObject userOf(Backend backend, String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String[] parts = authorization.substring(7).split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) {
            return null;
        }
        JsonObject claims = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
            return null;
        }
        return backend.find("Users", "Id", claims.get("UserId").getAsString());
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
