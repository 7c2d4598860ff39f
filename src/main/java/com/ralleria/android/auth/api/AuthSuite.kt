/*
 * Defines the auth library's public entry point: it hands out integration and operation groups, a
 * stream of user events, marketing-ID setup and plugin creation.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory

import io.reactivex.Observable

interface AuthSuite {
    val sdkIntegration: AuthSuiteSdkIntegration
    val operations: AuthSuiteOperations
    val watchlistOperations: WatchlistOperations
    val freePreviewOperations: FreePreviewOperations
    val mvpdOperations: MvpdOperations
    val events: Observable<List<UserEvent>>
    /**
     * Both IDs default to null, so a caller can pass either one alone.
     */
    fun setMarketingIds(adobeMarketingCloudId: String? = null, adjust: AdjustInputEntity? = null)

    fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T
}
