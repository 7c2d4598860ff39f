/*
 * Starts the premium sign-in flow by navigating to sign-in, then returns the shared callback's
 * event stream, which callers observe for the flow's outcome.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.flow

import androidx.lifecycle.LiveData

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController

class PremiumAuthFlowControllerImpl(
    private val premiumAuthNavigator: PremiumAuthNavigator,
    private val premiumAuthResultCallback: PremiumAuthResultCallback
) : PremiumAuthFlowController {

    override fun startAuthFlow(): LiveData<PremiumAuthEvent> {
        // Navigation runs before the LiveData is returned, and the outcome arrives on it later.
        premiumAuthNavigator.showSignIn()
        return premiumAuthResultCallback.events
    }
}
