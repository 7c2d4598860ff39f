/*
 * Assembles a Pluto playback use case. One PlutoDateTimeProxy is shared by the delegate dispatcher
 * and by every ad session built later, so both read time through the same object. The content item
 * receives a factory lambda instead of a finished ad controller, which lets that controller's
 * handler be built from the same content item. When the content item has no token, the ad side
 * uses a session whose start, update and close do nothing.
 */
package com.melvezo.pluto.session

import com.melvezo.pluto.PlutoContentItem
import com.melvezo.pluto.PlutoProperties
import com.melvezo.pluto.UseCase
import com.melvezo.pluto.UseCaseImpl
import com.melvezo.pluto.dispatchers.DelegateDispatcher
import com.melvezo.pluto.dispatchers.Dispatcher
import com.melvezo.pluto.dispatchers.PlutoAdsSessionHandler
import com.melvezo.pluto.dispatchers.PlutoContentEventHandler
import com.melvezo.pluto.gateway.AdsSessionController
import com.melvezo.pluto.gateway.PlutoDateTimeProxy
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.mgmt.RegisteringRepeater
import tech.priralin.videogateway.common.UseCaseProvider
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.SessionUseCase

class PlutoSessionUseCase {

    fun getPluto(
            uvpData: PreparedContentItem.Data,
            plutoProperties: PlutoProperties,
            repeater: RegisteringRepeater<VMNPlayerDelegate>,
            plutoStitcherUrl: String?): UseCase {
        val proxy = PlutoDateTimeProxy()
        val dispatcher = DelegateDispatcher(repeater, proxy)
        // Order matters here. The dispatcher must exist before the provider captures it, and the
        // content item must exist before the event handler that wraps it.
        val provider = adControllerProvider(plutoProperties, dispatcher, proxy, plutoStitcherUrl)
        val contentItem = PlutoContentItem(uvpData, provider)
        val plutoContentEventHandler = PlutoContentEventHandler(dispatcher, contentItem)
        return UseCaseImpl(contentItem, plutoContentEventHandler)
    }

    private fun adControllerProvider(
            plutoProperties: PlutoProperties,
            dispatcher: Dispatcher,
            plutoDateTimeProxy: PlutoDateTimeProxy,
            plutoStitcherUrl: String?
    ): (PlutoContentItem) -> AdsSessionController {
        // Each call builds a new handler, ad use case and controller for the item passed in, and
        // nothing is cached between calls.
        return { contentItem: PlutoContentItem ->
            val adCallback = PlutoAdsSessionHandler(contentItem, plutoProperties, dispatcher)
            val adUseCase = buildAdUseCase(contentItem.token(), adCallback, plutoDateTimeProxy, plutoStitcherUrl)
            AdsSessionController(adUseCase)
        }
    }

    fun buildAdUseCase(
            token: String?,
            sessionCallback: SessionCallback,
            plutoDateTimeProxy: PlutoDateTimeProxy,
            plutoStitcherUrl: String?
    ): SessionUseCase {
        // A null token skips the gateway call entirely. plutoStitcherUrl may itself be null and is
        // forwarded as given.
        val adUseCase = token?.let {
            UseCaseProvider().getPlutoSessionUseCase(
                    it,
                    plutoDateTimeProxy,
                    sessionCallback,
                    plutoStitcherUrl = plutoStitcherUrl)
        }
        return adUseCase ?: NON_SESSION
    }

    companion object {
        // No-op session used when there is no token to start a real one
        private val NON_SESSION: SessionUseCase = object : SessionUseCase {
            override fun start() {
                // Do nothing
            }

            override fun requestUpdate() {
                // Do nothing
            }

            override fun close() {
                // Do nothing
            }
        }
    }
}
