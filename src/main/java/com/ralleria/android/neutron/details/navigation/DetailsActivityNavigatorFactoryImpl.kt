/*
 * Hands out one details navigator per call: create wraps the given activity in a new
 * DetailsActivityNavigatorImpl, and the factory keeps no state between calls.
 */
package com.ralleria.android.neutron.details.navigation

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigatorFactory
import javax.inject.Inject

/** Builds a [DetailsActivityNavigatorImpl] that starts the details activity from [create]'s activity. */
class DetailsActivityNavigatorFactoryImpl @Inject constructor() : DetailsActivityNavigatorFactory {
    override fun create(activity: FragmentActivity): DetailsActivityNavigator = DetailsActivityNavigatorImpl(activity)
}
