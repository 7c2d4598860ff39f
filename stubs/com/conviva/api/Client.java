// Stand-in for Conviva's client API (not served: conviva-core-sdk 4.0.39 has no Client), written from its
// caller, the player's ConvivaTracking. It keeps the playback sessions (content and ad sessions) with their
// metadata and attached PlayerStateManager, and reports each session's start, metadata changes, player
// changes, custom events, errors and end to the gateway that its ClientSettings name: each report a JSON
// object POSTed to {gatewayUrl}/events, carrying the customer key, this client's id and the session's id.
package com.conviva.api;

import android.util.Log;

import com.conviva.api.player.PlayerStateManager;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Client {

    public enum AdPosition { PREROLL, MIDROLL, POSTROLL }

    /**
     * Only FATAL here; Conviva's Client.ErrorSeverity also has WARNING.
     */
    public enum ErrorSeverity { FATAL }

    private static final String TAG = "ConvivaClient";
    private static final int TIMEOUT_MS = 10_000;

    private final String customerKey;
    private final String gatewayUrl;
    private final SystemFactory systemFactory;
    private final String clientId = UUID.randomUUID().toString();
    private final AtomicInteger nextSessionId = new AtomicInteger(1);
    private final AtomicInteger sequence = new AtomicInteger();
    private final Map<Integer, Session> sessions = new ConcurrentHashMap<>();

    private static final class Session {
        final int id;
        PlayerStateManager player;
        String metadata;

        Session(int id) {
            this.id = id;
        }
    }

    /** A client needs a customer key and a gateway (ConvivaException without them). */
    public Client(ClientSettings settings, SystemFactory systemFactory) throws ConvivaException {
        if (settings == null || settings.customerKey == null || settings.customerKey.isEmpty()) {
            throw new ConvivaException("no customer key");
        }
        if (settings.gatewayUrl == null || settings.gatewayUrl.isEmpty()) {
            throw new ConvivaException("no gateway URL");
        }
        if (systemFactory == null) {
            throw new ConvivaException("no system factory");
        }
        this.customerKey = settings.customerKey;
        this.gatewayUrl = settings.gatewayUrl.endsWith("/") ? settings.gatewayUrl.substring(0, settings.gatewayUrl.length() - 1) : settings.gatewayUrl;
        this.systemFactory = systemFactory;
    }

    /** Opens a content session with its metadata; its id. */
    public int createSession(ContentMetadata metadata) {
        Session session = open();
        JSONObject json = json(metadata);
        session.metadata = json.toString();
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("metadata", json);
        post(session.id, "sessionStart", fields);
        return session.id;
    }

    /** Opens an ad session beside the content session; its id. */
    public int createAdSession(int contentSessionId, ContentMetadata adMetadata) {
        Session session = open();
        JSONObject json = json(adMetadata);
        session.metadata = json.toString();
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("contentSessionId", contentSessionId);
        fields.put("metadata", json);
        post(session.id, "adSessionStart", fields);
        return session.id;
    }

    /** The session reports the manager's changes from now on. */
    public void attachPlayer(int sessionId, PlayerStateManager playerStateManager) {
        Session session = sessions.get(sessionId);
        if (session == null || playerStateManager == null) {
            return;
        }
        detach(session);
        session.player = playerStateManager;
        playerStateManager.setListener((kind, fields) -> post(sessionId, kind, fields));
        post(sessionId, "attachPlayer", playerStateManager.describe());
    }

    public void detachPlayer(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.player != null) {
            detach(session);
            post(sessionId, "detachPlayer", new LinkedHashMap<>());
        }
    }

    /** The content itself (not an ad) starts playing in the session. */
    public void contentStart(int sessionId) {
        if (sessions.containsKey(sessionId)) {
            post(sessionId, "contentStart", new LinkedHashMap<>());
        }
    }

    /** Reports the session's metadata when it differs from what was last reported. */
    public void updateContentMetadata(int sessionId, ContentMetadata metadata) {
        Session session = sessions.get(sessionId);
        JSONObject json = json(metadata);
        synchronized (this) {
            if (session == null || json.toString().equals(session.metadata)) {
                return;
            }
            session.metadata = json.toString();
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("metadata", json);
        post(sessionId, "metadata", fields);
    }

    public void sendCustomEvent(int sessionId, String name, Map<String, Object> attributes) {
        if (!sessions.containsKey(sessionId)) {
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("name", name);
        fields.put("attributes", new JSONObject(attributes != null ? attributes : new LinkedHashMap<>()));
        post(sessionId, "customEvent", fields);
    }

    public void reportError(int sessionId, String message, ErrorSeverity severity) {
        if (!sessions.containsKey(sessionId)) {
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("message", message);
        fields.put("severity", severity != null ? severity.name() : null);
        post(sessionId, "error", fields);
    }

    /** Ends the session: its player is detached and its end reported. */
    public void cleanupSession(int sessionId) {
        Session session = sessions.remove(sessionId);
        if (session != null) {
            detach(session);
            post(sessionId, "sessionEnd", new LinkedHashMap<>());
        }
    }

    public PlayerStateManager getPlayerStateManager() {
        return new PlayerStateManager(systemFactory);
    }

    /** Detaches the manager from every session that it is attached to. */
    public void releasePlayerStateManager(PlayerStateManager playerStateManager) {
        for (Session session : sessions.values()) {
            if (session.player == playerStateManager) {
                detach(session);
            }
        }
    }

    private Session open() {
        Session session = new Session(nextSessionId.getAndIncrement());
        sessions.put(session.id, session);
        return session;
    }

    private static void detach(Session session) {
        if (session.player != null) {
            session.player.setListener(null);
            session.player = null;
        }
    }

    private static JSONObject json(ContentMetadata metadata) {
        if (metadata == null) {
            return new JSONObject();
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("assetName", metadata.assetName);
        fields.put("viewerId", metadata.viewerId);
        fields.put("applicationName", metadata.applicationName);
        fields.put("streamUrl", metadata.streamUrl);
        fields.put("streamType", metadata.streamType != null ? metadata.streamType.name() : null);
        fields.put("duration", metadata.duration);
        fields.put("encodedFrameRate", metadata.encodedFrameRate);
        fields.put("defaultResource", metadata.defaultResource);
        fields.put("defaultBitrateKbps", metadata.defaultBitrateKbps);
        fields.put("custom", new JSONObject(metadata.custom != null ? new LinkedHashMap<>(metadata.custom) : new LinkedHashMap<>()));
        return new JSONObject(fields);
    }

    /** POSTs one report of the session to the gateway; a failure is logged, the playback goes on. */
    private void post(int sessionId, String type, Map<String, Object> fields) {
        JSONObject report = new JSONObject();
        HttpURLConnection connection = null;
        try {
            report.put("customerKey", customerKey);
            report.put("clientId", clientId);
            report.put("sessionId", sessionId);
            report.put("seq", sequence.incrementAndGet());
            report.put("time", System.currentTimeMillis());
            report.put("type", type);
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                report.put(field.getKey(), field.getValue() != null ? field.getValue() : JSONObject.NULL);
            }
            byte[] body = report.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(gatewayUrl + "/events").openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                Log.w(TAG, "Gateway answered " + code + " to " + type);
            }
        } catch (IOException | org.json.JSONException | RuntimeException e) {
            Log.w(TAG, "Report " + type + " not sent: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
