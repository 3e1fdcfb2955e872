/*
 * Part of the backend stand-in (see Backend): what the home screen and its drawer screens call. The reference
 * lists the app syncs into its local database (seed/catalogue.json), the balance, the news, the day's
 * dashboard computed from the Payments table (Status 0 done, 1 failed, 2 pending, 3 refused), the pending
 * operations text, the notifications, the profile and the push token upload (seed/home.json).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HomeRoutes {

    static final int PAGE_SIZE = 20;

    static void register(Backend b) {
        list(b, "topupServices", "TopUpServices");
        list(b, "topupServices/classes", "TopUpClasses");
        list(b, "topupServices/offers/v2", "Offers");
        list(b, "topupServices/offers/YM", "OffersYM");
        list(b, "topupServices/GetTopServiceProviders", "TopUpServiceProviders");
        list(b, "topupServices/Regions", "Regions");
        // The accounts a transfer may go to: every account but the caller's own.
        b.route("GET", "customer/getCustomerAccountList", call -> {
            JsonArray accounts = new JsonArray();
            for (JsonElement element : b.table("Accounts")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("Id").getAsLong() != call.accountId()) {
                    JsonObject account = new JsonObject();
                    account.add("Id", row.get("Id"));
                    account.add("Number", row.get("Number"));
                    account.add("AccountName", row.get("AccountName"));
                    accounts.add(account);
                }
            }
            return accounts;
        });
        b.route("GET", "Accounts/GetBalance/{AccountId}", call -> own(b, call).get("Balance").getAsDouble());
        b.route("GET", "Dashboard/GetNews", call -> b.table("News"));
        b.route("GET", "Dashboard/GetPaymentsStatus/{AccountId}", call -> {
            int[] counts = new int[4];
            for (JsonObject row : today(b, own(b, call))) {
                int status = row.get("Status").getAsInt();
                if (status >= 0 && status < 4) {
                    counts[status]++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("Success", counts[0]);
            answer.addProperty("Failed", counts[1]);
            answer.addProperty("Pending", counts[2]);
            answer.addProperty("Refused", counts[3]);
            return answer;
        });
        b.route("GET", "Dashboard/GetTotalAmountPayment/{AccountId}", call -> {
            double success = 0;
            double pending = 0;
            for (JsonObject row : today(b, own(b, call))) {
                int status = row.get("Status").getAsInt();
                if (status == 0) {
                    success += row.get("Amount").getAsDouble();
                } else if (status == 2) {
                    pending += row.get("Amount").getAsDouble();
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("Success", Math.round(success));
            answer.addProperty("Pending", Math.round(pending));
            return answer;
        });
        // The caller's payments still pending, one line each.
        b.route("GET", "payment/CheckTransactionsStatus", call -> {
            StringBuilder text = new StringBuilder();
            for (JsonObject row : b.where("Payments", "AccountId", call.accountId())) {
                if (row.get("Status").getAsInt() == 2) {
                    text.append(text.length() == 0 ? "" : "\n")
                            .append("العملية ").append(row.has("Number") ? row.get("Number") : row.get("Id"))
                            .append(": ").append(row.get("TopupServiceName").getAsString())
                            .append(" ").append(row.get("SubscriberNumber").getAsString())
                            .append(" بمبلغ ").append(Math.round(row.get("Amount").getAsDouble()))
                            .append(" ريال قيد المعالجة");
                }
            }
            return text.length() == 0 ? "لا توجد عمليات معلقة" : text.toString();
        });
        b.route("GET", "Firebase/GetNotifications/{UserId}/{page}", call -> {
            if (call.longParam("UserId") != call.user.get("Id").getAsLong()) {
                throw new Backend.Fail("غير مصرح");
            }
            List<JsonObject> mine = b.where("Notifications", "UserId", call.longParam("UserId"));
            mine.sort((x, y) -> y.get("DateCreated").getAsString().compareTo(x.get("DateCreated").getAsString()));
            int from = (int) Math.min(mine.size(), call.longParam("page") * PAGE_SIZE);
            return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE)));
        });
        b.route("POST", "Firebase/AddFBUserToken", call -> {
            JsonObject body = call.json();
            if (!body.has("Token") || body.get("Token").isJsonNull() || body.get("Token").getAsString().isEmpty()) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
            if (!body.has("TheUserId") || body.get("TheUserId").getAsLong() != call.user.get("Id").getAsLong()) {
                throw new Backend.Fail("غير مصرح");
            }
            JsonObject row = b.find("FirebaseTokens", "Token", body.get("Token").getAsString());
            if (row == null) {
                row = b.insert("FirebaseTokens", new JsonObject());
            }
            row.add("Token", body.get("Token"));
            row.add("TheUserId", body.get("TheUserId"));
            row.addProperty("Active", body.has("Active") && body.get("Active").getAsBoolean());
            return row;
        });
        b.route("GET", "Dashboard/GetProfileInfo", call -> {
            JsonObject answer = new JsonObject();
            for (String key : new String[] {"FullName", "Email", "City", "Mobile"}) {
                answer.addProperty(key, call.user.has(key) ? call.user.get(key).getAsString() : "");
            }
            return answer;
        });
    }

    private static void list(Backend b, String path, String table) {
        b.route("GET", path, call -> b.table(table));
    }

    /** The account in the path, which must be the caller's. */
    private static JsonObject own(Backend b, Backend.Call call) {
        long id = call.longParam("AccountId");
        JsonObject account = b.find("Accounts", "Id", id);
        if (account == null || id != call.accountId()) {
            throw new Backend.Fail("الحساب غير موجود");
        }
        return account;
    }

    /** The account's payments made today. */
    private static List<JsonObject> today(Backend b, JsonObject account) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : b.where("Payments", "AccountId", account.get("Id").getAsLong())) {
            if (row.has("DateCreated") && row.get("DateCreated").getAsString().startsWith(day)) {
                rows.add(row);
            }
        }
        return rows;
    }
}
