/*
 * Builds the player context that Hilt supplies in the activity-retained scope, combining session
 * values, config flags, the auth bridge and an external player builder into one
 * AndroidPlayerContext. The advertising ID and GDPR tracking state are handed over as lambdas, so
 * the session provider's function values are called whenever the context asks for them. Content
 * type and config values are read only once, when the context is built.
 */
package com.quadafen.android.player.avia.di

import android.app.Application

import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.avia.AviaPlayerConfig
import com.quadafen.android.player.avia.PlayerSessionProvider
import com.quadafen.android.player.avia.UvpExternalPlayerBuilder
import com.quadafen.android.player.context.AndroidPlayerContext
import com.quadafen.android.player.context.VMNPlayerContext

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class PlayerAviaSdkActivityRetainedModule {

    companion object {

        /**
         * Placed in the companion object so Dagger can call it without an instance of the abstract
         * module; with no scope annotation, each injection builds a new context.
         */
        @Provides
        fun providePlayerContext(
            application: Application,
            authBridge: AuthBridge,
            config: AviaPlayerConfig,
            sessionProvider: PlayerSessionProvider,
            uvpExternalPlayerBuilder: UvpExternalPlayerBuilder
        ): VMNPlayerContext {
            // Only the function values are captured here; the lambdas below call them later, not
            // during provision.
            val advertisingId = sessionProvider.advertisingId
            val freeWheelPermission = sessionProvider.freeWheelPermission
            return AndroidPlayerContext.Builder(application) { advertisingId() }
                .contentType(sessionProvider.contentType)
                .authBridge(authBridge)
                .bufferDepth(config.bufferDepth)
                .principalEnabled(config.principalEnabled)
                .uvpPlayerEnabled(config.uvpPlayerEnabled)
                .dopplerEnable(config.dopplerEnable)
                .isOverlayFromNeutron(config.hasDynamicOverlays)
                .gdprUserTrackingStateSupplier { freeWheelPermission() }
                .muxEnvironmentKey(config.muxEnvironmentKey)
                .externalPlayerBuilder(uvpExternalPlayerBuilder)
                .build()
        }

    }
}
