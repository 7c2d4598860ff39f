// Stand-in for the Eden events gateway that com.ralleria.android.eden.internal.gateway.EventGateway posts to.
package standin.eden;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the app's event batches on loopback: POST /api/v1.1/events/bulk with a JSON body
 * {"events":[...]} and the app's context headers. A well-formed batch is kept and answered 202; a
 * body that is not such a batch is answered 400 (the app then drops it), a batch missing its app id
 * header 401, anything else 404. The events received and their headers can be read back.
 */
public final class EdenGatewayServer implements AutoCloseable {

    public static final String BULK_PATH = "/api/v1.1/events/bulk";

    private final HttpServer server;
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> batchHeaders = Collections.synchronizedList(new ArrayList<>());

    /** Starts on the given loopback port (0 picks a free one). */
    public EdenGatewayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app's event collector URL is pointed at, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The events received so far, in the order they arrived. */
    public List<JsonObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The types of the events received so far, e.g. "app.launched". */
    public List<String> eventTypes() {
        List<String> types = new ArrayList<>();
        for (JsonObject event : events()) {
            types.add(event.has("type") ? event.get("type").getAsString() : "");
        }
        return types;
    }

    /** The X-App-* and X-Debug-Info headers of each batch received, in order. */
    public List<Map<String, String>> batchHeaders() {
        synchronized (batchHeaders) {
            return new ArrayList<>(batchHeaders);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod()) || !BULK_PATH.equals(exchange.getRequestURI().getPath())) {
                answer(exchange, 404);
                return;
            }
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> {
                if (name.toLowerCase().startsWith("x-app-") || name.equalsIgnoreCase("x-debug-info")) {
                    headers.put(name.toLowerCase(), values.get(0));
                }
            });
            if (!headers.containsKey("x-app-id")) {
                answer(exchange, 401);
                return;
            }
            JsonArray batch = parseBatch(readBody(exchange.getRequestBody()));
            if (batch == null) {
                answer(exchange, 400);
                return;
            }
            for (JsonElement event : batch) {
                events.add(event.getAsJsonObject());
            }
            batchHeaders.add(headers);
            answer(exchange, 202);
        } finally {
            exchange.close();
        }
    }

    private static JsonArray parseBatch(String body) {
        try {
            JsonElement root = JsonParser.parseString(body);
            if (!root.isJsonObject() || !root.getAsJsonObject().has("events")) return null;
            JsonElement list = root.getAsJsonObject().get("events");
            if (!list.isJsonArray()) return null;
            for (JsonElement event : list.getAsJsonArray()) {
                if (!event.isJsonObject() || !event.getAsJsonObject().has("type")) return null;
            }
            return list.getAsJsonArray();
        } catch (JsonSyntaxException | IllegalStateException e) {
            return null;
        }
    }

    private static String readBody(InputStream body) throws IOException {
        return new String(body.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
