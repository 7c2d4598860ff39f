/*
 * Feeds main-content playback metrics to the Youbora library by answering each PlayerAdapter
 * getter from the YouboraContentDataHandler, which the super constructor also receives. It also
 * sends one custom roundtrip event built from a value the handler supplies.
 */
package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link com.npaw.youbora.lib6.adapter.PlayerAdapter} for the main content playback. This class is responsible for passing
 * playback information to the Youbora library and reacting to playback events through its super implementation to
 * SDK's PlayerAdapter.
 */
class YouboraPlayerAdapter extends PlayerAdapter {
    /**
     * Typed reference used by every getter below and by the roundtrip event.
     */
    private final YouboraContentDataHandler dataHandler;

    /**
     * Creates a new instance with the given {@link YouboraContentDataHandler}.
     */
    YouboraPlayerAdapter(YouboraContentDataHandler dataHandler) {
        super(dataHandler);
        this.dataHandler = dataHandler;
    }

    @Override
    public Long getBitrate() {
        // Each getter returns the handler's value unchanged, so any null the handler reports goes
        // straight to the library.
        return dataHandler.getBitrate();
    }

    @Override
    public Long getThroughput() {
        return dataHandler.getThroughput();
    }

    @Override
    public Double getDuration() {
        return dataHandler.getDuration();
    }

    @Override
    public Double getPlayhead() {
        return dataHandler.getPlayhead();
    }

    @Override
    public String getResource() {
        return dataHandler.getResource();
    }

    @Override
    public String getRendition() {
        return dataHandler.getRendition();
    }

    @Override
    public String getPlayerName() {
        return dataHandler.getPlayerName();
    }

    @Override
    public String getPlayerVersion() {
        return dataHandler.getPlayerVersion();
    }

    @Override
    public Integer getDroppedFrames() {
        return dataHandler.getDroppedFrames();
    }

    /**
     * Sends one event named MICA_ROUNDTRIP. The string map repeats that name under the event key,
     * and the numeric map carries the handler's elapsed milliseconds under the time-elapsed key.
     * fireEvent is inherited from PlayerAdapter.
     */
    void fireMicaRoundtrip() {
        double roundTripElapsedMs = dataHandler.getMicaRoundtrip();
        Map<String, String> paramsString = new HashMap<>();
        paramsString.put(EVENT_KEY, MICA_ROUNDTRIP);

        Map<String, Double> paramsValue = new HashMap<>();
        paramsValue.put(TIME_ELAPSED_KEY, roundTripElapsedMs);
        fireEvent(MICA_ROUNDTRIP, paramsString, paramsValue);
    }

    @Override
    public String getVersion() {
        // The same version constant the ad adapter reports, taken from DataHandler.
        return DataHandler.VERSION;
    }

    /**
     * Event name and parameter keys used only by fireMicaRoundtrip.
     */
    private static final String MICA_ROUNDTRIP = "MICARoundtrip";
    private static final String EVENT_KEY = "event";
    private static final String TIME_ELAPSED_KEY = "Time elapsed";
}
