/*
 * Wraps an Eden SDK instance so that callers configure it from an EventCollectorConfig and send
 * events through it. The Factory builds the SDK with the application and the access-token
 * interceptor, and works out the user agent once for each wrapper. configure then adds the device
 * id, country and app language it reads from injected sources. sendEvent passes each event
 * straight to the SDK.
 */
package com.ralleria.android.neutron.eden.internal

import android.app.Application
import com.sybenia.shared.android.util.MainThreadDisposableFactory
import com.sybenia.shared.android.util.MainThreadDisposableFactoryImpl
import com.ralleria.android.eden.api.EdenSdk
import com.ralleria.android.eden.api.initialization.EdenFactory
import com.ralleria.android.eden.api.model.CacheStrategy
import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.neutron.eden.internal.dagger.EdenAccessTokenInterceptor
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.useragent.UserAgentFactory
import com.quadafen.playplex.domain.model.EventCollectorConfig
import com.quadafen.playplex.domain.model.GeoCountryCode
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * The disposable factory is a constructor parameter rather than a field because only the init
 * block uses it.
 */
internal class EdenWrapper(
    private val eden: EdenSdk,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val countryHolder: ReferenceHolder<GeoCountryCode>,
    private val appLanguageProvider: AppLanguageProvider,
    private val userAgent: String,

    mainThreadDisposableFactory: MainThreadDisposableFactory = MainThreadDisposableFactoryImpl()
) {
    init {
        // Registers a block that calls eden.destroy(). The value returned by create is not kept.
        mainThreadDisposableFactory.create {
            eden.destroy()
        }
    }

    /**
     * Builds a new EdenConfiguration on every call. The device id, country code and app language
     * are read when configure runs, not when the wrapper is built, so a later call picks up
     * changed values. The cache strategy is always PERSISTENT.
     */
    fun configure(eventCollectorConfig: EventCollectorConfig) {
        eden.configure(
            with(eventCollectorConfig) {
                // Inside with, unqualified names such as mainUrl come from eventCollectorConfig,
                // so userAgent is qualified to take the wrapper's field. Each delete selector maps
                // one-to-one, in order, to the SDK's EventPathSelector, and an empty list gives an
                // empty delete list.
                EdenConfiguration(
                    mainUrl = mainUrl,
                    appName = appName,
                    brand = brand,
                    appId = appId,
                    installationId = authCheckInfoRepository.latestAuthCheckInfo.deviceId,
                    countryCode = countryHolder.get().countryCode,
                    appLanguage = appLanguageProvider.appLanguage,
                    delete = deletePathsFromEvent.map { eventPathSelector ->
                        com.ralleria.android.eden.api.model.EventPathSelector(
                            eventPathSelector.selector
                        )
                    },
                    videoHeartbeatIntervalSeconds = videoHeartbeatInterval,
                    adHeartbeatIntervalSeconds = adHeartbeatInterval,
                    progressMarkerTimeInterval = progressMarkerTimeInterval,
                    cacheStrategy = CacheStrategy.PERSISTENT,
                    userAgent = this@EdenWrapper.userAgent
                )
            }
        )
    }

    /**
     * Receives all dependencies through Dagger injection.
     */
    internal class Factory @Inject constructor(
        private val application: Application,
        private val userAgentFactory: UserAgentFactory,
        @EdenAccessTokenInterceptor private val accessTokenInterceptor: Interceptor,

        private val authCheckInfoRepository: AuthCheckInfoRepository,
        private val countryHolder: ReferenceHolder<GeoCountryCode>,
        private val appLanguageProvider: AppLanguageProvider
    ) {
        /**
         * Each call creates a new SDK through EdenFactory.create with the access-token
         * interceptor. It also calls userAgentFactory.create() once, so the wrapper keeps that
         * user-agent string for its whole life.
         */
        fun create() =
            EdenWrapper(
                eden = EdenFactory.create(application, accessTokenInterceptor),
                authCheckInfoRepository = authCheckInfoRepository,
                countryHolder = countryHolder,
                appLanguageProvider = appLanguageProvider,
                userAgent = userAgentFactory.create().value
            )
    }

    /**
     * Returns whatever the SDK's sendEvent returns.
     */
    fun sendEvent(event: Event) = eden.sendEvent(event)
}
