/*
 * Holds the single required ResetPasswordArgument for the reset-password screen and converts it to
 * and from a Bundle under the key "argument". toBundle chooses putParcelable or putSerializable by
 * checking at runtime which interface the argument type implements. fromBundle reads the value
 * back and throws when the key is absent, when the stored value is null, or when the type
 * implements neither interface.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import java.io.Serializable

data class PremiumAccountResetPasswordFragmentArgs(
  val argument: ResetPasswordArgument
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PremiumAccountResetPasswordFragmentArgs {
      // Setting the class loader lets the bundle unparcel the argument's class when it was loaded
      // by a different loader.
      bundle.setClassLoader(PremiumAccountResetPasswordFragmentArgs::class.java.getClassLoader())
      val __argument : ResetPasswordArgument?
      if (bundle.containsKey("argument")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPasswordArgument::class.java)) {
          __argument = bundle.get("argument") as ResetPasswordArgument?
        } else {
          throw UnsupportedOperationException(ResetPasswordArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with a null value passes the containsKey check, so it is rejected here.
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
