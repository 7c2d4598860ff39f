/*
 * Carries the one required ResetPasswordArgument for the reset-password destination and converts
 * it to and from a Bundle under the key "argument". toBundle chooses a Bundle writer by the
 * interface that ResetPasswordArgument implements. fromBundle reads the same key back and rejects
 * missing or null values.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PremiumAccountResetPasswordFragmentArgs(
    val argument: ResetPasswordArgument
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. A type implementing neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordArgument::class.java)) {
            result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResetPasswordArgument::class.java)) {
            result.putSerializable("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(ResetPasswordArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumAccountResetPasswordFragmentArgs {
            // The bundle's class loader is set to this class's loader so that app-defined
            // Parcelable or Serializable classes can be unmarshalled.
            bundle.classLoader = PremiumAccountResetPasswordFragmentArgs::class.java.classLoader
            val __argument : ResetPasswordArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(ResetPasswordArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResetPasswordArgument::class.java)) {
                    __argument = bundle.get("argument") as ResetPasswordArgument?
                } else {
                    throw UnsupportedOperationException(ResetPasswordArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails with IllegalArgumentException. A
                // missing key fails the same way in the outer else, so any returned args holds a
                // non-null argument.
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return PremiumAccountResetPasswordFragmentArgs(__argument)
        }
    }
}
