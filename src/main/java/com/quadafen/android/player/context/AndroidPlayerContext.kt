/*
 * Android player context made from its Builder. buildPlayer gives the external player builder four
 * things: a factory for a logging instrumentation session, one for a delegate repeater, one for a
 * plugin manager over the context's plugin list, and the player provider. The provider supplies an
 * install id saved once in preferences, a user agent, a connectivity check and a main-thread
 * scheduler. close closes every registered plugin and empties the list.
 */
package com.quadafen.android.player.context

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.content.ContentType
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.android.player.plugin.VMNPlayerPlugin
import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Consumer
import com.quadafen.functional.Function
import com.quadafen.functional.Function2
import com.quadafen.functional.Optional
import com.quadafen.functional.Supplier
import com.quadafen.log.PLog
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.ErrorHandler
import com.quadafen.util.PlayerException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player context of the app on Android: its registered plugins, and players built by its
 * external player builder, each with its own delegate repeater and plugin bindings. Errors and
 * instrumentation milestones go to the log.
 */
class AndroidPlayerContext private constructor(builder: Builder) : VMNPlayerContext {
    /**
     * build throws IllegalStateException with "No external player builder" when the Builder never
     * got one. Every other setting has a default.
     */
    private val externalPlayerBuilder = checkNotNull(builder.externalPlayerBuilder) { "No external player builder" }
    /**
     * Copy-on-write, so findPlugin and close can iterate while plugins are registered. addIfAbsent
     * keeps each plugin in the list once.
     */
    private val plugins = CopyOnWriteArrayList<VMNPlayerPlugin<*>>()

    override val errorHandler = ErrorHandler { PLog.e(TAG, it.message) }
    override val playerProvider: PlayerProvider = AndroidPlayerProvider(builder.application)
    override val isUvpPlayerEnabled = builder.uvpPlayerEnabled
    /**
     * Only ContentType.Live makes a live context. Unset, the Builder's default, does not.
     */
    override val isLiveContext = builder.contentType == ContentType.Live

    /**
     * Returns the first registered plugin that is an instance of type, cast to it. A plugin that
     * implements several types is found under each, and registration order decides which comes
     * first.
     */
    override fun <T> findPlugin(type: Class<T>): Optional<T> =
        Optional.ofNullable(plugins.firstOrNull { type.isInstance(it) }?.let(type::cast))

    override fun registerPlugin(plugin: VMNPlayerPlugin<*>) {
        // A plugin already in the list, compared by equals, is not added again, so registering it
        // twice keeps one entry.
        plugins.addIfAbsent(plugin)
    }

    /**
     * Each call asks the external builder for a new player. The repeater's error consumer logs a
     * failing delegate. The plugin manager gets this context's plugin list and the repeater's
     * delegate.
     */
    override fun buildPlayer(): PlayerBuilder = externalPlayerBuilder.get(
        Function { item -> LoggingInstrumentationSession(item) },
        Function { RegisteringRepeater(VMNPlayerDelegate::class.java, Consumer { PLog.e(TAG, "Player delegate failed: $it") }) },
        Function2 { player, repeater -> PlayerPluginManager(player, repeater.get(), plugins) },
        playerProvider
    )

    override fun prepareSession(session: VMNContentSession): PreparedContentItem = PreparedContentItem(session)

    override fun buildSession(
        videoItem: VMNVideoItem,
        appId: String,
        brand: String,
        countryCode: String,
        abTestId: String,
        live: Boolean
    ): VMNContentSession.Builder = VMNContentSession.Builder(videoItem, appId, brand, countryCode, abTestId, live)

    /**
     * Each plugin is closed before the list is cleared. Afterwards findPlugin returns empty until
     * plugins are registered again.
     */
    override fun close() {
        plugins.forEach { it.close() }
        plugins.clear()
    }

    /** The settings of a context; [advertisingId] is read each time it is asked for. */
    class Builder(internal val application: Application, internal val advertisingId: () -> String?) {
        internal var contentType = ContentType.Unset
        internal var authBridge = AuthBridge.NO_BRIDGE
        internal var bufferDepth = 0
        internal var principalEnabled = false
        internal var uvpPlayerEnabled = false
        internal var dopplerEnable = false
        internal var isOverlayFromNeutron = false
        internal var gdprUserTrackingState: () -> Boolean = { false }
        internal var muxEnvironmentKey = ""
        internal var externalPlayerBuilder: ExternalPlayerBuilder? = null

