/*
 * Stand-in for the estate's backend (the server that Constants.BASE_URL names, which can't be had
 * here): a small HTTP server on loopback that keeps its state in memory for the run. It speaks the
 * JSON that the app's beans read, answers a signed-in endpoint without a valid `token` header with
 * code 401 in the body, and does the work of each endpoint it serves. Seed data that an estate's
 * office would have entered is in seed.json beside it. SMS codes are written to its log.
 */
package cn.bramenex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class Backend {

    /** One endpoint: it gets the call and returns the reply body. */
    public interface Route {
        Object handle(Call call);
    }

    /**
     * A request as a route sees it: query and path variables, JSON body, uploaded files and the
     * signed-in user, if any.
     */
    public static class Call {
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        public JsonObject user;
        private String route;

        public long custId() {
            return user.get("custId").getAsLong();
        }

        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static final Gson gson = new Gson();

    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Consumer<String>> steps = new HashMap<>();
    private final Random random = new Random();
    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, String> devices = new HashMap<>();
    /** Each user's certified houses, with that user's default. */
    final Map<Long, JsonArray> rooms = new HashMap<>();
    /** The houses of the estate that someone registered, by roomId. */
    final Map<Long, JsonObject> houses = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The door cards that phones read, each with the custId it opens for (a user or a family member). */
    final List<JsonObject> cards = new ArrayList<>();
    /** The visitor calls that the door panels took, by transId (answered through the door route). */
    final Map<Long, JsonObject> calls = new LinkedHashMap<>();
    /** Family members without a phone of their own (no user), by custId: their name and face state. */
    final Map<Long, JsonObject> members = new HashMap<>();
    /**
     * The notices the office published (seeded), as GetNoticeListResponse.DataBean reads them plus
     * their neighborhoodId; the counts and who liked or collected them change as users act.
     */
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> pushes = new ArrayList<>();
    /** What areas drop of a user's (by custId) when the account closes (/app/me/cancel). */
    final List<Consumer<Long>> closing = new ArrayList<>();
    /** Whether WeChat's payment of an order (its totalOrderCode) goes through: no, unless a test says yes. */
    public Predicate<String> wechatPays = orderNo -> false;
    private long nextId = 1000;
    private String lastCode;

    public static Backend start() throws IOException {
        return new Backend();
    }

    private Backend() throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement notice : seed.getAsJsonArray("notices")) notices.add(notice.getAsJsonObject().deepCopy());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::exchange);
        SignIn.register(this);
        Home.register(this);
        Files.register(this);
        Houses.register(this);
        Doors.register(this);
        Circle.register(this);
        Visitors.register(this);
        Family.register(this);
        Property.register(this);
        Notices.register(this);
        Mine.register(this);
        Feedback.register(this);
        Help.register(this);
        Gateway.register(this);
        Orders.register(this, Shop.register(this));
        server.start();
    }

    /** The base URL the app points at, e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent, as the phone that got it would show it. */
    public synchronized String lastSentCode() {
        return lastCode;
    }

    /**
     * An endpoint: a path, with `{name}` for a path variable that the route reads as a parameter,
     * optionally after the method ("DELETE /app/goodies/{id}") when one path takes several.
     */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** An endpoint that needs no signed-in user. */
    void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    /** Something that happens outside the app (a visitor rings, a card is read): a start step. */
    void step(String name, Consumer<String> action) {
        steps.put(name, action);
    }

    /** Takes the start step `name` or `name:arg`, as the device or the estate's equipment would. */
    public synchronized void step(String step) {
        String[] nameArg = step.split(":", 2);
        Consumer<String> action = steps.get(nameArg[0]);
        if (action == null) throw new IllegalArgumentException("unknown step: " + step);
        action.accept(nameArg.length > 1 ? nameArg[1] : null);
    }

    /** The house of a room in a neighbourhood, with the same roomId each time it is asked for. */
    JsonObject house(JsonObject neighborhood, String building, String unit, String floor, String room) {
        for (JsonObject house : houses.values()) {
            if (house.get("neighborhoodId").equals(neighborhood.get("neighborhoodId")) && house.get("buildingNumber").getAsString().equals(building)
                    && house.get("unitNumber").getAsString().equals(unit) && house.get("roomNumber").getAsString().equals(room)) return house;
        }
        JsonObject house = new JsonObject();
        for (Map.Entry<String, JsonElement> field : neighborhood.entrySet()) {
            if (field.getValue().isJsonPrimitive()) house.add(field.getKey(), field.getValue());
        }
        house.addProperty("roomId", newId());
        house.addProperty("buildingNumber", building);
        house.addProperty("unitNumber", unit);
        house.addProperty("floorNumber", floor);
        house.addProperty("roomNumber", room);
        house.addProperty("houseName", neighborhood.get("neighborhoodName").getAsString() + building + "号楼" + unit + "单元" + room + "室");
        houses.put(house.get("roomId").getAsLong(), house);
        return house;
    }

    /** Adds the house to the user's certified houses, once. */
    void certify(long custId, JsonObject house) {
        JsonArray mine = rooms.computeIfAbsent(custId, id -> new JsonArray());
        for (JsonElement had : mine) {
            if (had.getAsJsonObject().get("roomId").equals(house.get("roomId"))) return;
        }
        JsonObject copy = house.deepCopy();
        copy.addProperty("custId", custId);
        mine.add(copy);
    }

    /** Stores an uploaded file and gives the URL that serves it. */
    String store(byte[] bytes, String name) {
        String key = newId() + "_" + name;
        files.put(key, bytes);
        return url() + "files/" + key;
    }

    /** Sends a push to the device the user bound through /app/updateCustApp, if any. */
    void push(long custId, String title, String summary, Map<String, String> extras) {
        String device = devices.get(custId);
        if (device == null) return;
        JsonObject push = new JsonObject();
        push.addProperty("deviceToken", device);
        push.addProperty("title", title);
        push.addProperty("summary", summary);
        push.add("extras", gson.toJsonTree(extras));
        pushes.add(push);
        System.out.println("[backend] push to " + device + ": " + title + " " + summary);
    }

    /** The last push sent to the given device, as its notification shows it. */
    public synchronized JsonObject lastPush(String deviceToken) {
        for (int i = pushes.size() - 1; i >= 0; i--) {
            if (pushes.get(i).get("deviceToken").getAsString().equals(deviceToken)) return pushes.get(i);
        }
        return null;
    }

    /** Signs in as another phone would: the code it gets, then the login; gives the token. */
    public String signIn(String phone) {
        call(null, "POST", "/app/getSMSCode", "{\"phoneNo\":\"" + phone + "\"}");
        JsonObject login = call(null, "POST", "/app/login", "{\"phoneNo\":\"" + phone + "\",\"password\":\"" + lastSentCode() + "\"}");
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    /** Calls an endpoint as another app would (another phone, the shop's staff). */
    public JsonObject call(String token, String method, String path, String json) {
        String[] pathQuery = path.split("\\?", 2);
        Object result = dispatch(method, pathQuery[0], pathQuery.length > 1 ? pathQuery[1] : null,
                json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8), null, token);
        return (JsonObject) result;
    }

    /** The page of `all` that pageNum and pageSize ask for (all of it without them). */
    static JsonArray page(JsonArray all, Call call) {
        String num = call.param("pageNum"), size = call.param("pageSize");
        if (num == null || size == null) return all;
        int from = (Integer.parseInt(num) - 1) * Integer.parseInt(size);
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && i < from + Integer.parseInt(size); i++) page.add(all.get(i));
        return page;
    }

    /** A paged list as `rows` and `total`. */
    static JsonObject rows(JsonArray all, Call call) {
        JsonObject reply = reply(200, "查询成功");
        reply.add("rows", page(all, call));
        reply.addProperty("total", all.size());
        return reply;
    }

    synchronized long newId() {
        return ++nextId;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    String newSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        lastCode = code;
        System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    static JsonObject ok(Object data) {
        JsonObject reply = reply(200, "操作成功");
        if (data != null) reply.add("data", gson.toJsonTree(data));
        return reply;
    }

    static JsonObject fail(String msg) {
        return reply(500, msg);
    }

    static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Object result;
        int status = 200;
        try {
            result = dispatch(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("token"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = reply(500, String.valueOf(e));
            status = 500;
        }
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        if (result instanceof byte[]) {
            bytes = (byte[]) result;
            type = "application/octet-stream";
        } else if (result instanceof String) {
            bytes = ((String) result).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            if (((JsonObject) result).get("code").getAsInt() == 404) status = 404;
            bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String method, String path, String query, byte[] body, String type, String token) {
        Call call = new Call();
        Route route = find(method, path, call);
        if (route == null) {
            System.out.println("[backend] not served: " + method + " " + path);
            return reply(404, "Not Found");
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                call.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        if (type != null && type.startsWith("multipart/")) {
            readParts(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) call.body = json.getAsJsonObject();
        }
        synchronized (this) {
            call.user = token == null ? null : tokens.get(token);
            if (call.user == null && !open.contains(call.route)) return reply(401, "登录状态已过期");
            return route.handle(call);
        }
    }

    /** The route for the method and path; path variables go into the call's parameters. */
    private Route find(String method, String path, Call call) {
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String pattern = entry.getKey();
            int space = pattern.indexOf(' ');
            if (space > 0 && !pattern.substring(0, space).equals(method)) continue;
            String[] want = pattern.substring(space + 1).split("/");
            if (want.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < want.length && match; i++) {
                if (want[i].startsWith("{")) vars.put(want[i].substring(1, want[i].length() - 1), parts[i]);
                else match = want[i].equals(parts[i]);
            }
            if (match) {
                call.query.putAll(vars);
                call.route = pattern;
                return entry.getValue();
            }
        }
        return null;
    }

    /** The files of a multipart body, in order; its other fields go into the call's parameters. */
    private static void readParts(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0) continue;
            if (!part.contains("filename=")) {
                String field = part.substring(part.indexOf("name=\"") + 6);
                call.query.put(field.substring(0, field.indexOf('"')), new String(part.substring(start + 4, part.length() - 2)
                        .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            String name = part.substring(part.indexOf("filename=\"") + 10);
            name = new String(name.substring(0, name.indexOf('"')).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            call.files.put(name, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
