/*
 * Supplies Hilt bindings in the activity component for the premium sign-in flow. It builds a
 * PremiumAuthNavigator tagged @WithActivity and wraps it, together with the injected
 * PremiumAuthResultCallback, in a PremiumAuthFlowControllerImpl. It also creates a
 * HomeScreenNavigator from the activity through its factory.
 */
package com.ralleria.android.neutron.account.premium.integrationapi

import android.app.Activity
import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthFlowControllerImpl
import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthNavigator
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class AccountPremiumActivityModule {
    companion object {

        @Provides
        @WithActivity
        fun bindPremiumAuthNavigator(): PremiumAuthNavigator {
            // Built with a null NavController, whereas the fragment module passes in the optional
            // one it receives.
            return PremiumAuthNavigator(null)
        }

        @Provides
        @WithActivity
        fun bindPremiumAuthFlowController(
            @WithActivity premiumAuthNavigator: PremiumAuthNavigator,
            premiumAuthResultCallback: PremiumAuthResultCallback
        ): PremiumAuthFlowController =
            PremiumAuthFlowControllerImpl(premiumAuthNavigator, premiumAuthResultCallback)

        /** The activity's home navigator, which the deep-link fallback opens home with. */
        @Provides
        fun provideHomeScreenNavigator(factory: HomeScreenNavigatorFactory, activity: Activity): HomeScreenNavigator =
            factory.create(activity)
    }
}
