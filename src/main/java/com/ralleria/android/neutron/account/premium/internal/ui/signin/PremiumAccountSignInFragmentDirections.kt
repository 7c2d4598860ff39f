/*
 * Builds the directions for the sign-in screen's two exits, each an action id plus a bundle
 * holding one parcelable argument.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.account.premium.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument

/** Where the premium sign-in screen goes: sign-up and reset password, each with its screen argument under "argument". */
class PremiumAccountSignInFragmentDirections private constructor() {
    /**
     * Implements NavDirections simply by carrying the action id and its arguments bundle.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * Each call builds a new bundle, so two directions never share their arguments.
         */
        fun toSignUp(argument: PremiumSignUpArgument): NavDirections =
            Action(R.id.to_signUp, Bundle().apply { putParcelable("argument", argument) })

        fun toForgotPassword(argument: ResetPasswordArgument): NavDirections =
            Action(R.id.to_forgotPassword, Bundle().apply { putParcelable("argument", argument) })
    }
}
