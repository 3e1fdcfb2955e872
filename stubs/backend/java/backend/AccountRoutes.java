/*
 * Part of the backend stand-in (see Backend): account names, transfers between accounts (simpleTies) and the
 * account statement. A transfer debits one Accounts row and credits the other, and writes one Ledger entry for
 * each side; the statement of a period is read from the Ledger (seed/ledger.json).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AccountRoutes {
    static final int PAGE_SIZE = 20;

    static void register(Backend b) {
        b.route("GET", "Accounts/GetAccountName/{AccountNumber}", call -> {
            JsonObject account = b.find("Accounts", "Number", call.longParam("AccountNumber"));
            if (account == null) {
                throw new Backend.Fail("رقم الحساب غير موجود");
            }
            JsonObject answer = new JsonObject();
            answer.add("Id", account.get("Id"));
            answer.add("Number", account.get("Number"));
            answer.add("AccountName", account.get("AccountName"));
            return answer;
        });
        b.route("POST", "simpleTies", call -> {
            JsonObject body = call.json();
            if (body.get("AccountId").getAsLong() != call.accountId()) {
                throw new Backend.Fail("لا تملك صلاحية على هذا الحساب");
            }
            double amount = body.get("Amount").getAsDouble();
            String statement = body.has("Statement") && !body.get("Statement").isJsonNull()
                    ? body.get("Statement").getAsString().trim() : "";
            if (amount <= 10 || statement.isEmpty()) {
                throw new Backend.Fail("البيانات غير مكتملة");
            }
            JsonObject from = b.find("Accounts", "Id", call.accountId());
            JsonObject to = b.find("Accounts", "Id", body.get("ExchangeAccountId").getAsLong());
            if (to == null || to == from) {
                throw new Backend.Fail("الحساب المحول اليه غير صحيح");
            }
            if (from.get("Balance").getAsDouble() < amount) {
                throw new Backend.Fail("الرصيد غير كافي");
            }
            from.addProperty("Balance", from.get("Balance").getAsDouble() - amount);
            to.addProperty("Balance", to.get("Balance").getAsDouble() + amount);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
            JsonObject tie = new JsonObject();
            tie.add("AccountId", from.get("Id"));
            tie.add("ExchangeAccountId", to.get("Id"));
            tie.add("FromAccount", from.get("AccountName"));
            tie.add("ToAccount", to.get("AccountName"));
            tie.addProperty("Amount", amount);
            tie.addProperty("Statement", statement);
            tie.addProperty("DateCreated", date + "T" + time);
            b.insert("SimpleTies", tie);
            entry(b, from, amount, 0, "تحويل الى " + to.get("AccountName").getAsString() + " - " + statement, date, time);
            entry(b, to, 0, amount, "تحويل من " + from.get("AccountName").getAsString() + " - " + statement, date, time);
            return tie;
        });
        b.route("GET", "simpleTies/GetSimpleTiesList/{AccountId}/{page}", call -> {
            long id = call.longParam("AccountId");
            if (id != call.accountId()) {
                throw new Backend.Fail("لا تملك صلاحية على هذا الحساب");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("SimpleTies")) {
                JsonObject tie = e.getAsJsonObject();
                if (tie.get("AccountId").getAsLong() == id || tie.get("ExchangeAccountId").getAsLong() == id) {
                    rows.add(0, tie);
                }
            }
            int start = Math.min(rows.size(), Integer.parseInt(call.param("page")) * PAGE_SIZE);
            return rows.subList(start, Math.min(rows.size(), start + PAGE_SIZE));
        });
        b.route("GET", "Accounts/GetAccountSheet/{AccountId}/{FromDate}/{ToDate}", call -> {
            long id = call.longParam("AccountId");
            if (id != call.accountId()) {
                throw new Backend.Fail("لا تملك صلاحية على هذا الحساب");
            }
            String fromDate = call.param("FromDate");
            String toDate = call.param("ToDate");
            if (!fromDate.matches("\\d{4}-\\d{2}-\\d{2}") || !toDate.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new Backend.Fail("التاريخ غير صحيح");
            }
            List<JsonObject> entries = new ArrayList<>();
            double before = 0;
            for (JsonObject row : b.where("Ledger", "AccountId", id)) {
                String date = row.get("DateCreated").getAsString().substring(0, 10);
                if (date.compareTo(fromDate) < 0) {
                    before += row.get("Credit").getAsDouble() - row.get("Debit").getAsDouble();
                } else if (date.compareTo(toDate) <= 0) {
                    entries.add(row);
                }
            }
            entries.sort(Comparator.comparing((JsonObject r) -> r.get("DateCreated").getAsString())
                    .thenComparing(r -> r.get("TimeCreated").getAsString()));
            if (before != 0) {
                JsonObject opening = new JsonObject();
                opening.addProperty("AccountId", String.valueOf(id));
                opening.addProperty("Statement", "رصيد سابق");
                opening.addProperty("Debit", before < 0 ? -before : 0);
                opening.addProperty("Credit", before > 0 ? before : 0);
                opening.addProperty("DateCreated", fromDate);
                opening.addProperty("TimeCreated", "00:00:00");
                entries.add(0, opening);
            }
            return entries;
        });
    }

    private static void entry(Backend b, JsonObject account, double debit, double credit, String statement,
                              String date, String time) {
        JsonObject row = new JsonObject();
        row.add("AccountId", account.get("Id"));
        row.addProperty("Statement", statement);
        row.addProperty("Debit", debit);
        row.addProperty("Credit", credit);
        row.addProperty("CurrencyId", "1");
        row.addProperty("McAmount", debit + credit);
        row.addProperty("DateCreated", date);
        row.addProperty("TimeCreated", time);
        JsonObject inserted = b.insert("Ledger", row);
        inserted.add("Number", inserted.get("Id"));
    }
}
