/*
 * Stand-in for the ad config server that lite.polarad.lib asks for its remote config, which cannot
 * be reached from here; see the README. It runs on this machine only, on the JDK's own HTTP server.
 * GET /property?app_key=K answers {"data": {...}} with the config kept for K (stubs/config.json), and
 * an answer without "data" (status 404) for an unknown key. GET /files/NAME serves stubs/files/NAME.
 * "{base}" in a config's values stands for this server's own address.
 */
package adconfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdConfigServer {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer server;
    private final JsonObject configs;
    private final Path files;

    public AdConfigServer(JsonObject configs, Path files, int port) throws IOException {
        this.configs = configs;
        this.files = files;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/property", this::property);
        server.createContext("/files/", this::file);
        server.start();
    }

    /**
     * The configs of stubs/config.json, by app key.
     */
    public static JsonObject readConfigs(Path stubs) throws IOException {
        return JsonParser.parseString(Files.readString(stubs.resolve("config.json"))).getAsJsonObject();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void property(HttpExchange exchange) throws IOException {
        String key = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("app_key=")) {
                key = URLDecoder.decode(pair.substring("app_key=".length()), StandardCharsets.UTF_8);
            }
        }
        JsonObject answer = new JsonObject();
        if (key != null && configs.has(key)) {
            answer.add("data", JsonParser.parseString(configs.get(key).toString().replace("{base}", baseUrl())));
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            answer.addProperty("success", false);
            answer.addProperty("message", "Unknown app_key: " + key);
            send(exchange, 404, answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = files.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream outputStream = exchange.getResponseBody()) {
            outputStream.write(body);
        }
    }

    /**
     * Serves stubs/ of the working directory, on the port given or DEFAULT_PORT, until stopped.
     */
    public static void main(String[] args) throws IOException {
        Path stubs = Paths.get("stubs");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        AdConfigServer server = new AdConfigServer(readConfigs(stubs), stubs.resolve("files"), port);
        System.out.println("Ad config stand-in at " + server.baseUrl());
    }
}
