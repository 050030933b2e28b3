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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class Backend {

    /** One endpoint: it gets the call and returns the reply body. */
    public interface Route {
        Object handle(Call call);
    }

    /** A request as a route sees it: query, JSON body and the signed-in user, if any. */
    public static class Call {
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public JsonObject user;

        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static final Gson gson = new Gson();

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Random random = new Random();
    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, String> devices = new HashMap<>();
    final Map<Long, JsonArray> rooms = new HashMap<>();
    private long nextId = 1000;
    private String lastCode;

    public static Backend start() throws IOException {
        return new Backend();
    }

    private Backend() throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::exchange);
        SignIn.register(this);
        Home.register(this);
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

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** An endpoint that needs no signed-in user. */
    void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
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
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        int status = 200;
        String text;
        String type = "application/json; charset=utf-8";
        try {
            if (route == null) {
                status = 404;
                text = gson.toJson(reply(404, "Not Found"));
            } else {
                Call call = new Call();
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        String[] kv = pair.split("=", 2);
                        call.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                    }
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement json = body.isEmpty() ? null : JsonParser.parseString(body);
                if (json != null && json.isJsonObject()) call.body = json.getAsJsonObject();
                Object result;
                synchronized (this) {
                    call.user = tokens.get(exchange.getRequestHeaders().getFirst("token"));
                    if (call.user == null && !open.contains(path)) {
                        result = reply(401, "登录状态已过期");
                    } else {
                        result = route.handle(call);
                    }
                }
                if (result instanceof String) {
                    text = (String) result;
                    type = "text/html; charset=utf-8";
                } else {
                    text = gson.toJson(result);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            text = gson.toJson(reply(500, String.valueOf(e)));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
