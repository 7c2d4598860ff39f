/*
 * Builds navigation directions from the premium account page to the change-e-mail and
 * change-password destinations. Each direction pairs an action id with a bundle carrying its
 * argument under the key "argument". Callers use the two companion factories, which return the
 * private data classes as plain NavDirections.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.settings.premium.R

/** The premium account page's ways on: to change the e-mail or the password, each with its argument. */
class PremiumAccountFragmentDirections private constructor() {

    private data class ToEditEmail(val argument: ChangeEmailArgument) : NavDirections {
        override val actionId: Int
            get() = R.id.to_editEmail

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("argument", argument) }
    }

    private data class ToEditPassword(val argument: ChangePasswordArgument) : NavDirections {
        override val actionId: Int
            get() = R.id.to_editPassword

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("argument", argument) }
    }

    companion object {
        /**
         * Returned as NavDirections, so callers never depend on the private type. Being a data
         * class, two directions are equal when their arguments are equal.
         */
        fun toEditEmail(argument: ChangeEmailArgument): NavDirections = ToEditEmail(argument)

        fun toEditPassword(argument: ChangePasswordArgument): NavDirections = ToEditPassword(argument)
    }
}
