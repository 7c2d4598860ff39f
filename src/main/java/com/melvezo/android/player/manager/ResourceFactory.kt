/*
 * Builds the player resource configuration for a content item once the view manager supplies a
 * video surface. buildResourceFor registers a one-shot surface consumer. When a non-null view
 * arrives, the consumer removes itself and picks a DAI configuration if the item has ima data; it
 * uses the URL configuration when the caller asks for it, or as the fallback. It then attaches the
 * surface and thumbnail metadata and hands the result to the caller wrapped in an ItemDataAdapter.
 * The application context is held weakly, so nothing is built if it has already been collected.
 */
package com.melvezo.android.player.manager

import android.content.Context
import android.view.View
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.galsavio.android.uvp.player.dao.URLResourceConfiguration
import com.melvezo.android.player.api.TslaManager
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.contentPositionInSeconds
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.quadafen.functional.Consumer
import java.lang.ref.WeakReference

internal class ResourceFactory(
        private val appContext: WeakReference<Context>,
        private val uvpViewManager: UvpViewManager
) {

    /**
     * Holds the consumer registered by the latest buildResourceFor call; each call replaces it,
     * starting from a no-op.
     */
    private var playerSurfaceConsumer: Consumer<View?> = Consumer { }

    fun buildResourceFor(
            uvpData: UvpData,
            tslaManager: TslaManager,
            useCustomResource: Boolean = false,
            callback: (ItemDataAdapter) -> Unit
    ) {
        // Declared lateinit before it is assigned so the lambda can refer to itself and remove its
        // own registration.
        lateinit var mPlayerSurfaceConsumer: Consumer<View?>
        mPlayerSurfaceConsumer = Consumer { view ->
            if (view != null) {
                with(uvpViewManager) {
                    // The consumer unregisters itself first, so a later surface does not build the
                    // resource again for this call.
                    removeSurfaceConsumer(mPlayerSurfaceConsumer)
                    // If the weakly held context is gone, nothing is built and the callback is
                    // never invoked, since the consumer has already been removed.
                    appContext.get()?.apply {
                        val baseResourceConfiguration = buildBaseResource(
                                uvpData, view, useCustomResource, tslaManager, this
                        )
                        callback(
                                ItemDataAdapter(uvpData, baseResourceConfiguration, useCustomResource)
                        )
                    }
                }
            }
        }
        playerSurfaceConsumer = mPlayerSurfaceConsumer
        uvpViewManager.addSurfaceConsumer(mPlayerSurfaceConsumer)
    }

    private fun buildBaseResource(
            uvpData: UvpData,
            surface: View,
            useCustomResource: Boolean,
            tslaManager: TslaManager,
            context: Context
    ): BaseResourceConfiguration {
        // Lazy, so the URL configuration is only constructed when useCustomResource is true;
        // otherwise the DAI path runs, which may still fall back to a URL configuration.
        val customLazy = lazy { buildCustomResource(uvpData, context) }
        val baseResourceConfiguration =
                if (useCustomResource) customLazy.value else buildDaiResource(
                        uvpData, context, tslaManager
                )
        baseResourceConfiguration.setVideoSurface(surface)
        // Thumbnail metadata is added only when thumbnailsUlr is non-null, and both keys are
        // always set together.
        uvpData.contentItemData.thumbnailsUlr?.let {
            baseResourceConfiguration.setMetadata(649, it)
            baseResourceConfiguration.setMetadata(645, true)
        }
        return baseResourceConfiguration
    }

    private fun fromCommon(
            uvpData: UvpData,
            surface: View,
            block: (UvpData) -> BaseResourceConfiguration
    ): BaseResourceConfiguration? {
        val baseResourceConfiguration = block(uvpData)
        baseResourceConfiguration.setVideoSurface(surface)
        uvpData.contentItemData.thumbnailsUlr?.let {
            baseResourceConfiguration.setMetadata(649, it)
            baseResourceConfiguration.setMetadata(645, true)
        }
        return baseResourceConfiguration
    }

    private fun buildCustomResource(
            uvpData: UvpData,
            context: Context
    ): BaseResourceConfiguration {
        val urlResourceConfiguration = URLResourceConfiguration(context, 0L)
        urlResourceConfiguration.setMetadata(
                103, uvpData.contentItemData.source.toString()
        )
        val isFairPlayContent = (uvpData.contentItemData.drmData == null)
        urlResourceConfiguration.setMetadata(
                646, if (isFairPlayContent) 1 else 0
        )
        // The resume position is set only for a positive contentPosition; zero or a negative value
        // leaves the key unset.
        if (uvpData.contentItemData.contentPosition > 0L) {
            urlResourceConfiguration.setMetadata(
                    607, uvpData.contentItemData.contentPositionInSeconds
            )
        }
        urlResourceConfiguration.setMetadata(611, true)

        urlResourceConfiguration.setMetadata(400, uvpData.contentItemData.isLive)

        // DRM keys are added only when drmData is present, and licenseUrl is passed as is.
        val drmData = uvpData.contentItemData.drmData
        if (drmData != null) {
            urlResourceConfiguration.setMetadata(604, 1)
            urlResourceConfiguration.setMetadata(603, drmData.licenseUrl)
            urlResourceConfiguration.setMetadata(646, 1)

            // The Authorization header is built only for a non-blank JWT; a blank token leaves the
            // header metadata unset.
            if (drmData.licenseJwt.isNotBlank()) {
                val headers = hashMapOf("Authorization" to "Bearer ${drmData.licenseJwt}")
                urlResourceConfiguration.setMetadata(606, headers)
            }
        }
        return urlResourceConfiguration
    }

    /**
     * Builds a DAI configuration when ima data is present, with ad settings, obstructing views and
     * the container taken from the view manager and the ad-holiday flag from tslaManager. With no
     * ima data it falls back to buildCustomResource, so a URL configuration comes back even when
     * useCustomResource is false.
     */
    private fun buildDaiResource(
            uvpData: UvpData,
            context: Context,
            tslaManager: TslaManager
    ): BaseResourceConfiguration = uvpData.contentItemData.ima?.let { irVideoData ->
        DAIResourceConfiguration(context, 0L).apply {
            setMetadata(102, irVideoData.vid)
            setMetadata(111, irVideoData.cmsid)
            setMetadata(201, "")
            setMetadata(622, irVideoData.freewheelParameters)
            setMetadata(651, irVideoData.authtoken)
            setMetadata(630, true)
            // Obstructing views and the DAI container are read from the view manager at build
            // time, so they reflect its state when the surface arrives.
            setMetadata(635, uvpViewManager.getObstructingViews())
            setMetadata(631, uvpViewManager.daiContainer)
            setMetadata(661, tslaManager.isInAdHoliday)
            // Same rule as the URL path: the position is set only when contentPosition is greater
            // than zero.
            if (uvpData.contentItemData.contentPosition > 0L) {
                setMetadata(
                        607,
                        uvpData.contentItemData.contentPositionInSeconds
                )
            }
            setMetadata(660, true)
        }
    } ?: buildCustomResource(uvpData, context)

}
