// Stand-in for the app's remote services: the WordPress JSON API, the YouTube Data API v3 search,
// the Twitter 1.1 user timeline, Instagram v1 recent media, their pictures and the registration
// backend. It serves the files of a content folder; "{{base}}" in JSON files becomes getBaseUrl().
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {

    private final File contentFolder;
    private final Map<String, String> registrations = new LinkedHashMap<String, String>();
    private HttpServer server;

    public StandInServer(File contentFolder) {
        this.contentFolder = contentFolder;
    }

    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** userName -> registeredId of every successful /registerUser call, in call order. */
    public synchronized Map<String, String> getRegistrations() {
        return new LinkedHashMap<String, String>(registrations);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (path.equals("/") && "1".equals(query.get("json"))) {
            sendFile(exchange, "wordpress.json");
        } else if (path.equals("/youtube/v3/search")) {
            // Only channelId selects the answer here; the key and other search parameters are
            // ignored, unlike the real search.
            sendFile(exchange, "youtube/" + safeName(query.get("channelId")) + ".json");
        } else if (path.equals("/1.1/statuses/user_timeline.json")) {
            // No authentication is checked, while the real 1.1 timeline refuses unauthenticated
            // requests.
            sendFile(exchange, "twitter/" + safeName(query.get("screen_name")) + ".json");
        } else if (path.matches("/v1/users/[^/]+/media/recent/?")) {
            // The access token is not checked here, unlike the real Instagram endpoint.
            sendFile(exchange, "instagram/" + safeName(path.split("/")[3]) + ".json");
        } else if (path.startsWith("/images/")) {
            sendFile(exchange, "images/" + safeName(path.substring("/images/".length())));
        } else if (path.equals("/registerUser")) {
            String registeredId = query.get("registeredId");
            if (registeredId == null || registeredId.isEmpty()) {
                sendText(exchange, 400, "error: no registeredId");
            } else {
                synchronized (this) {
                    registrations.put(query.get("userName"), registeredId);
                }
                sendText(exchange, 200, "success");
            }
        } else {
            sendText(exchange, 404, "not found");
        }
    }

    /** Sends a file of the content folder, or 404; in JSON files {{base}} becomes getBaseUrl(). */
    private void sendFile(HttpExchange exchange, String relativePath) throws IOException {
        File file = new File(contentFolder, relativePath);
        if (!file.isFile()) {
            sendText(exchange, 404, "not found");
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        if (relativePath.endsWith(".json")) {
            String json = new String(body, StandardCharsets.UTF_8).replace("{{base}}", getBaseUrl());
            body = json.getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, contentType(relativePath), body);
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    // Names taken from requests may only be plain file names, never paths out of the folder.
    private static String safeName(String name) {
        return name != null && name.matches("[\\w-]+(\\.\\w+)?") ? name : "-missing-";
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> result = new HashMap<String, String>();
        if (rawQuery == null) return result;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            result.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return result;
    }
}
