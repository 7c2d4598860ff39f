package com.ralleria.android.neutron.modulesapi.legalsettings

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

/**
 * Opens a legal document; a document not yet loaded is given by its type alone.
 */
interface LegalSettingsNavigator {
    fun showLegalContent(policyType: PolicyType, policy: Policy? = null)
}
