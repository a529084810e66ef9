package app.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backends, which can't be had here: the config file on the CDN
 * (config.json), the Explorer API (app.api.Api), the Terra API (app.api.MijnVelsazoApi) and the
 * demo-login API (app.api.UserApi). It listens on 127.0.0.1 on the port it is given (the port of
 * the app's URL resources) and keeps its data in stubs/server/data: backend.json (students,
 * their user info, ...) and config.json (every module switched on).
 */
public final class BackendStandIn {
    private final HttpServer server;
    private final Path dataDir;
    private final JsonObject data;
    private final String baseUrl;
    /** Access tokens handed out by POST session, to the username they belong to. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    private BackendStandIn(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.data = read("backend.json").getAsJsonObject();
        this.baseUrl = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cdn/", this::config);
        server.createContext("/explorer/", this::explorer);
        server.start();
    }

    /** Starts the stand-in; data from stubs/server/data, or the folder the property backend.data names. */
    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port, Paths.get(System.getProperty("backend.data", "stubs/server/data")));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    /** GET cdn/{config id}/config.json; settings.url_explorer points at this server. */
    private void config(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("/config.json")) {
            answer(exchange, 404, null);
            return;
        }
        JsonObject config = read("config.json").getAsJsonObject();
        config.getAsJsonObject("settings").getAsJsonObject("attributes").addProperty("url_explorer", baseUrl + "explorer/");
        answer(exchange, 200, config);
    }

    private void explorer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/explorer/".length());
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("session")) {
            login(exchange);
            return;
        }
        JsonObject student = student(sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("accessToken"))));
        if (student == null) {
            answer(exchange, 401, null);
        } else if (method.equals("GET") && path.equals("user/info")) {
            answer(exchange, 200, student.get("user_info"));
        } else {
            answer(exchange, 404, null);
        }
    }

    /** POST session with "Authorization: Basic base64(username:password)". */
    private void login(HttpExchange exchange) throws IOException {
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String username = null;
        if (authorization.startsWith("Basic ")) {
            String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            JsonObject student = student(credentials[0]);
            if (student != null && credentials.length == 2 && student.get("password").getAsString().equals(credentials[1])) {
                username = credentials[0];
            }
        }
        if (username == null) {
            answer(exchange, 401, null);
            return;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, username);
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        answer(exchange, 200, login);
    }

    private JsonObject student(String username) {
        for (JsonElement student : data.getAsJsonArray("students")) {
            if (student.getAsJsonObject().get("username").getAsString().equals(username)) {
                return student.getAsJsonObject();
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
