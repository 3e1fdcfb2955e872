/*
 * Part of the backend stand-in (see Backend): wireless networks, their price categories and their cards.
 * Tables (seed/wireless.json): WirelessNetworks, WCategories, WClasses (UserName, Password, Sold).
 * Buying takes a free card of the category and debits the buyer's Accounts row by the category's price.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class WirelessRoutes {

    static void register(Backend b) {
        b.route("GET", "Wireless/getAllWireLessNetwork", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : b.where("WirelessNetworks", "Approved", true)) {
                rows.add(network(n));
            }
            return rows;
        });
        b.route("GET", "Wireless/getWireLessNetwork/{AccountId}", call -> {
            if (call.longParam("AccountId") != call.accountId()) {
                throw new Backend.Fail("لا تملك صلاحية على هذا الحساب");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : b.where("WirelessNetworks", "AccountId", call.accountId())) {
                rows.add(network(n));
            }
            return rows;
        });
        b.route("POST", "Wireless/AddWirelessNetwork", call -> {
            JsonObject body = call.json();
            for (String key : new String[]{"NetworkName", "Mobile", "CardImage"}) {
                if (text(body, key).isEmpty()) {
                    throw new Backend.Fail("البيانات غير مكتملة");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("AccountId", call.accountId());
            for (String key : new String[]{"NetworkName", "Mobile", "Address", "Notes", "CardImage"}) {
                row.addProperty(key, text(body, key));
            }
            row.addProperty("Approved", false);
            return network(b.insert("WirelessNetworks", row));
        });
        b.route("GET", "Wireless/getWClassForBuy/{WirelessNetworkId}", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : b.where("WCategories", "WirelessNetworkId", call.longParam("WirelessNetworkId"))) {
                if (freeCard(b, c.get("Id").getAsLong()) != null) {
                    rows.add(c);
                }
            }
            return rows;
        });
        b.route("POST", "Wireless/BuyWireLessClass", call -> {
            JsonObject body = call.json();
            JsonObject category = b.find("WCategories", "Id", body.get("WireLessCategoryId").getAsLong());
            if (category == null) {
                throw new Backend.Fail("الفئة غير موجودة");
            }
            JsonObject account = b.find("Accounts", "Id", call.accountId());
            double price = category.get("SalePrice").getAsDouble();
            if (account.get("Balance").getAsDouble() < price) {
                throw new Backend.Fail("الرصيد غير كافي");
            }
            JsonObject card = freeCard(b, category.get("Id").getAsLong());
            if (card == null) {
                throw new Backend.Fail("لا توجد كروت متاحة لهذه الفئة");
            }
            card.addProperty("Sold", true);
            card.addProperty("BuyerAccountId", call.accountId());
            account.addProperty("Balance", account.get("Balance").getAsDouble() - price);
            JsonObject answer = new JsonObject();
            answer.add("ClassName", card.get("UserName"));
            answer.add("ClassPassword", card.get("Password"));
            return answer;
        });
        b.route("GET", "Wireless/getWCategoryList/{WirelessNetworkId}", call ->
                b.where("WCategories", "WirelessNetworkId", ownNetwork(b, call, call.longParam("WirelessNetworkId"))));
        b.route("POST", "Wireless/addCategory", call -> {
            JsonObject body = checkedCategory(b, call);
            JsonObject row = new JsonObject();
            row.add("WirelessNetworkId", body.get("WirelessNetworkId"));
            row.add("CategoryName", body.get("CategoryName"));
            row.add("SalePrice", body.get("SalePrice"));
            return b.insert("WCategories", row);
        });
        b.route("POST", "Wireless/updateCategory", call -> {
            JsonObject body = checkedCategory(b, call);
            JsonObject row = ownCategory(b, call, body);
            row.add("CategoryName", body.get("CategoryName"));
            row.add("SalePrice", body.get("SalePrice"));
            return row;
        });
        b.route("POST", "Wireless/deleteCategory", call -> {
            JsonObject row = ownCategory(b, call, call.json());
            if (!b.where("WClasses", "WirelessCategoryId", row.get("Id").getAsLong()).isEmpty()) {
                throw new Backend.Fail("لا يمكن حذف فئة لديها كروت");
            }
            b.table("WCategories").remove(row);
            return row;
        });
        b.route("GET", "Wireless/getMyWirelessClasses/{WirelessNetworkId}", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : b.where("WCategories", "WirelessNetworkId",
                    ownNetwork(b, call, call.longParam("WirelessNetworkId")))) {
                int sold = 0;
                int unsold = 0;
                for (JsonObject card : b.where("WClasses", "WirelessCategoryId", c.get("Id").getAsLong())) {
                    if (card.get("Sold").getAsBoolean()) {
                        sold++;
                    } else {
                        unsold++;
                    }
                }
                JsonObject row = new JsonObject();
                row.add("CategoryName", c.get("CategoryName"));
                row.addProperty("Sold", String.valueOf(sold));
                row.addProperty("UnSold", String.valueOf(unsold));
                row.add("WirelessCategoryId", c.get("Id"));
                rows.add(row);
            }
            return rows;
        });
        b.route("POST", "Wireless/addClass", call -> {
            JsonObject body = call.json();
            JsonObject category = b.find("WCategories", "Id", body.get("WirelessCategoryId").getAsLong());
            if (category == null) {
                throw new Backend.Fail("الفئة غير موجودة");
            }
            ownNetwork(b, call, category.get("WirelessNetworkId").getAsLong());
            JsonArray names = body.has("ListUserName") && body.get("ListUserName").isJsonArray()
                    ? body.getAsJsonArray("ListUserName") : new JsonArray();
            JsonArray passwords = body.has("ListPassword") && body.get("ListPassword").isJsonArray()
                    ? body.getAsJsonArray("ListPassword") : new JsonArray();
            int added = 0;
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i).isJsonNull() ? "" : names.get(i).getAsString().trim();
                if (name.isEmpty() || b.find("WClasses", "UserName", name) != null) {
                    continue;
                }
                JsonObject card = new JsonObject();
                card.add("WirelessCategoryId", category.get("Id"));
                card.addProperty("UserName", name);
                card.add("Password", i < passwords.size() ? passwords.get(i) : null);
                card.addProperty("Sold", false);
                b.insert("WClasses", card);
                added++;
            }
            if (added == 0) {
                throw new Backend.Fail("لم تتم اضافة اي كرت");
            }
            return body;
        });
    }

    /** A network row as the app's WirelessNetwork sees it. */
    private static JsonObject network(JsonObject row) {
        JsonObject n = row.deepCopy();
        n.remove("Approved");
        return n;
    }

    private static JsonObject freeCard(Backend b, long categoryId) {
        for (JsonObject card : b.where("WClasses", "WirelessCategoryId", categoryId)) {
            if (!card.get("Sold").getAsBoolean()) {
                return card;
            }
        }
        return null;
    }

    /** The id of a network of the caller's account; refuses any other. */
    private static long ownNetwork(Backend b, Backend.Call call, long networkId) {
        JsonObject n = b.find("WirelessNetworks", "Id", networkId);
        if (n == null || n.get("AccountId").getAsLong() != call.accountId()) {
            throw new Backend.Fail("الشبكة غير موجودة");
        }
        return networkId;
    }

    private static JsonObject ownCategory(Backend b, Backend.Call call, JsonObject body) {
        JsonObject row = b.find("WCategories", "Id", body.get("Id").getAsLong());
        if (row == null) {
            throw new Backend.Fail("الفئة غير موجودة");
        }
        ownNetwork(b, call, row.get("WirelessNetworkId").getAsLong());
        return row;
    }

    private static JsonObject checkedCategory(Backend b, Backend.Call call) {
        JsonObject body = call.json();
        if (text(body, "CategoryName").isEmpty() || !body.has("SalePrice") || body.get("SalePrice").getAsDouble() <= 0) {
            throw new Backend.Fail("البيانات غير مكتملة");
        }
        ownNetwork(b, call, body.get("WirelessNetworkId").getAsLong());
        return body;
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
