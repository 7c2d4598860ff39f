// Stand-in for the Braze SDK endpoint that com.braze.Braze sends its data requests to.
package standin.braze;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives the SDK's requests on loopback: a POST under /api/v3/ whose JSON body carries the app's
 * "api_key" and, when it has any, its "events" (each {"name": type, "data": {...}}; a custom event
 * is of type "ce" with its name under "n" and its properties under "p"). The events of a request
 * with an API key are kept, each with the request's "api_key" added, and answered 200 with an empty
 * JSON object (no content cards, triggers or configuration to hand back); a body without an API key
 * is answered 401, one that is not a JSON object 400, anything else 404.
 */
public final class BrazeServer implements AutoCloseable {

    public static final String API_PATH = "/api/v3/";

    private final HttpServer server;
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());

    /** Starts on the given loopback port (0 picks a free one). */
    public BrazeServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the SDK's endpoint is pointed at, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The events received so far, in the order they arrived. */
    public List<JsonObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The names of the custom events received so far, e.g. "homeScreenView". */
    public List<String> customEventNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject event : events()) {
            JsonElement data = event.get("data");
            if ("ce".equals(string(event, "name")) && data != null && data.isJsonObject()) {
                names.add(string(data.getAsJsonObject(), "n"));
            }
        }
        return names;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().startsWith(API_PATH)) {
                answer(exchange, 404, null);
                return;
            }
            JsonObject body = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (body == null) {
                answer(exchange, 400, null);
                return;
            }
            String apiKey = string(body, "api_key");
            if (apiKey == null || apiKey.isEmpty()) {
                answer(exchange, 401, null);
                return;
            }
            JsonElement list = body.get("events");
            if (list != null && list.isJsonArray()) {
                for (JsonElement event : list.getAsJsonArray()) {
                    if (!event.isJsonObject()) continue;
                    JsonObject kept = event.getAsJsonObject().deepCopy();
                    kept.addProperty("api_key", apiKey);
                    events.add(kept);
                }
            }
            answer(exchange, 200, "{}");
        } finally {
            exchange.close();
        }
    }

    private static JsonObject parseObject(String body) {
        try {
            JsonElement root = JsonParser.parseString(body);
            return root.isJsonObject() ? root.getAsJsonObject() : null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
