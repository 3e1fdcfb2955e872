/*
 * Part of the backend stand-in (see Backend): bill payments, top-ups, operator bundles and the subscriber
 * queries. A payment is checked against the account's balance, recorded in Payments (the app's Payment
 * JSON shape, with DateCreated and AccountId) and debited from Accounts; bundle and internet requests change
 * the subscriber state (table Subscribers, seed/subscribers.json) that the queries answer from.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class PaymentRoutes {

    static final String DUPLICATE = "هناك عملية مكررة لنفس الرقم والمبلغ";
    static final String NO_BALANCE = "رصيدك غير كافي لإتمام العملية";
    static final String UNKNOWN_NUMBER = "الرقم غير مسجل لدى المزود";

    static void register(Backend b) {
        b.route("POST", "Payment", call -> pay(b, call, false));
        b.route("POST", "Payment/SabaFon_Mtn_OffersEx", call -> pay(b, call, true));
        b.route("POST", "Payment/YemenMobile_OffersEx", call -> {
            JsonObject p = call.json();
            String action = text(p, "OfferAction");
            JsonObject subscriber = subscriber(b, text(p, "TopupServiceName"), text(p, "SubscriberNumber"), true);
            JsonArray offers = subscriber.getAsJsonArray("Offers");
            long offerId = p.has("OfferId") ? p.get("OfferId").getAsLong() : 0;
            JsonObject held = null;
            for (JsonElement e : offers) {
                if (e.getAsJsonObject().get("Id").getAsLong() == offerId) {
                    held = e.getAsJsonObject();
                }
            }
            if ("Remove".equals(action)) {
                if (held == null) {
                    throw new Backend.Fail("الباقة غير مفعلة لهذا الرقم");
                }
                offers.remove(held);
                return record(b, call, p, 0);
            }
            if (!"Add".equals(action) && !"Renew".equals(action) || offerId <= 0) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
            // An amount of 0 activates from the line's own credit: recorded, nothing debited.
            JsonObject row = p.has("Amount") && p.get("Amount").getAsDouble() > 0 ? pay(b, call, true) : record(b, call, p, 0);
            if (held == null) {
                held = new JsonObject();
                held.addProperty("Id", offerId);
                offers.add(held);
            }
            JsonObject known = b.find("OffersYM", "Id", offerId);
            held.addProperty("Refernce", known == null ? null : text(known, "ParentRefrence"));
            held.addProperty("OfferName", text(p, "Category"));
            held.addProperty("SalePrice", p.get("Amount").getAsDouble());
            held.addProperty("EffDate", day(0));
            held.addProperty("ExpDate", day(30));
            return row;
        });
        b.route("POST", "Payment/YemenMobileEnableInternet", call -> {
            JsonObject p = call.json();
            String category = text(p, "Category");
            if (category == null || category.isEmpty() || text(p, "SubscriberNumber") == null) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
            JsonObject subscriber = subscriber(b, text(p, "TopupServiceName"), text(p, "SubscriberNumber"), true);
            subscriber.addProperty("Internet", category);
            return record(b, call, p, 0);
        });
        b.route("GET", "Payment/CheckInternet/{ServiceName}/{SubscriberNumber}", call -> {
            JsonObject s = subscriber(b, call.param("ServiceName"), call.param("SubscriberNumber"), false);
            JsonArray answer = new JsonArray();
            if (s.has("Internet") && !s.get("Internet").isJsonNull()) {
                JsonObject line = new JsonObject();
                line.addProperty("Refernce", s.get("Internet").getAsString());
                answer.add(line);
            }
            return answer;
        });
        b.route("GET", "Payment/QueryOffers/{ServiceName}/{SubscriberNumber}",
                call -> subscriber(b, call.param("ServiceName"), call.param("SubscriberNumber"), false).get("Offers"));
        b.route("GET", "Payment/QueryBalance/{ServiceName}/{SubscriberNumber}",
                call -> subscriber(b, call.param("ServiceName"), call.param("SubscriberNumber"), false).get("Bill"));
        b.route("GET", "Payment/QueryLoan/{ServiceName}/{SubscriberNumber}",
                call -> subscriber(b, call.param("ServiceName"), call.param("SubscriberNumber"), false).get("Loan"));
    }

    /** Checks, records and debits one payment. An offer payment must name its offer. */
    static JsonObject pay(Backend b, Backend.Call call, boolean offer) {
        JsonObject p = call.json();
        String number = text(p, "SubscriberNumber");
        String service = text(p, "TopupServiceName");
        double amount = p.has("Amount") ? p.get("Amount").getAsDouble() : 0;
        if (number == null || number.isEmpty() || service == null || amount <= 0
                || offer && (!p.has("OfferId") || p.get("OfferId").getAsLong() <= 0)) {
            throw new Backend.Fail("البيانات غير مكتملة");
        }
        boolean repeat = p.has("allowRepeat") && p.get("allowRepeat").getAsBoolean();
        if (!repeat) {
            for (JsonObject row : b.where("Payments", "SubscriberNumber", number)) {
                if (String.valueOf(call.accountId()).equals(text(row, "AccountId"))
                        && service.equals(text(row, "TopupServiceName"))
                        && row.has("Amount") && row.get("Amount").getAsDouble() == amount
                        && String.valueOf(text(row, "DateCreated")).startsWith(day(0))) {
                    throw new Backend.Fail(DUPLICATE);
                }
            }
        }
        double total = amount * commission(b, service, call.header("RegionId"));
        JsonObject account = b.find("Accounts", "Id", call.accountId());
        if (account == null || account.get("Balance").getAsDouble() < total) {
            throw new Backend.Fail(NO_BALANCE);
        }
        account.addProperty("Balance", account.get("Balance").getAsDouble() - total);
        return record(b, call, p, 0);
    }

    /** The rate the app multiplies the amount by (TopUpServiceProviders.Commission), 1 when none. */
    static double commission(Backend b, String service, String regionId) {
        JsonObject s = b.find("TopUpServices", "ServiceName", service);
        if (s == null || regionId == null) {
            return 1;
        }
        for (JsonObject row : b.where("TopUpServiceProviders", "TopupServiceId", s.get("Id").getAsString())) {
            if (row.get("RegionId").getAsString().equals(regionId) && row.get("Commission").getAsDouble() > 0) {
                return row.get("Commission").getAsDouble();
            }
        }
        return 1;
    }

    static JsonObject record(Backend b, Backend.Call call, JsonObject p, int status) {
        JsonObject row = p.deepCopy();
        row.addProperty("AccountId", call.accountId());
        row.addProperty("DateCreated", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        row.addProperty("Status", status);
        row.remove("allowRepeat");
        b.insert("Payments", row);
        row.addProperty("Number", row.get("Id").getAsLong());
        return row;
    }

    /** The subscriber of that service and number; a write creates an unknown one, a query refuses it. */
    static JsonObject subscriber(Backend b, String service, String number, boolean create) {
        for (JsonObject row : b.where("Subscribers", "SubscriberNumber", number)) {
            if (row.get("ServiceName").getAsString().equals(service)) {
                return row;
            }
        }
        if (!create || number == null || service == null) {
            throw new Backend.Fail(UNKNOWN_NUMBER);
        }
        JsonObject row = new JsonObject();
        row.addProperty("SubscriberNumber", number);
        row.addProperty("ServiceName", service);
        row.addProperty("Loan", "0");
        row.add("Offers", new JsonArray());
        return b.insert("Subscribers", row);
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static String day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
