/*
 * Hilt wiring for the help desk. HelpshiftWrapper serves as the unread-count provider and joins
 * the set of app-scope initializers. The issue-field providers form a multibound set that may be
 * empty, and the composite that merges them is exposed under the HelpshiftIssueFieldsComposite
 * qualifier. Navigation is bound separately, in the activity component.
 */
package com.ralleria.android.neutron.helpshift.internal.dagger

import android.content.pm.ActivityInfo
import com.ralleria.android.neutron.helpshift.internal.HelpshiftIssueFieldsProviderComposite
import com.ralleria.android.neutron.helpshift.internal.HelpshiftNavigatorImpl
import com.ralleria.android.neutron.helpshift.internal.HelpshiftWrapper
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftConfig
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueFieldsProvider
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNotificationsCountProvider
import com.sybenia.shared.android.device.type.DeviceType
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

/** The help desk: its wrapper (started with the app), its unread count and its issue fields. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HelpshiftModule {

    /**
     * This binding and the initializer binding both resolve to HelpshiftWrapper. They share one
     * object only if that class is scoped.
     */
    @Binds
    abstract fun bindNotificationsCountProvider(wrapper: HelpshiftWrapper): HelpshiftNotificationsCountProvider

    @Binds
    @IntoSet
    abstract fun bindInitializer(wrapper: HelpshiftWrapper): AppScopeInitializer

    /**
     * Declares the set so that injecting it works even when no provider is contributed; it is then
     * empty.
     */
    @Multibinds
    abstract fun issueFieldsProviders(): Set<HelpshiftIssueFieldsProvider>

    /**
     * Consumers must ask for the qualified type to get the merged fields. The composite itself
     * receives the unqualified set.
     */
    @Binds
    @HelpshiftIssueFieldsComposite
    abstract fun bindIssueFieldsComposite(composite: HelpshiftIssueFieldsProviderComposite): HelpshiftIssueFieldsProvider

    companion object {
        /** The flavour's help desk account; its screens follow the device's orientation rules. */
        @Provides
        fun provideHelpshiftConfig() = HelpshiftConfig(
            apiKey = "neutron",
            domainName = "neutron.support",
            appId = "neutron_android",
            isInAppNotificationsEnabled = true,
            screenOrientationMap = mapOf(
                DeviceType.PHONE to ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                DeviceType.TABLET to ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                DeviceType.TV to ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            )
        )
    }
}

/**
 * A separate module because HelpshiftNavigatorImpl is bound in the activity component rather than
 * the singleton one.
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class HelpshiftActivityModule {
    @Binds
    abstract fun bindHelpshiftNavigator(impl: HelpshiftNavigatorImpl): HelpshiftNavigator
}
