/*
 * Builds the single Novoda DownloadManager shared through the DI singleton scope. At construction
 * it creates a NotificationCustomizer from resources and the notification icon, and an OkHttp
 * client from NoCacheHttpClientFactory. It then configures the manager with that customizer, the
 * available-physical-storage and setting-limit rules, and a NeutronHttpClient over the client. The
 * injected named Handler is handed to the builder as its callback handler. Both properties are
 * assigned once in init and never change afterwards.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import android.content.Context
import android.os.Handler

import com.novoda.downloadmanager.DownloadManager
import com.novoda.downloadmanager.DownloadManagerBuilder
import com.ralleria.android.neutron.downloadmanager.internal.NotificationIconProvider
import com.ralleria.android.neutron.downloadmanager.internal.novoda.notification.NotificationCustomizer
import com.ralleria.android.neutron.downloadmanager.internal.storage.NeutronStorageRequirementRules
import com.ralleria.android.retrofit.NoCacheHttpClientFactory

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NovodaDownloadManagerHolder @Inject constructor(
    context: Context,
    @Named("DOWNLOAD_MANAGER_CALLBACK_HANDLER")
    callbackHandler: Handler,
    notificationIconProvider: NotificationIconProvider,
    storageRequirementRules: NeutronStorageRequirementRules,
    httpClientFactory: NoCacheHttpClientFactory
) {

    /**
     * Kept internal so classes in this module can use the same customizer instance the manager was
     * built with.
     */
    internal val downloadNotificationCustomizer: NotificationCustomizer
    val novodaDownloadManager: DownloadManager

    init {
        val resources = context.resources
        val notificationIcon = notificationIconProvider.getNotificationIcon()
        // The customizer must exist before build, because the builder receives it through
        // withNotification.
        downloadNotificationCustomizer = NotificationCustomizer(resources, notificationIcon)
        // NoCacheHttpClientFactory supplies the OkHttp client that all Novoda downloads use via
        // NeutronHttpClient.
        val httpClient = httpClientFactory.createOkHttpClient(context)
        novodaDownloadManager =
            DownloadManagerBuilder
                .newInstance(
                    context,
                    callbackHandler,
                    notificationIconProvider.getNotificationIcon()
                )
                .withNotification(downloadNotificationCustomizer)
                .withDownloadBatchRequirementRules(
                    storageRequirementRules.novodaDownloadAvailablePhysicalStorageRule,
                    storageRequirementRules.novodaDownloadSettingLimitExceededRule
                )
                .withCustomHttpClient(NeutronHttpClient(httpClient))
                .build()
    }
}
