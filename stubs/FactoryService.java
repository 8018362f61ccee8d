/*
 * Stand-in for the factory's REST service, which cannot be had here. It answers, under /api/, the
 * calls that the app makes (com.welnevio.comp.service) from a JSON data file: stubs/data.json, or
 * the file named on the command line. It listens on 127.0.0.1 only.
 *
 *   mvn -q test-compile exec:java                              port 8080, stubs/data.json
 *   mvn -q test-compile exec:java -Dexec.args="8081 my.json"  port and data file of your own
 *
 * Tests start it in-process on port 0 (an ephemeral port).
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class FactoryService {

    /** Lists that GET answers whole, each under its key in the data file. */
    private static final List<String> LISTS = Arrays.asList("stocks", "goods", "products", "prodorders",
            "batches", "prodtasks", "contracts", "bills", "payorders", "custorders");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    public FactoryService(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("POST") && path.equals("login")) {
                login(exchange);
            } else if (method.equals("GET") && LISTS.contains(path)) {
                send(exchange, 200, data.get(path));
            } else if (method.equals("GET") && path.startsWith("prodtasks/")) {
                JsonObject task = findTask(path.substring("prodtasks/".length()));
                send(exchange, task == null ? 404 : 200, task);
            } else if (method.equals("PUT") && path.equals("prodtask")) {
                JsonObject sent = read(exchange);
                JsonObject task = findTask(sent.get("id").getAsString());
                if (task != null) task.add("state", sent.get("state"));
                send(exchange, task == null ? 404 : 200, null);
            } else {
                send(exchange, 404, null);
            }
        } catch (RuntimeException e) {
            // A body that is not the JSON the call wants
            send(exchange, 400, null);
        }
    }

    /** 200 with a new session cookie for a known login and password, else 401. */
    private void login(HttpExchange exchange) throws IOException {
        JsonObject sent = read(exchange);
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("login").equals(sent.get("login")) && u.get("password").equals(sent.get("password"))) {
                exchange.getResponseHeaders().add("Set-Cookie", "session=" + UUID.randomUUID() + "; Path=/api/");
                send(exchange, 200, null);
                return;
            }
        }
        send(exchange, 401, null);
    }

    private JsonObject findTask(String id) {
        for (JsonElement task : data.getAsJsonArray("prodtasks")) {
            if (task.getAsJsonObject().get("id").getAsString().equals(id)) return task.getAsJsonObject();
        }
        return null;
    }

    private JsonObject read(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, JsonObject.class);
        }
    }

    private void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/data.json");
        FactoryService service = new FactoryService(port, dataFile);
        System.out.println("URL for Settings: http://127.0.0.1:" + service.getPort() + "/api/");
    }
}
