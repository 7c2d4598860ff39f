/*
 * Holds the single required argument of the sign-up screen and converts it to and from a Bundle
 * under the key "argument". toBundle chooses Parcelable or Serializable storage from the
 * argument's declared class. fromBundle reads it back and rejects a missing key or a null value
 * with IllegalArgumentException. Both directions throw UnsupportedOperationException if the class
 * implements neither interface.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import java.io.Serializable

data class PremiumAccountSignUpFragmentArgs(
    val argument: PremiumSignUpArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
            result.putParcelable("argument", argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
            result.putSerializable("argument", argument as Serializable)
        } else {
            throw UnsupportedOperationException(PremiumSignUpArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumAccountSignUpFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal this app's
            // argument classes.
            bundle.classLoader = PremiumAccountSignUpFragmentArgs::class.java.classLoader
            val __argument : PremiumSignUpArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
                    __argument = bundle.get("argument") as PremiumSignUpArgument?
                } else {
                    throw UnsupportedOperationException(PremiumSignUpArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from an absent key,
                // so the two cases give different messages.
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return PremiumAccountSignUpFragmentArgs(__argument)
        }
    }
}
