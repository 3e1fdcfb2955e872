/*
 * Part of the backend stand-in (see Backend): an agent's customers (the Users rows whose AgentId is the
 * agent's Id), their devices (table Devices, keyed by the customer's UserId), their accounts for cash-in,
 * and the agents list. Deposits to a customer go through the "simpleTies" transfer endpoint.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CustomerRoutes {

    static void register(Backend b) {
        b.route("GET", "customer/getCustomerList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject customer : customersOf(b, call)) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", customer.get("Id").getAsLong());
                row.addProperty("CustomerName", nameOf(customer));
                row.addProperty("Mobile", text(customer, "Mobile"));
                row.addProperty("City", text(customer, "City"));
                rows.add(row);
            }
            return rows;
        });
        b.route("GET", "customer/getCustomerDevicesList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject customer : customersOf(b, call)) {
                JsonObject row = new JsonObject();
                JsonArray devices = new JsonArray();
                int active = 0;
                for (JsonObject device : b.where("Devices", "UserId", customer.get("Id").getAsLong())) {
                    devices.add(deviceOf(device));
                    active += device.get("ActiveState").getAsBoolean() ? 1 : 0;
                }
                row.addProperty("CustomerId", customer.get("Id").getAsLong());
                row.addProperty("CustomerName", nameOf(customer));
                row.addProperty("ActiveDevicesCount", active);
                row.addProperty("UnactiveDevicesCount", devices.size() - active);
                row.add("Devices", devices);
                rows.add(row);
            }
            return rows;
        });
        b.route("GET", "customer/getCustomerCashinList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject customer : customersOf(b, call)) {
                JsonObject account = b.find("Accounts", "Id", customer.get("AccountId").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("accountId", customer.get("AccountId").getAsLong());
                row.addProperty("customerName", nameOf(customer));
                row.add("balance", account == null ? null : account.get("Balance"));
                row.add("accountNumber", account == null ? customer.get("AccountNumber") : account.get("Number"));
                rows.add(row);
            }
            return rows;
        });
        b.route("POST", "device/addDevice", call -> {
            JsonObject body = call.json();
            String deviceId = text(body, "DeviceId");
            if (deviceId == null || deviceId.trim().isEmpty()) {
                throw new Backend.Fail("الرجاء ادخال رقم الجهاز");
            }
            JsonObject customer = body.has("CustomerId") && !body.get("CustomerId").isJsonNull()
                    ? customerOf(b, call, body.get("CustomerId").getAsLong()) : null;
            if (customer == null) {
                throw new Backend.Fail("العميل غير موجود");
            }
            if (b.find("Devices", "DeviceId", deviceId.trim()) != null) {
                throw new Backend.Fail("الجهاز مسجل مسبقا");
            }
            JsonObject device = new JsonObject();
            device.addProperty("UserId", customer.get("Id").getAsLong());
            device.addProperty("DeviceId", deviceId.trim());
            device.addProperty("DeviceName", text(body, "DeviceName") == null ? "" : text(body, "DeviceName"));
            device.addProperty("ActiveState", !body.has("ActiveState") || body.get("ActiveState").getAsBoolean());
            return deviceOf(b.insert("Devices", device));
        });
        b.route("PUT", "device/ChangeActiveState/{ID}/{ActiveState}", call -> {
            JsonObject device = deviceOfCaller(b, call, call.longParam("ID"));
            String state = call.param("ActiveState");
            if (!"true".equalsIgnoreCase(state) && !"false".equalsIgnoreCase(state)) {
                throw new Backend.Fail("البيانات غير صحيحة");
            }
            device.addProperty("ActiveState", Boolean.parseBoolean(state.toLowerCase()));
            return deviceOf(device);
        });
        b.route("DELETE", "device/DeleteDevice/{ID}", call -> {
            JsonObject device = deviceOfCaller(b, call, call.longParam("ID"));
            b.table("Devices").remove(device);
            return deviceOf(device);
        });
        b.route("GET", "agents", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : b.where("Users", "IsAgent", true)) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", user.get("Id").getAsLong());
                row.addProperty("AgentName", nameOf(user));
                row.addProperty("Mobile", text(user, "Mobile"));
                rows.add(row);
            }
            return rows;
        });
    }

    /** The signed-in agent's customers; other users are refused. */
    static List<JsonObject> customersOf(Backend b, Backend.Call call) {
        if (!call.user.has("IsAgent") || !call.user.get("IsAgent").getAsBoolean()) {
            throw new Backend.Fail("هذه الخدمة متاحة للوكلاء فقط");
        }
        return b.where("Users", "AgentId", call.user.get("Id").getAsLong());
    }

    static JsonObject customerOf(Backend b, Backend.Call call, long userId) {
        for (JsonObject customer : customersOf(b, call)) {
            if (customer.get("Id").getAsLong() == userId) {
                return customer;
            }
        }
        return null;
    }

    /** A device of one of the caller's customers, else a refusal. */
    static JsonObject deviceOfCaller(Backend b, Backend.Call call, long id) {
        JsonObject device = b.find("Devices", "Id", id);
        if (device == null || customerOf(b, call, device.get("UserId").getAsLong()) == null) {
            throw new Backend.Fail("الجهاز غير موجود");
        }
        return device;
    }

    /** A device in the app's shape (com.sr.raadan.bean.Device: ID, DeviceId, DeviceName, ActiveState). */
    static JsonObject deviceOf(JsonObject device) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", device.get("Id").getAsLong());
        row.addProperty("CustomerId", device.get("UserId").getAsLong());
        row.addProperty("DeviceId", device.get("DeviceId").getAsString());
        row.addProperty("DeviceName", device.get("DeviceName").getAsString());
        row.addProperty("ActiveState", device.get("ActiveState").getAsBoolean());
        return row;
    }

    static String nameOf(JsonObject user) {
        String name = text(user, "FullName");
        return name != null ? name : text(user, "DisplayName");
    }

    static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }
}
