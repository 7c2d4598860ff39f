// Stand-in for the Adobe analytics collection server that com.adobe.mobile.Analytics sends Bento's hits to.
package standin.adobe;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
 * 200; any other address 404.
 */
public final class AnalyticsServer implements AutoCloseable {

    private final HttpServer server;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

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

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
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
