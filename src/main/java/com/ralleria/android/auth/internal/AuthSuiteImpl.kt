/*
 * Implements the AuthSuite entry point as one injected object that hands out the operation groups
 * it receives, exposes the user event stream, builds plugins and forwards marketing ids. Each
 * operation group is a constructor dependency exposed unchanged, so this class adds no logic
 * around them.
 */
package com.ralleria.android.auth.internal

import android.app.Application
import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.coroutines.AuthSuite
import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations
import com.ralleria.android.auth.api.coroutines.FreePreviewOperations
import com.ralleria.android.auth.api.coroutines.MvpdOperations
import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.base.repository.EventsPublisher
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every injection point shares one instance, and with it one events flow
 * and one set of operation objects.
 */
@Singleton
internal class AuthSuiteImpl @Inject constructor(
    private val application: Application,
    private val networkServicesFactory: NetworkServicesFactory,
    private val networkErrorModelConverter: NetworkErrorModelConverter,
    private val analyticsIdsSender: AnalyticsIdsSender,
    override val operations: AuthSuiteOperations,
    override val mvpdOperations: MvpdOperations,
    override val freePreviewOperations: FreePreviewOperations,
    override val sdkIntegration: AuthSuiteSdkIntegration,
    override val watchlistOperations: WatchlistOperations,
    eventsPublisher: EventsPublisher

) : AuthSuite {

    /**
     * Reads the publisher's flow once, at construction; the publisher itself is not kept as a
     * field.
     */
    override val events: Flow<List<UserEvent>> = eventsPublisher.events

    override fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T {
        // The factory decides what T is; this call only supplies the shared application, network
        // services factory and error converter, so plugins build on the same network setup as the
        // suite.
        return pluginFactory.createPlugin(
            application,
            networkServicesFactory,
            networkErrorModelConverter
        )
    }

    override fun setMarketingIds(
        adobeMarketingCloudId: String?,
        adjust: AdjustInputEntity?
    ) {
        // Both ids may be null and are passed on as they are.
        analyticsIdsSender.sendMarketingIds(adobeMarketingCloudId, adjust)
    }
}
