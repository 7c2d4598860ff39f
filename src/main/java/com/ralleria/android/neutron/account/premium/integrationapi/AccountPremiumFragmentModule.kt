/*
 * Supplies Hilt bindings in the fragment component for the premium sign-in flow. A
 * PremiumAuthNavigator tagged @WithFragment wraps whatever NavController is bound under @Optional.
 * A PremiumAuthFlowControllerImpl then pairs that navigator with the injected
 * PremiumAuthResultCallback, so starting the flow from a fragment navigates through that optional
 * NavController.
 */
package com.ralleria.android.neutron.account.premium.integrationapi

import androidx.navigation.NavController

import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthFlowControllerImpl
import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthNavigator
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class AccountPremiumFragmentModule {
    companion object {

        @Provides
        @WithFragment
        fun bindPremiumAuthNavigator(@Optional optionalNavController: NavController?): PremiumAuthNavigator {
            // The argument may be null and is handed to NavControllerWrapper unchanged.
            return PremiumAuthNavigator(optionalNavController)
        }

        @Provides
        @WithFragment
        fun bindPremiumAuthFlowController(
            @WithFragment premiumAuthNavigator: PremiumAuthNavigator,
            premiumAuthResultCallback: PremiumAuthResultCallback
        ): PremiumAuthFlowController =
            PremiumAuthFlowControllerImpl(premiumAuthNavigator, premiumAuthResultCallback)
    }
}
