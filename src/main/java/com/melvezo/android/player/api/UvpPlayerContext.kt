/*
 * Bundles the dependencies a player session uses and builds three internal helpers on demand, once
 * per context instance.
 */
package com.melvezo.android.player.api

import android.content.Context
import com.melvezo.android.player.PlayerStateController
import com.melvezo.android.player.handlers.UvpTimelinePositionMapper
import com.melvezo.android.player.manager.UvpViewManager
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.functional.Supplier
import com.quadafen.mgmt.RegisteringRepeater
import java.lang.ref.WeakReference

/**
 * Only constructor parameters take part in equals, hashCode and copy, so a copied context builds
 * its own fresh helpers.
 */
data class UvpPlayerContext(
    val appContext: WeakReference<Context>,
    val delegator: RegisteringRepeater<VMNPlayerDelegate>,
    val pluginService: PluginService,
    val serviceProvider: SessionServiceProvider,
    val authBridge: AuthBridge,
    val advertisingIdProvider: AdvertisingIdProvider,
    val ccpaOptionProvider: CCPAOptionProvider,
    val configuration: UVPConfig,
    val internetEnabled: Supplier<Boolean>
) {
    /**
     * Built on first access; lazy's default synchronized mode makes concurrent first reads share
     * one instance.
     */
    internal val timelinePositionMapper: UvpTimelinePositionMapper by lazy {
        UvpTimelinePositionMapper()
    }

    internal val uvpViewManager: UvpViewManager by lazy {
        UvpViewManager()
    }

    internal val playerStateController: PlayerStateController by lazy {
        PlayerStateController()
    }
}
