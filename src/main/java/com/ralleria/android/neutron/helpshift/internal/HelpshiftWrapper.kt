package com.ralleria.android.neutron.helpshift.internal

import android.app.Application
import com.helpshift.Core
import com.helpshift.InstallConfig
import com.helpshift.exceptions.InstallException
import com.helpshift.support.Support
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftConfig
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNotificationsCountProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class HelpshiftWrapper @Inject constructor(
    private val application: Application,
    private val config: HelpshiftConfig,
    private val deviceTypeResolver: DeviceTypeResolver
) : HelpshiftNotificationsCountProvider, AppScopeInitializer {

    /**
     * A BehaviorSubject replays the latest count to new subscribers. It is serialized because
     * onNext comes from an io thread and from the delegate callback.
     */
    override val notificationsCount: Subject<Int> = BehaviorSubject.create<Int>().toSerialized()

    override fun initialize() {
        // Core.init runs before install so that Support is registered with Core first.
        Core.init(Support.getInstance())
        try {
            Core.install(application,
                config.apiKey,
                config.domainName, config.appId,
                createInstallConfig(config.isInAppNotificationsEnabled))
            // The delegate and first count request run only after a successful install. After an
            // InstallException, notificationsCount emits nothing.
            setupDelegate()
            requestNotificationsCountUpdate()
        } catch (exception: InstallException) {
            Timber.e(exception, "Helpshift installation failed.")
        }
    }

    override fun requestNotificationsCountUpdate() {
        Single.fromCallable { Support.getNotificationCount() }
            .onErrorReturnItem(0)
            .subscribeOn(Schedulers.io())
            .subscribe { count -> notificationsCount.onNext(count) }
            .neverDispose
    }

    private fun createInstallConfig(isInAppNotificationsEnabled: Boolean): InstallConfig =
        InstallConfig.Builder()
            .setEnableInAppNotification(isInAppNotificationsEnabled)
            .setScreenOrientation(getScreenOrientation())
            .build()

    private fun setupDelegate() {
        Support.setDelegate(object : HelpshiftDelegate {
            override fun didReceiveNotification(newMessagesCount: Int) {
                notificationsCount.onNext(newMessagesCount)
            }
        })
    }

    // Screen orientation configured for the current device type
    private fun getScreenOrientation(): Int =
        config.screenOrientationMap.getValue(deviceTypeResolver.deviceType)
}
