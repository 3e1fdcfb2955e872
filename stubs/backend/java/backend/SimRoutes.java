/*
 * Part of the backend stand-in (see Backend): the SIM services. A request for a new SIM (OperationType 0)
 * or for a lost one (1) is recorded in SimRequests with its card photo, region and a pending status; the
 * history lists the account's requests newest first, page by page, in the SIMPaymentResponse shape; a
 * request's status is answered from its row. Seed rows: seed/sim.json.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SimRoutes {

    static final int PAGE_SIZE = 20;

    static void register(Backend b) {
        b.route("POST", "SIM/NewSIM", call -> {
            JsonObject r = call.json();
            String image = HistoryRoutes.text(r, "CardImage");
            int operation = r.has("OperationType") ? r.get("OperationType").getAsInt() : -1;
            if (!r.has("AccountId") || r.get("AccountId").getAsLong() != call.accountId()
                    || operation != 0 && operation != 1
                    || empty(HistoryRoutes.text(r, "TopupServiceName")) || !isJpeg(image)) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
            JsonObject row = r.deepCopy();
            // The region chosen on the confirm screen rides in the body; the header carries the default.
            if (!row.has("RegionId") || row.get("RegionId").getAsLong() <= 0) {
                row.addProperty("RegionId", Long.parseLong(call.header("RegionId")));
            }
            row.addProperty("DateCreated", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
            row.addProperty("Status", 2);
            row.add("Error", null);
            b.insert("SimRequests", row);
            row.addProperty("Number", 500 + row.get("Id").getAsLong());
            return r;
        });
        b.route("GET", "SIM/GetSIMPaymentsHistory/{AccountId}/{page}", call -> {
            long account = call.longParam("AccountId");
            int page = Integer.parseInt(call.param("page"));
            if (account != call.accountId() || page < 0) {
                throw new Backend.Fail("البيانات غير صحيحة");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : b.where("SimRequests", "AccountId", account)) {
                JsonObject copy = row.deepCopy();
                copy.add("ImageCardFirstSide", copy.remove("CardImage"));
                rows.add(copy);
            }
            rows.sort((x, y) -> Long.compare(y.get("Id").getAsLong(), x.get("Id").getAsLong()));
            int from = Math.min(page * PAGE_SIZE, rows.size());
            return rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
        });
        b.route("GET", "SIM/TransactionStatus/{transactionId}", call -> {
            for (JsonObject row : b.where("SimRequests", "Number", call.longParam("transactionId"))) {
                if (row.get("AccountId").getAsLong() == call.accountId()) {
                    int status = row.get("Status").getAsInt();
                    if (status == 2) {
                        return "الطلب قيد المعالجة";
                    }
                    return HistoryRoutes.describe(status, HistoryRoutes.text(row, "Error"));
                }
            }
            throw new Backend.Fail("الطلب غير موجود");
        });
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The card photo must be a Base64 JPEG (the app sends its photos merged into one). */
    static boolean isJpeg(String image) {
        if (empty(image)) {
            return false;
        }
        byte[] bytes = Base64.getMimeDecoder().decode(image);
        return bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
    }
}
