package com.galsavio.android.uvp.player.event.dao;

import com.galsavio.android.uvp.player.dao.UVPEvent;

/**
 * Receives the UVP events that it subscribed to.
 */
public interface EventHandlerInterface {

	void onEvent(UVPEvent event);
}
