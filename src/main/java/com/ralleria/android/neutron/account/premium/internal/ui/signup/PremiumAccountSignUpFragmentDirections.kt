/*
 * Builds the two navigation actions that lead out of the sign-up screen: one to sign-in and one to
 * the follow-up sign-up step. Each action pairs a resource action id with a Bundle that holds its
 * argument under "argument". The argument is stored as Parcelable or Serializable depending on its
 * declared class. Both the constructor and the action classes are private, so callers get actions
 * only through the companion factories, typed as plain NavDirections.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.account.premium.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpFollowUpArgument
import java.io.Serializable

class PremiumAccountSignUpFragmentDirections private constructor() {
    private data class ToSignIn(
        val argument: PremiumSignInArgument
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_signIn

        /**
         * The getter builds a new Bundle on every read instead of caching one.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
                result.putParcelable("argument", this.argument as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
                result.putSerializable("argument", this.argument as Serializable)
            } else {
                // Thrown on every read of arguments if PremiumSignInArgument is neither Parcelable
                // nor Serializable.
                throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The same pattern as ToSignIn, with a different action id and argument type.
     */
    private data class ToFollowUpSignUp(
        val argument: PremiumSignUpFollowUpArgument
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_followUpSignUp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PremiumSignUpFollowUpArgument::class.java)) {
                result.putParcelable("argument", this.argument as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PremiumSignUpFollowUpArgument::class.java)) {
                result.putSerializable("argument", this.argument as Serializable)
            } else {
                throw UnsupportedOperationException(PremiumSignUpFollowUpArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Because the actions are data classes, two calls with equal arguments return equal
         * directions.
         */
        fun toSignIn(argument: PremiumSignInArgument): NavDirections = ToSignIn(argument)

        fun toFollowUpSignUp(argument: PremiumSignUpFollowUpArgument): NavDirections =
            ToFollowUpSignUp(argument)
    }
}