        fun contentType(contentType: ContentType) = apply { this.contentType = contentType }
        fun authBridge(authBridge: AuthBridge) = apply { this.authBridge = authBridge }
        fun bufferDepth(bufferDepth: Int) = apply { this.bufferDepth = bufferDepth }
        fun principalEnabled(enabled: Boolean) = apply { principalEnabled = enabled }
        fun uvpPlayerEnabled(enabled: Boolean) = apply { uvpPlayerEnabled = enabled }
        fun dopplerEnable(enabled: Boolean) = apply { dopplerEnable = enabled }
        fun isOverlayFromNeutron(fromNeutron: Boolean) = apply { isOverlayFromNeutron = fromNeutron }
        fun gdprUserTrackingStateSupplier(supplier: () -> Boolean) = apply { gdprUserTrackingState = supplier }
        fun muxEnvironmentKey(key: String) = apply { muxEnvironmentKey = key }
        fun externalPlayerBuilder(builder: ExternalPlayerBuilder) = apply { externalPlayerBuilder = builder }

        /**
         * The context reads its values when it is constructed, so changing the Builder afterwards
         * does not change a context already built.
         */
        fun build(): VMNPlayerContext = AndroidPlayerContext(this)
    }

    /** Logs the error milestones of a playback. */
    private class LoggingInstrumentationSession(private val item: PreparedContentItem) : InstrumentationSession {
        override fun reportErrorMilestone(exception: PlayerException) {
            // Each line carries the item's instanceId, so the logs of different playbacks can be
            // told apart.
            PLog.e(TAG, "${item.instanceId}: ${exception.message}")
        }

        override fun close() {
            PLog.d(TAG, "${item.instanceId}: closed")
        }
    }

    /**
     * The app's install id (kept in the player's preferences), its user agent, its connectivity, and
     * a scheduler on the main thread.
     */
    private class AndroidPlayerProvider(private val application: Application) : PlayerProvider {
        /**
         * Lazy, so preferences are read on the first provideSystemServices. On the first run a
         * random UUID is made and saved with apply; later runs parse the stored one. A stored
         * value that is not a UUID makes fromString throw.
         */
        private val systemServices by lazy {
            val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val id = preferences.getString(INSTANCE_ID, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(INSTANCE_ID, it).apply() }
            PlayerProvider.SystemServices(UUID.fromString(id))
        }

        override fun provideSystemServices() = systemServices

        override fun provideUserAgent(): String {
            val label = application.applicationInfo.loadLabel(application.packageManager)
            val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName
            // For example, an app labeled Foo at version 2.1 on Android 13 on model X1 gives
            // "Foo/2.1 (Linux; Android 13; X1)". A null versionName prints as null.
            return "$label/$version (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        }

        /**
         * activeNetworkInfo is deprecated, hence the suppression. The check runs each time the
         * supplier is called, and a null network counts as not connected.
         */
        @Suppress("DEPRECATION")
        override fun isInternetEnabled(): Supplier<Boolean> = Supplier {
            (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
        }

        /**
         * Each call to the supplier builds a new scheduler with its own Handler on the main
         * looper.
         */
        override fun provideProgressSchedulerSupplier(): Supplier<Scheduler> = Supplier {
            object : Scheduler {
                private val handler = Handler(Looper.getMainLooper())

                override fun repostDelayed(task: Runnable, delayMillis: Long) {
                    // Removing the task first means reposting it replaces its pending run instead
                    // of queuing a second one.
                    handler.removeCallbacks(task)
                    handler.postDelayed(task, delayMillis)
                }

                override fun removeCallbacks(task: Runnable) = handler.removeCallbacks(task)
            }
        }
    }

    private companion object {
        const val TAG = "AndroidPlayerContext"
        const val PREFERENCES = "player_context"
        const val INSTANCE_ID = "app_instance_id"
    }
}
