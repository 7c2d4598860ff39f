// Stand-in for Conviva's client API (not served: conviva-core-sdk 4.0.39 has no PlayerStateManager), written
// from its caller, the player's ConvivaTracking. It keeps one player's state (playing, paused, buffering,
// stopped), bitrate, rendered frame rate, type and version, and hands each change to the session of the
// stand-in Client that it is attached to, which reports it to the gateway.
package com.conviva.api.player;

import com.conviva.api.SystemFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerStateManager {

    public enum PlayerState { STOPPED, PLAYING, BUFFERING, PAUSED }

    /** Where an attached manager's changes go: a kind ("state", "seekStart", ...) and its fields. */
    public interface Listener {
        void onPlayerChange(String kind, Map<String, Object> fields);
    }

    private final SystemFactory systemFactory;
    private PlayerState state = PlayerState.STOPPED;
    private int bitrateKbps = -1;
    private int renderedFrameRate = -1;
    private String playerType;
    private String playerVersion;
    private IClientMeasureInterface measureInterface;
    private Listener listener;
    private boolean released;

    public PlayerStateManager(SystemFactory systemFactory) {
        this.systemFactory = systemFactory;
    }

    public synchronized void setPlayerState(PlayerState newState) {
        if (released || newState == null || newState == state) {
            return;
        }
        state = newState;
        Map<String, Object> fields = fields("state", newState.name());
        if (measureInterface != null) {
            fields.put("playheadMs", measureInterface.getPHT());
        }
        report("state", fields);
    }

    /** The position (milliseconds) that the viewer seeks to. */
    public synchronized void setPlayerSeekStart(int seekToPosition) {
        report("seekStart", fields("seekTo", seekToPosition));
    }

    public synchronized void setPlayerSeekEnd() {
        report("seekEnd", new LinkedHashMap<>());
    }

    public synchronized void setBitrateKbps(int bitrateKbps) {
        if (bitrateKbps != this.bitrateKbps) {
            this.bitrateKbps = bitrateKbps;
            report("bitrate", fields("bitrateKbps", bitrateKbps));
        }
    }

    public synchronized void setRenderedFrameRate(int renderedFrameRate) {
        if (renderedFrameRate != this.renderedFrameRate) {
            this.renderedFrameRate = renderedFrameRate;
            report("renderedFrameRate", fields("renderedFrameRate", renderedFrameRate));
        }
    }

    public synchronized int getRenderedFrameRate() {
        return renderedFrameRate;
    }

    public synchronized void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public synchronized String getPlayerType() {
        return playerType;
    }

    public synchronized void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    public synchronized void setClientMeasureInterface(IClientMeasureInterface measureInterface) {
        this.measureInterface = measureInterface;
    }

    /** Once released, the manager reports nothing more. */
    public synchronized void release() {
        released = true;
        listener = null;
        measureInterface = null;
    }

    /** For the stand-in Client: the player's type, version and state when it attaches the manager to a session. */
    public synchronized Map<String, Object> describe() {
        Map<String, Object> fields = fields("playerType", playerType);
        fields.put("playerVersion", playerVersion);
        fields.put("state", state.name());
        return fields;
    }

    /** For the stand-in Client: the session listener that gets the changes (null: none). */
    public synchronized void setListener(Listener listener) {
        this.listener = released ? null : listener;
    }

    private void report(String kind, Map<String, Object> fields) {
        if (listener != null) {
            listener.onPlayerChange(kind, fields);
        }
    }

    private static Map<String, Object> fields(String name, Object value) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(name, value);
        return fields;
    }
}
