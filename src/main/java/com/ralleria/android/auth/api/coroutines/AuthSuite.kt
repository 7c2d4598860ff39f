package com.ralleria.android.auth.api.coroutines

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine entry point of the SDK. Feature areas sit behind separate properties, so callers reach
 * only the group they need. Each emission of events is a list, so one emission can carry several
 * user events at once.
 */
public interface AuthSuite {
    /**
     * General SDK operations. This includes things like
     * [AuthSuiteOperations.checkAccessAuthorizationForGroup]
     */
    public val operations: AuthSuiteOperations

    /**
     * Free preview operations
     */
    public val freePreviewOperations: FreePreviewOperations

    /**
     * All SDK operations related to MVPDs. This includes things like
     * [MvpdOperations.getActivationData]
     */
    public val mvpdOperations: MvpdOperations

    /**
     * Represents Asset Watchlist operations.
     */
    public val watchlistOperations: WatchlistOperations

    /**
     * All SDK operations related to SDK integration
     */
    public val sdkIntegration: AuthSuiteSdkIntegration

    /**
     * Stream of user events.
     */
    public val events: Flow<List<UserEvent>>

    /**
     * Set the Adobe Marketing Cloud ID and Adjust input entity.
     */
    public fun setMarketingIds(
        adobeMarketingCloudId: String? = null,
        adjust: AdjustInputEntity? = null
    )

    /**
     * Creates [T] plugin object using the factory provided.
     *
     * @param pluginFactory [AuthSuitePluginFactory] factory providing the plugin.
     */
    public fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T
}
