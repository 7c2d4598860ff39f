/*
 * Maps the Braze module's interfaces to their implementations in the singleton component and
 * supplies its configuration. Each @Binds lets a caller that injects the interface receive the
 * class Hilt constructs, and the companion's @Provides builds BrazeConfig from a system property.
 */
package com.ralleria.android.neutron.braze.internal.dagger

import com.ralleria.android.neutron.braze.internal.BrazeInitializerImpl
import com.ralleria.android.neutron.braze.internal.EmailSupportNavigationController
import com.ralleria.android.neutron.braze.internal.StoreAppReviewController
import com.ralleria.android.neutron.braze.internal.SupportNavigationController
import com.ralleria.android.neutron.core.splash.SplashNavigatorImpl
import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeInitializer
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds Braze's initializer and what its deep-link handler navigates with. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BrazeModule {
    @Binds
    abstract fun bindBrazeInitializer(impl: BrazeInitializerImpl): BrazeInitializer

    /**
     * Support requests go out by e-mail through EmailSupportNavigationController.
     */
    @Binds
    abstract fun bindSupportNavigationController(impl: EmailSupportNavigationController): SupportNavigationController

    @Binds
    abstract fun bindAppReviewController(impl: StoreAppReviewController): AppReviewController

    @Binds
    abstract fun bindSplashNavigator(impl: SplashNavigatorImpl): SplashNavigator

    /**
     * A missing or blank property gives a null key. No FCM sender id is set, and the system's
     * stat_notify_more drawable is the notification icon. The method has no scope annotation, so
     * each injection builds a new BrazeConfig and reads the property again.
     */
    companion object {
        /** The API key comes from the `neutron.braze.apiKey` setting; without it Braze stays off. */
        @Provides
        fun provideBrazeConfig() = BrazeConfig(
            apiKey = System.getProperty("neutron.braze.apiKey")?.takeIf { it.isNotBlank() },
            fcmSenderId = null,
            notificationIcon = android.R.drawable.stat_notify_more
        )
    }
}
