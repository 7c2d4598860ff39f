/*
 * Reads the premium legal document screen's required policy argument back out of a navigation
 * bundle, under the key "policyArgument".
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.legal

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumLegalDocumentArgument

/** The premium legal document screen's argument: the policy to show. */
data class PremiumLegalDocumentFragmentArgs(val policyArgument: PremiumLegalDocumentArgument) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumLegalDocumentFragmentArgs {
            // Setting the class loader lets getParcelable find the argument's class when
            // unparcelling.
            bundle.classLoader = PremiumLegalDocumentFragmentArgs::class.java.classLoader
            // A missing or null value makes requireNotNull throw IllegalArgumentException with the
            // message below, instead of returning args with no policy.
            val policyArgument = requireNotNull(bundle.getParcelable<PremiumLegalDocumentArgument>("policyArgument")) {
                "Required argument \"policyArgument\" is missing"
            }
            return PremiumLegalDocumentFragmentArgs(policyArgument)
        }
    }
}
