/*
 * Part of the backend stand-in (see Backend): the payment history. It reads the Payments table (the payments
 * made through the app and those of the seed), pages the account's list newest first, filters it by a search
 * request (number, days, status, service) and answers one transaction's status from its row. A payment's
 * transaction number (Payment.Number) is its Number, or its Id when it has none.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class HistoryRoutes {

    static final int PAGE_SIZE = 20;

    static void register(Backend b) {
        b.route("GET", "payment/GetPaymentsHistory/{AccountId}/{page}", call -> {
            long account = call.longParam("AccountId");
            int page = Integer.parseInt(call.param("page"));
            if (account != call.accountId() || page < 0) {
                throw new Backend.Fail("البيانات غير صحيحة");
            }
            List<JsonObject> rows = payments(b, account);
            int from = Math.min(page * PAGE_SIZE, rows.size());
            return rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
        });
        b.route("POST", "payment/GetPaymentsHistory", call -> {
            JsonObject r = call.json();
            if (!r.has("AccountId") || r.get("AccountId").getAsLong() != call.accountId()) {
                throw new Backend.Fail("البيانات غير صحيحة");
            }
            String number = text(r, "SubscriberNumber");
            String start = text(r, "StartDate");
            String end = text(r, "EndDate");
            String status = text(r, "Status");
            String service = text(r, "TopupServiceName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : payments(b, call.accountId())) {
                String day = String.valueOf(text(row, "DateCreated"));
                day = day.length() > 10 ? day.substring(0, 10) : day;
                if (number != null && !number.isEmpty() && !number.equals(text(row, "SubscriberNumber"))
                        || start != null && day.compareTo(start) < 0
                        || end != null && day.compareTo(end) > 0
                        || status != null && !"الكل".equals(status) && !matches(status, row.get("Status").getAsInt())
                        || service != null && !"الكل".equals(service) && !service.equals(text(row, "TopupServiceName"))) {
                    continue;
                }
                found.add(row);
            }
            return found;
        });
        b.route("GET", "payment/TransactionStatus/{transactionId}", call -> {
            long number = call.longParam("transactionId");
            for (JsonObject row : payments(b, call.accountId())) {
                if (row.get("Number").getAsLong() == number) {
                    return describe(row.get("Status").getAsInt(), text(row, "Error"));
                }
            }
            throw new Backend.Fail("العملية غير موجودة");
        });
    }

    /** The status names of the history filter (the dashboard cards): 0 done, 1 failed, 2 pending, 3 refused. */
    static boolean matches(String status, int code) {
        switch (status) {
            case "ناجحة":
                return code == 0;
            case "فاشلة":
                return code == 1;
            case "معلقة":
                return code == 2;
            case "مرفوضة":
                return code == 3;
            default:
                return false;
        }
    }

    /** A status as the transaction-status answer tells it. */
    static String describe(int status, String error) {
        switch (status) {
            case 0:
                return "تمت العملية بنجاح";
            case 2:
                return "العملية قيد المعالجة";
            case 1:
            case 3:
                return "العملية فشلت" + (error == null || error.isEmpty() ? "" : ": " + error);
            default:
                return "حالة العملية مجهولة";
        }
    }

    /** The account's payments, newest first, each with its transaction Number. */
    static List<JsonObject> payments(Backend b, long account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : b.where("Payments", "AccountId", account)) {
            JsonObject copy = row.deepCopy();
            if (!copy.has("Number") || copy.get("Number").isJsonNull() || copy.get("Number").getAsLong() == 0) {
                copy.add("Number", row.get("Id"));
            }
            rows.add(copy);
        }
        rows.sort((x, y) -> {
            int byDate = String.valueOf(text(y, "DateCreated")).compareTo(String.valueOf(text(x, "DateCreated")));
            return byDate != 0 ? byDate : Long.compare(y.get("Id").getAsLong(), x.get("Id").getAsLong());
        });
        return rows;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
