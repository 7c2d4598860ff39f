/*
 * Builds the navigation action from the home screen to the see-all screen, packing a
 * SeeAllArgument into the action's Bundle under the key "argument".
 */
package com.ralleria.android.neutron.home

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.seeall.SeeAllArgument

import java.io.Serializable

class EnhancedHomeFragmentDirections private constructor() {
  private data class HomeToSeeAll(val argument: SeeAllArgument) : NavDirections {
    override val actionId: Int
        get() = R.id.home_to_see_all

    override val arguments: Bundle
        get() {
      val result = Bundle()
      // The type check runs each time arguments is read. Parcelable is tried first, an enum would
      // take the Serializable branch, and any other type throws.
      if (Parcelable::class.java.isAssignableFrom(SeeAllArgument::class.java)) {
        result.putParcelable("argument", this.argument as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SeeAllArgument::class.java)) {
        result.putSerializable("argument", this.argument as Serializable)
      } else {
        throw UnsupportedOperationException(SeeAllArgument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The only way to obtain a HomeToSeeAll, since that class is private.
     */
    fun homeToSeeAll(argument: SeeAllArgument): NavDirections = HomeToSeeAll(argument)
  }
}
