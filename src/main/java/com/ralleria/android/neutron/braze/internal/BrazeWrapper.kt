/*
 * Adapts the Braze SDK to this app. configure builds the SDK config with a fixed endpoint and
 * optional FCM settings. It then subscribes for the app's lifetime to the user-id stream, which
 * drives changeUser, and to the content-context stream, which disables the SDK in kids context.
 * Custom events are logged only outside kids context. The initializer calls configure first and
 * then createLifecycleCallbackListener.
 */
package com.ralleria.android.neutron.braze.internal

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.outgoing.BrazeProperties
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import timber.log.Timber

private const val BRAZE_CUSTOM_ENDPOINT = "sdk.iad-06.braze.com"

@Singleton
internal class BrazeWrapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userIdPublisher: BrazeUserIdPublisher,
    private val appContentContextHolder: AppContentContextHolder
) {

    /**
     * The getter calls Braze.getInstance on every access, so each use resolves the instance for
     * the application context.
     */
    private val braze: Braze
        get() = Braze.getInstance(context)

    internal fun configure(apiKey: String, brazeConfig: BrazeConfig, notificationIcon: String) {
        applyBrazeConfig(
            apiKey,
            brazeConfig.fcmSenderId,
            brazeConfig.shouldAutoregisterForPush,
            notificationIcon
        )
        // The observers are subscribed after Braze.configure, so changeUser and enable/disable act
        // on an already configured SDK.
        registerUserIdObserver()
        registerAppContentContextObserver()
    }

    private fun registerAppContentContextObserver() {
        appContentContextHolder.contextObservable
            .subscribe { appContentContext -> setEnabled(!appContentContext.isInKidsContext) }
            .neverDispose
    }

    private fun applyBrazeConfig(
        apiKey: String,
        fcmSenderId: String?,
        shouldAutoregisterForPush: Boolean?,
        notificationIcon: String
    ) {
        val brazeConfigBuilder = com.braze.configuration.BrazeConfig.Builder()
        brazeConfigBuilder.setApiKey(apiKey)
        brazeConfigBuilder.setCustomEndpoint(BRAZE_CUSTOM_ENDPOINT)
        // All push settings apply only when an FCM sender id exists. A null
        // shouldAutoregisterForPush leaves the SDK's own registration default in place.
        fcmSenderId?.let {
            brazeConfigBuilder.setFirebaseCloudMessagingSenderIdKey(it)
            shouldAutoregisterForPush?.let {
                brazeConfigBuilder.setIsFirebaseCloudMessagingRegistrationEnabled(it)
            }
            brazeConfigBuilder.setHandlePushDeepLinksAutomatically(true)
            brazeConfigBuilder.setSmallNotificationIcon(notificationIcon)
        }
        Braze.configure(context, brazeConfigBuilder.build())
    }

    private fun registerUserIdObserver() {
        val latestUserIdObservable = userIdPublisher.latestUserIdObservable
        // The Braze instance is resolved once and reused for every user change
        val brazeInstance = braze
        latestUserIdObservable.subscribe(Consumer<String> { userId ->
            brazeInstance.changeUser(userId)
        }).neverDispose
    }

    fun createLifecycleCallbackListener(): Application.ActivityLifecycleCallbacks {
        return BrazeActivityLifecycleCallbackListener()
    }

    fun logCustomEvent(event: String, props: Map<String, Any?>? = null) {
        // Outside kids context, a non-null map is sent as JSON properties and a null map gives a
        // bare event. In kids context only a debug line is logged. For example,
        // logCustomEvent("x", mapOf("a" to 1)) outside kids context takes the first branch.
        when {
            canLogEvents() && props != null -> logCustomEventWithProperties(
                event,
                props
            )
            canLogEvents() -> braze.logCustomEvent(event)
            else -> Timber.d("ignoring sending braze custom event $event | properties: $props")
        }
    }

    private fun logCustomEventWithProperties(eventName: String, properties: Map<String, Any?>) {
        // JSONObject(Map) copies each entry into the JSON object that BrazeProperties wraps.
        val jsonObject = JSONObject(properties)
        val braseProperties = BrazeProperties(jsonObject)
        braze.logCustomEvent(eventName, braseProperties)
    }

    fun setEnabled(enabled: Boolean) {
        when {
            enabled -> Braze.enableSdk(context)
            else -> Braze.disableSdk(context)
        }
    }

    /**
     * The current context is read synchronously on each call, so events are suppressed in kids
     * context even if the SDK was re-enabled elsewhere.
     */
    private fun canLogEvents() = !appContentContextHolder.context.isInKidsContext
}
