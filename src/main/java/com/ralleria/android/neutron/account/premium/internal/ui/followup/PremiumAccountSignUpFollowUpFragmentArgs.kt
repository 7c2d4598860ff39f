/*
 * Holds the single required PremiumSignUpFollowUpArgument for this fragment's navigation and
 * converts it to and from a Bundle under the "argument" key. toBundle chooses Parcelable or
 * Serializable storage by checking the argument class at runtime. fromBundle rejects a missing
 * key, a null value, or a class that is neither Parcelable nor Serializable.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.followup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpFollowUpArgument
import java.io.Serializable

data class PremiumAccountSignUpFollowUpFragmentArgs(
    val argument: PremiumSignUpFollowUpArgument
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumAccountSignUpFollowUpFragmentArgs {
            // Sets the bundle's class loader so the stored object can be rebuilt as this module's
            // argument class when it is read.
            bundle.classLoader = PremiumAccountSignUpFollowUpFragmentArgs::class.java.classLoader
            val __argument : PremiumSignUpFollowUpArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(PremiumSignUpFollowUpArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(PremiumSignUpFollowUpArgument::class.java)) {
                    // A single bundle.get reads either storage form. The cast is to a nullable
                    // type so a stored null reaches the explicit check below.
                    __argument = bundle.get("argument") as PremiumSignUpFollowUpArgument?
                } else {
                    throw UnsupportedOperationException(PremiumSignUpFollowUpArgument::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is reported here, separately from a key that is present but holds
                // null.
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return PremiumAccountSignUpFollowUpFragmentArgs(__argument)
        }
    }
}
