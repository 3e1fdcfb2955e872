/*
 * Part of the backend stand-in (see Backend): sign-in, token refresh and the user endpoints.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sr.raadan.utils.Security;

public final class AuthRoutes {

    static void register(Backend b) {
        b.openRoute("POST", "login", call -> {
            JsonObject body = call.json();
            String password = call.header("Password");
            if (!body.has("UserName") || body.get("UserName").isJsonNull() || password == null) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
            JsonObject user = b.find("Users", "UserName", body.get("UserName").getAsString());
            if (user == null || !user.get("Password").getAsString().equals(Security.decrypt(password))) {
                throw new Backend.Fail("اسم المستخدم او كلمة المرور غير صحيحة");
            }
            return tokensOf(b, user);
        });
        b.openRoute("POST", "token/refresh", call -> {
            Long userId = b.tokens.redeem(call.header("RefreshToken"));
            if (userId == null) {
                throw new Backend.Fail(400, "Invalid refresh token");
            }
            return tokensOf(b, b.find("Users", "Id", userId));
        });
        // ProfileActivity: the new password comes encrypted with Security, as the login password does.
        b.route("POST", "Users/ChangePassword", call -> {
            String newPassword = call.header("NewPassword");
            if (newPassword == null || newPassword.isEmpty()) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
            String plain;
            try {
                plain = Security.decrypt(newPassword);
            } catch (RuntimeException e) {
                throw new Backend.Fail("كلمة المرور غير صحيحة");
            }
            call.user.addProperty("Password", plain);
            return userOf(call.user);
        });
        // RegisterActivity (the login screen's register button): a new customer registers itself.
        b.openRoute("POST", "Users/RequestNewCustomer", call -> userOf(newCustomer(b, call.json(), null)));
        // CustomerRegisterActivity: a signed-in agent registers a customer of its own.
        b.route("POST", "Users/AddUserData", call -> userOf(newCustomer(b, call.json(), call.user)));
    }

    /** Records the customer of a RegisterBean body (a Users row and its account), under the agent when there is one. */
    private static JsonObject newCustomer(Backend b, JsonObject bean, JsonObject agent) {
        for (String field : new String[]{"FullName", "UserName", "Password", "Mobile", "City"}) {
            if (!bean.has(field) || bean.get(field).isJsonNull() || bean.get(field).getAsString().trim().isEmpty()) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
        }
        String userName = bean.get("UserName").getAsString().trim();
        if (b.find("Users", "UserName", userName) != null) {
            throw new Backend.Fail("اسم المستخدم موجود مسبقا");
        }
        long number = 100001;
        for (JsonElement row : b.table("Accounts")) {
            if (row.getAsJsonObject().has("Number")) {
                number = Math.max(number, row.getAsJsonObject().get("Number").getAsLong() + 1);
            }
        }
        String fullName = bean.get("FullName").getAsString();
        JsonObject account = new JsonObject();
        account.addProperty("Number", number);
        account.addProperty("AccountName", fullName);
        account.addProperty("Balance", 0.0);
        b.insert("Accounts", account);
        JsonObject user = new JsonObject();
        user.addProperty("UserName", userName);
        user.addProperty("Password", bean.get("Password").getAsString());
        user.addProperty("DisplayName", fullName);
        user.addProperty("FullName", fullName);
        user.addProperty("AccountId", account.get("Id").getAsLong());
        user.addProperty("AccountNumber", String.valueOf(number));
        user.addProperty("IsAgent", false);
        user.addProperty("IdOfDevice", bean.has("DeviceId") && !bean.get("DeviceId").isJsonNull()
                ? bean.get("DeviceId").getAsString() : "");
        user.addProperty("SMSMobile", bean.get("Mobile").getAsString());
        user.addProperty("Mobile", bean.get("Mobile").getAsString());
        user.addProperty("City", bean.get("City").getAsString());
        user.addProperty("ActivityType", bean.has("ActivityType") && !bean.get("ActivityType").isJsonNull()
                ? bean.get("ActivityType").getAsString() : "");
        if (agent != null) {
            user.addProperty("AgentId", agent.get("Id").getAsLong());
        }
        return b.insert("Users", user);
    }

    /** A Users row as the app's User reads it: the name only, never the password. */
    private static JsonObject userOf(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("UserName", user.get("UserName").getAsString());
        return answer;
    }

    public static JsonObject tokensOf(Backend b, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("UserName", user.get("UserName").getAsString());
        answer.addProperty("AccessToken", b.tokens.access(user));
        answer.addProperty("RefreshToken", b.tokens.refresh(user));
        return answer;
    }
}
