package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

/**
 * {@link com.npaw.youbora.lib6.adapter.PlayerAdapter} for the ad types. This class is responsible for passing ad
 * information to the Youbora library and reacting to ad events through its super implementation to SDK's
 * PlayerAdapter.
 */
class YouboraAdAdapter extends PlayerAdapter {

    private final YouboraAdDataHandler dataHandler;

    /**
     * Creates a new instance with the given {@link YouboraAdDataHandler}.
     */
    YouboraAdAdapter(YouboraAdDataHandler dataHandler) {
        // The handler is passed to the superclass constructor and also kept here for ad position
        // queries.
        super(dataHandler);
        this.dataHandler = dataHandler;
    }

    @Override
    public AdPosition getPosition() {
        // The ad position comes only from the handler.
        return dataHandler.getAdPosition();
    }

    @Override
    public String getVersion() {
        return DataHandler.VERSION;
    }
}
