/*
 * Adapts the Avia config and session services into a UVP player builder. get returns a
 * UVPPlayerBuilder whose context provider turns a builder into a delegate repeater. It then wires
 * that repeater, the plugin factory, instrumentation, auth, advertising ID, CCPA option and a
 * UVPConfig into one UvpPlayerContext. asUvpConfig maps Avia fields, the system instance ID, the
 * user agent and a string resource into that UVPConfig.
 */
package com.quadafen.android.player.avia

import android.app.Application

import com.melvezo.android.R
import com.melvezo.android.player.api.AdvertisingIdProvider
import com.melvezo.android.player.api.CCPAOptionProvider
import com.melvezo.android.player.api.PluginService
import com.melvezo.android.player.api.SessionServiceProvider
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.api.UvpContextProvider
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.core.UVPAPIWrapper
import com.melvezo.android.player.core.UVPPlayerBuilder
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.context.ExternalPlayerBuilder
import com.quadafen.android.player.context.PlayerBuilder
import com.quadafen.android.player.context.PlayerProvider
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.pauseads.ProvidePauseAdDataUseCase
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.functional.Function
import com.quadafen.functional.Function2
import com.quadafen.mgmt.RegisteringRepeater

import java.lang.ref.WeakReference

import javax.inject.Inject

internal class UvpExternalPlayerBuilder @Inject constructor(
        private val config:  AviaPlayerConfig,
        private val sessionProvider: PlayerSessionProvider,
        private val authBridge: AuthBridge,
        private val application: Application,
        private val uvpApiWrapper: UVPAPIWrapper,
        private val providePauseAdDataUseCase: ProvidePauseAdDataUseCase
)
    : ExternalPlayerBuilder()
{
    /**
     * No player context is created here; the provider lambda builds a fresh context each time it
     * runs, from the builder it receives.
     */
    override fun get(
        instrumentation: Function<PreparedContentItem, InstrumentationSession>,
        delegatorFunc: Function<PlayerBuilder, RegisteringRepeater<VMNPlayerDelegate>>,
        plugin: Function2<VMNVideoPlayer, RegisteringRepeater<VMNPlayerDelegate>,
                PlayerPluginManager>,
        playerProvider: PlayerProvider)
            :PlayerBuilder
    {
        val provider = UvpContextProvider() {
            builder ->
            val delegatorRepeater = delegatorFunc.apply(builder)
            // The same delegatorRepeater goes into the context and into every plugin manager that
            // PluginService makes. The advertising ID function is invoked on each request, while
            // the CCPA option is read once, when the context is built.
            val uvpPlayerContext =  UvpPlayerContext(WeakReference(application),
                    delegatorRepeater,
                            PluginService { videoPlayer -> plugin.apply(videoPlayer, delegatorRepeater) } ,
                            SessionServiceProvider { document -> instrumentation.apply(document) },
                            authBridge,
                            AdvertisingIdProvider { sessionProvider.getAdvertisingId().invoke() },
                            CCPAOptionProvider(sessionProvider.getCcpaOption()),
                            asUvpConfig(config, playerProvider ),
                            playerProvider.isInternetEnabled())
            // The lambda's last expression is its result, handed to UVPPlayerBuilder.
            uvpPlayerContext
        }
        return UVPPlayerBuilder(uvpApiWrapper, providePauseAdDataUseCase, provider)
    }

    /**
     * This runs inside the provider lambda, so the instance ID and user agent are read again for
     * each new context.
     */
    private fun asUvpConfig(aviaConfig: AviaPlayerConfig, playerProvider: PlayerProvider,
                           ): UVPConfig {
        val instanceID = playerProvider.provideSystemServices().instanceId
        // UVPConfig's doppler enabled flag comes from principalEnabled, and its debug flag comes
        // from dopplerEnable.
        val dopplerEnabled = aviaConfig.principalEnabled
        val dopplerDebug = aviaConfig.dopplerEnable
        val muxEnvironmentKey = aviaConfig.muxEnvironmentKey
        val muxAppName = application.resources.getString(R.string.mux_app_name)
        val userAgent = playerProvider.provideUserAgent()
        val hasDynamicOverlays = aviaConfig.hasDynamicOverlays
        // UVPConfig takes positional arguments, with the tracking URL before hasDynamicOverlays,
        // unlike the order of these locals.
        val trackingAviaProfileURL = config.trackingAVIAProfileUrl

        return UVPConfig(instanceID,
                dopplerEnabled,
                dopplerDebug,
                muxEnvironmentKey,
                muxAppName,
                userAgent,
                trackingAviaProfileURL,
                hasDynamicOverlays
        )
    }
}
