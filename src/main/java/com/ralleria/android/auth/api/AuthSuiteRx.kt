/*
 * Adapts the coroutine sign-in client to the Rx interface through an anonymous object that
 * delegates to it. Each operation area is converted by that area's own toRx(), and the events flow
 * becomes an Observable. The two plain methods are forwarded unchanged.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.auth.api.sdkintegration.toRx
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

/** The coroutine sign-in client in Rx form: each area through its own adapter, the events as an Observable. */
fun com.ralleria.android.auth.api.coroutines.AuthSuite.toRx(): AuthSuite = object : AuthSuite {
    // These are property initializers, so every adapter is built once, when toRx() runs, and then
    // shared by all readers. A second toRx() call builds a separate set.
    override val sdkIntegration: AuthSuiteSdkIntegration = this@toRx.sdkIntegration.toRx()
    override val operations: AuthSuiteOperations = this@toRx.operations.toRx()
    override val watchlistOperations: WatchlistOperations = this@toRx.watchlistOperations.toRx()
    override val freePreviewOperations: FreePreviewOperations = this@toRx.freePreviewOperations.toRx()
    override val mvpdOperations: MvpdOperations = this@toRx.mvpdOperations.toRx()
    // asObservable starts a new collection of the events flow for each subscriber.
    override val events: Observable<List<UserEvent>> = this@toRx.events.asObservable()

    // The return type is inferred from the coroutine client's method, so this call is not wrapped
    // in Rx.
    override fun setMarketingIds(adobeMarketingCloudId: String?, adjust: AdjustInputEntity?) =
        this@toRx.setMarketingIds(adobeMarketingCloudId, adjust)

    // The plugin comes from the coroutine client and is handed back as it is.
    override fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T = this@toRx.createPlugin(pluginFactory)
}
