// Stand-in for the Adobe analytics collection server that com.adobe.mobile.Analytics sends Bento's hits to,
// and for its media-analytics session API that the player's tracker (AdobeTracking) posts playback to.
package standin.adobe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives analytics hits on loopback: a request to /b/ss/{report suite}/... whose body (or query)
 * is the hit's form-encoded variables. Nested groups ("c.&v.&activity=x&.v&.c") are flattened to
 * dotted names ("c.v.activity"). Each hit is kept with its report suite under "rsid" and answered
 * 200. /id issues a new visitor id ({"id":"hex16-hex16"}), which the SDK asks for before its first
 * hit. Media sessions: a POST to /api/v1/sessions of a JSON event whose eventType is "sessionStart"
 * opens a session, answered 201 with its address (/api/v1/sessions/{id}) in the Location header; a
 * POST to /api/v1/sessions/{id}/events of a JSON event with an eventType is kept in that session
 * (204); an unknown session answers 404, a body that is no such event 400. Any other address
 * answers 404.
 */
public final class AnalyticsServer implements AutoCloseable {

    private final HttpServer server;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<JsonObject>> mediaSessions = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Starts on the given loopback port (0 picks a free one). */
    public AnalyticsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server name the analytics configuration is given, e.g. 127.0.0.1:40123 */
    public String serverName() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The hits received so far, in the order they arrived. */
    public List<Map<String, String>> hits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }

    /** The media sessions opened so far by id, in order, each with its events: its start first. */
    public Map<String, List<JsonObject>> mediaSessions() {
        synchronized (mediaSessions) {
            Map<String, List<JsonObject>> copy = new LinkedHashMap<>();
            mediaSessions.forEach((id, events) -> copy.put(id, new ArrayList<>(events)));
            return copy;
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/id")) {
            byte[] id = String.format("{\"id\":\"%016X-%016X\"}", random.nextLong(), random.nextLong())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, id.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(id);
            }
            return;
        }
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length >= 4 && path[1].equals("api") && path[3].equals("sessions")) {
            media(exchange, path);
            return;
        }
        if (path.length < 4 || !path[1].equals("b") || !path[2].equals("ss")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (body.isEmpty() && exchange.getRequestURI().getRawQuery() != null) {
            body = exchange.getRequestURI().getRawQuery();
        }
        Map<String, String> hit = parse(body);
        hit.put("rsid", URLDecoder.decode(path[3], StandardCharsets.UTF_8));
        hits.add(hit);
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** /api/{version}/sessions (path length 4) opens a session; /api/{version}/sessions/{id}/events adds to it. */
    private void media(HttpExchange exchange, String[] path) throws IOException {
        JsonObject event;
        try (InputStream in = exchange.getRequestBody()) {
            event = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            event.get("eventType").getAsString();
        } catch (RuntimeException e) {
            event = null;
        }
        int code;
        if (!exchange.getRequestMethod().equals("POST")) {
            code = 405;
        } else if (path.length == 4) {
            code = event == null || !event.get("eventType").getAsString().equals("sessionStart") ? 400 : 201;
            if (code == 201) {
                String id = String.format("%016x%016x", random.nextLong(), random.nextLong());
                mediaSessions.put(id, Collections.synchronizedList(new ArrayList<>(List.of(event))));
                exchange.getResponseHeaders().set("Location", "/" + path[1] + "/" + path[2] + "/sessions/" + id);
            }
        } else if (path.length == 6 && path[5].equals("events") && mediaSessions.containsKey(path[4])) {
            code = event == null ? 400 : 204;
            if (code == 204) {
                mediaSessions.get(path[4]).add(event);
            }
        } else {
            code = 404;
        }
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> values = new LinkedHashMap<>();
        Deque<String> groups = new ArrayDeque<>();
        for (String part : body.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            if (eq < 0 && name.endsWith(".")) {
                groups.addLast(name.substring(0, name.length() - 1));
            } else if (eq < 0 && name.startsWith(".")) {
                groups.pollLast();
            } else if (eq >= 0) {
                StringBuilder key = new StringBuilder();
                for (String group : groups) {
                    key.append(group).append('.');
                }
                values.put(key.append(name).toString(), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
