/*
 * Builds the navigation direction from the premium legal menu to a legal document, with the policy
 * in a bundle under "policyArgument".
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.legal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumLegalDocumentArgument

/** The premium legal menu's way on: to a legal document, with the policy to show. */
class PremiumLegalFragmentDirections private constructor() {

    private data class ToPremiumLegalDocument(val policyArgument: PremiumLegalDocumentArgument) : NavDirections {
        override val actionId: Int
            get() = R.id.to_premiumLegalDocument

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("policyArgument", policyArgument) }
    }

    companion object {
        /**
         * Returned as NavDirections, so callers never depend on the private data class.
         */
        fun toPremiumLegalDocument(policyArgument: PremiumLegalDocumentArgument): NavDirections =
            ToPremiumLegalDocument(policyArgument)
    }
}
