package com.ralleria.android.neutron.modulesapi.account.premium

import androidx.lifecycle.LiveData

/**
 * Interface that starts processing premium auth flow.
 */
interface PremiumAuthFlowController {
    /**
     * Initiates premium auth flow. Its result will be passed to [LiveData] that is returned.
     *
     * @return LiveData that will emit PremiumAuthEvent when it is ready
     */
    fun startAuthFlow(): LiveData<PremiumAuthEvent>
}
