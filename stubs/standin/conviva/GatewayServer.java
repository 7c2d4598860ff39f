// Stand-in for the Conviva gateway that the player's tracker (ConvivaTracking, through the stand-in
// com.conviva.api.Client) reports playback sessions to.
package standin.conviva;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
 * Receives session reports on loopback: a POST to /events of a JSON object with "customerKey",
 * "clientId", "sessionId" and "type". A report of type "sessionStart" or "adSessionStart" opens the
 * session "{clientId}/{sessionId}"; any other is kept in its open session, in order, and "sessionEnd"
 * closes it. Answers 200; a report of an unknown or closed session 404, one of another customer key
 * (when the server was given one) 403, a body that is no report 400, another method 405, another address 404.
 */
public final class GatewayServer implements AutoCloseable {

    private final HttpServer server;
    private final String customerKey;
    private final Map<String, List<JsonObject>> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> open = Collections.synchronizedList(new ArrayList<>());

    /** Starts on the given loopback port (0 picks a free one); customerKey null takes any key. */
    public GatewayServer(int port, String customerKey) throws IOException {
        this.customerKey = customerKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The gateway's host and port, as the tracking profile's sessionInfo.gatewayUrl names it, e.g. 127.0.0.1:40123 */
    public String serverName() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The sessions opened so far ("{clientId}/{sessionId}"), in order, each with its reports: its start first. */
    public Map<String, List<JsonObject>> sessions() {
        synchronized (sessions) {
            Map<String, List<JsonObject>> copy = new LinkedHashMap<>();
            sessions.forEach((id, reports) -> copy.put(id, new ArrayList<>(reports)));
            return copy;
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        if (!exchange.getRequestURI().getPath().equals("/events")) {
            code = 404;
        } else if (!exchange.getRequestMethod().equals("POST")) {
            code = 405;
        } else {
            JsonObject report;
            String type;
            String id;
            try (InputStream in = exchange.getRequestBody()) {
                report = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                type = report.get("type").getAsString();
                id = report.get("clientId").getAsString() + "/" + report.get("sessionId").getAsInt();
                report.get("customerKey").getAsString();
            } catch (RuntimeException e) {
                report = null;
                type = null;
                id = null;
            }
            if (report == null) {
                code = 400;
            } else if (customerKey != null && !customerKey.equals(report.get("customerKey").getAsString())) {
                code = 403;
            } else if (type.equals("sessionStart") || type.equals("adSessionStart")) {
                sessions.put(id, Collections.synchronizedList(new ArrayList<>(List.of(report))));
                open.add(id);
                code = 200;
            } else if (open.contains(id)) {
                sessions.get(id).add(report);
                if (type.equals("sessionEnd")) {
                    open.remove(id);
                }
                code = 200;
            } else {
                code = 404;
            }
        }
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }
}
