/*
 * Stand-in for the app's REST server (the one behind app/network/ApiService), which can't be had here.
 * A small working replacement on the JDK's HTTP server: it listens on 127.0.0.1, keeps its state in memory
 * (loaded from the seed files in stubs/backend/seed/), answers in the app's envelope
 * {"Success", "Message", "Data"} and does the work of each endpoint on that state. Tests start it in-process;
 * the start command (README) does too. Each area's endpoints live in their own *Routes class.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** What an endpoint does with one request: returns the envelope's Data, or throws Fail. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A refused request: its message goes back in the envelope (HTTP 200 unless a status is given). */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(String message) {
            this(200, message);
        }

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request as an endpoint sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonElement body;
        public final JsonObject user;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, String path, Map<String, String> params, JsonElement body, JsonObject user) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.params = params;
            this.body = body;
            this.user = user;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        public long longParam(String name) {
            return Long.parseLong(params.get(name));
        }

        public JsonObject json() {
            if (body == null || !body.isJsonObject()) {
                throw new Fail("البيانات غير مكتملة");
            }
            return body.getAsJsonObject();
        }

        /** The account of the signed-in user. */
        public long accountId() {
            return user.get("AccountId").getAsLong();
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean auth;
        final Handler handler;

        Route(String method, String template, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{([^}]+)\\}").matcher(template);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final File SEED_DIR = new File("stubs/backend/seed");

    /** The server's data: one JSON array per table (Users, Accounts, Payments, ...), from the seed files. */
    public final JsonObject state = new JsonObject();
    public final Tokens tokens = new Tokens();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.loadSeed();
        AuthRoutes.register(backend);
        WirelessRoutes.register(backend);
        AccountRoutes.register(backend);
        PaymentRoutes.register(backend);
        CustomerRoutes.register(backend);
        HistoryRoutes.register(backend);
        SimRoutes.register(backend);
        HomeRoutes.register(backend);
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/api/", backend::serve);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The value the app's base-URL setting (system property alsofi.baseUrl) takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    public void openRoute(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    /** Back to the seed data, with every token forgotten. */
    public synchronized void reset() throws IOException {
        for (String table : new ArrayList<>(state.keySet())) {
            state.remove(table);
        }
        tokens.forget();
        loadSeed();
    }

    private void loadSeed() throws IOException {
        File[] files = SEED_DIR.listFiles((dir, name) -> name.endsWith(".json"));
        Arrays.sort(files);
        for (File file : files) {
            JsonObject seed = JsonParser.parseString(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                state.add(entry.getKey(), entry.getValue());
            }
        }
    }

    // ---- state helpers, shared by the route classes ----

    public synchronized JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    public synchronized JsonObject find(String table, String key, Object value) {
        for (JsonElement element : table(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the row with the next free Id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long next = 1;
        for (JsonElement element : table(table)) {
            next = Math.max(next, element.getAsJsonObject().get("Id").getAsLong() + 1);
        }
        row.addProperty("Id", next);
        table(table).add(row);
        return row;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Route route = null;
            Matcher matcher = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (candidate.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    route = candidate;
                    matcher = m;
                    break;
                }
            }
            if (route == null) {
                throw new Fail(404, "Not found: " + path);
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                params.put(route.names.get(i), URLDecoder.decode(matcher.group(i + 1), "UTF-8"));
            }
            JsonObject user = null;
            if (route.auth) {
                user = tokens.userOf(this, exchange.getRequestHeaders().getFirst("Authorization"));
                if (user == null) {
                    throw new Fail(401, "Unauthorized");
                }
            }
            JsonElement body = null;
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isEmpty()) {
                    body = JsonParser.parseString(text);
                }
            }
            Object data;
            synchronized (this) {
                data = route.handler.handle(new Call(exchange, path, params, body, user));
            }
            envelope.addProperty("Success", true);
            envelope.add("Message", null);
            envelope.add("Data", GSON.toJsonTree(data));
        } catch (Fail fail) {
            status = fail.status;
            envelope.addProperty("Success", false);
            envelope.addProperty("Message", fail.getMessage());
            envelope.add("Data", null);
        } catch (RuntimeException e) {
            envelope.addProperty("Success", false);
            envelope.addProperty("Message", "البيانات غير صحيحة");
            envelope.add("Data", null);
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
