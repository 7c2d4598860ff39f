/*
 * Builds the navigation actions that leave the premium settings screen. Four companion factories
 * wrap a bare action id in ActionOnlyNavDirections. toSignIn returns a private ToSignIn whose
 * arguments carry the sign-in argument. The private constructor means the class is reached only
 * through its companion.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.settings.premium.R
import java.io.Serializable

class PremiumSettingsFragmentDirections private constructor() {
  private data class ToSignIn(
    val argument: PremiumSignInArgument
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.to_signIn

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // Checks the declared class, not the instance. Parcelable is tried first, then
        // Serializable, and either way the value goes under the key "argument". Any other type
        // throws UnsupportedOperationException when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
          result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PremiumSignInArgument::class.java)) {
          result.putSerializable("argument", this.argument as Serializable)
        } else {
          throw UnsupportedOperationException(PremiumSignInArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toLegal(): NavDirections = ActionOnlyNavDirections(R.id.to_legal)

    fun toAppSettings(): NavDirections = ActionOnlyNavDirections(R.id.to_appSettings)

    fun toAccount(): NavDirections = ActionOnlyNavDirections(R.id.to_account)

    fun toHelp(): NavDirections = ActionOnlyNavDirections(R.id.to_help)

    /**
     * The only factory that takes a value; the other four carry no arguments.
     */
    fun toSignIn(argument: PremiumSignInArgument): NavDirections = ToSignIn(argument)
  }
}
