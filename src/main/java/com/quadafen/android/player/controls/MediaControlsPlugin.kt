/*
 * Builds one media controls plugin per player context: it reuses a plugin already registered in
 * the context and otherwise creates and registers one. Each player the plugin sees gets a new
 * MediaControlsPlayerBinding from the function given to the constructor. A Configuration is built
 * from a ConfigurationBuilder, which copies the builder's values at build time. Each binding is
 * given the player, the context's progress scheduler supplier, the configuration and a delegate
 * repeater whose receiver failures are reported as nonfatal errors.
 */
package com.quadafen.android.player.controls

import android.content.res.Resources
import android.view.View
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.android.player.plugin.VMNPlayerPluginBase
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Consumer
import com.quadafen.functional.Function
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.Utils

/**
 * The function is applied once for each playerCreated call, so each player gets its own binding.
 */
public class MediaControlsPlugin(
        private val bindingSupplier: Function<VMNVideoPlayer, MediaControlsPlayerBinding>
) : VMNPlayerPluginBase<MediaControlsPlayerBinding>() {
    override fun playerCreated(videoPlayer: VMNVideoPlayer,
                               delegateRepeater: VMNPlayerDelegate,
                               playerPluginManager: PlayerPluginManager): MediaControlsPlayerBinding {
        // The delegate repeater and plugin manager are not passed on; the binding depends only on
        // the player and what the function captured.
        return bindingSupplier.apply(videoPlayer)
    }

    /**
     * Nothing is released here, so any cleanup has to happen inside each binding.
     */
    override fun close() {}

    public companion object {
        fun bindPlugin(playerContext: VMNPlayerContext): MediaControlsPlugin {
            // Uses the builder defaults: ad markers shown, loading views hidden, accessibility off
            // and the default presenter factory.
            return bindPlugin(ConfigurationBuilder(playerContext).build())
        }

        fun bindPlugin(pluginConfiguration: Configuration): MediaControlsPlugin {
            // A new plugin is built only when the context has none of this class, so a second call
            // with another configuration returns the first plugin and ignores the new settings.
            return pluginConfiguration.playerContext.findPlugin(MediaControlsPlugin::class.java)
                    .orElseGet { constructNewMediaControlsPlugin(pluginConfiguration) }
        }

        private fun constructNewMediaControlsPlugin(configuration: Configuration): MediaControlsPlugin {
            // The lambda captures this configuration, so every binding this plugin creates shares
            // it.
            val plugin = MediaControlsPlugin(Function { p: VMNVideoPlayer -> buildControlsBinding(configuration, p) })
            // Registering before returning lets the next bindPlugin call on this context find the
            // plugin instead of creating a second one.
            configuration.playerContext.registerPlugin(plugin)

            return plugin
        }

        private fun buildControlsBinding(configuration: Configuration, player: VMNVideoPlayer): MediaControlsPlayerBinding {
            val errorHandler = configuration.playerContext.errorHandler
            val supplier = configuration.playerContext.playerProvider.provideProgressSchedulerSupplier()
            // Failures from delegate receivers are wrapped with the player's context as
            // GENERAL_ERROR and marked NONFATAL before reaching the context's error handler.
            val consumer = Consumer { e: Throwable ->
                errorHandler.fail(player.exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                                          .addMessage("Delegate receiver failed in MediaControlsPlayerBinding")
                                          .setLevel(PlayerException.Level.NONFATAL))
            }
            // A new repeater is made per binding, so delegates registered for one player are not
            // shared with another.
            val repeater = RegisteringRepeater<MediaControlsDelegate>(MediaControlsDelegate::class.java, consumer)
            return MediaControlsPlayerBinding(player, supplier, configuration, repeater)
        }
    }

    public class Configuration(builder: ConfigurationBuilder) {
        /**
         * Every value is read once here, so changing the builder after build does not alter this
         * Configuration.
         */
        public val playerContext: VMNPlayerContext = Utils.requireArgument("playerContext", builder.playerContext)
        public val showAdMarkers: Boolean = builder.showAdMarkers
        /**
         * This cannot be set on the builder; it always follows whether the context has the UVP
         * player enabled.
         */
        public val showTrackSelection: Boolean = builder.playerContext.isUvpPlayerEnabled
        /**
         * A null timeout setting falls back to ControlsHideTimeouts.DEFAULT.
         */
        public val controlsHideTimeouts: ControlsHideTimeouts = Utils.withDefault(builder.controlsHideTimeouts, ControlsHideTimeouts.DEFAULT)
        public val mediaControlsPresenterFactory: MediaControlsPresenterFactory = builder.mediaControlsPresenterFactory
        public val showLoadingViews: Boolean = builder.showLoadingViews
        public val accessibilityEnabled: Boolean = builder.accessibilityEnabled
        public val mediaControlsEventListener: MediaControlsEventListener = builder.mediaControlsEventListener
                ?: object : MediaControlsEventListener {}
        public val mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener? = builder.mediaControlsVisibilityChangesListener

    }

    public class ConfigurationBuilder(internal val playerContext: VMNPlayerContext) {
        internal var showAdMarkers = true
        private var showThumbnails = false
        internal var controlsHideTimeouts: ControlsHideTimeouts? = null
        internal var showLoadingViews = false

        /**
         * The default factory passes each argument straight to the MediaControlsPresenter
         * constructor; replace it through mediaControlsPresenterFactory to supply another
         * presenter.
         */
        internal var mediaControlsPresenterFactory: MediaControlsPresenterFactory = object : MediaControlsPresenterFactory {
            override fun newPresenter(view: View,
                             resources: Resources?,
                             delegator: MediaControlsDelegate,
                             playerBinding: MediaControlsPlayerBinding,
                             scheduler: Scheduler?,
                             controlsHideTimeouts: ControlsHideTimeouts,
                             showTracks: Boolean,
                             accessibilityEnabled: Boolean,
                             mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?): MediaControlsPresenter {
                return MediaControlsPresenter(
                        view,
                        resources,
                        delegator,
                        playerBinding,
                        scheduler,
                        controlsHideTimeouts,
                        showTracks,
                        accessibilityEnabled,
                        mediaControlsVisibilityChangesListener
                )
            }
        }
        internal var accessibilityEnabled = false

        internal var mediaControlsEventListener: MediaControlsEventListener? = null

        internal var mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener? = null

        /**
         * Each setter returns the same builder so calls can be chained before build.
         */
        public fun showAdMarkers(v: Boolean): ConfigurationBuilder {
            showAdMarkers = v
            return this
        }

        public fun showThumbnails(v: Boolean): ConfigurationBuilder {
            showThumbnails = v
            return this
        }

        public fun accessibilityEnabled(v: Boolean): ConfigurationBuilder {
            accessibilityEnabled = v
            return this
        }

        public fun controlsHideTimeouts(controlsHideTimeouts: ControlsHideTimeouts?): ConfigurationBuilder {
            this.controlsHideTimeouts = controlsHideTimeouts
            return this
        }

        public fun showLoadingViews(v: Boolean): ConfigurationBuilder {
            showLoadingViews = v
            return this
        }

        public fun mediaControlsPresenterFactory(v: MediaControlsPresenterFactory): ConfigurationBuilder {
            mediaControlsPresenterFactory = v
            return this
        }

        public fun mediaControlsEventListener(listener: MediaControlsEventListener?): ConfigurationBuilder {
            mediaControlsEventListener = listener
            return this
        }

        public fun mediaControlsVisibilityChangesListener(listener: MediaControlsVisibilityChangesListener?): ConfigurationBuilder {
            mediaControlsVisibilityChangesListener = listener
            return this
        }

        /**
         * Each call makes a separate Configuration from the builder's current values.
         */
        public fun build(): Configuration {
            return Configuration(this)
        }
    }
}
