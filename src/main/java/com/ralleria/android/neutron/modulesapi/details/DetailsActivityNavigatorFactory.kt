package com.ralleria.android.neutron.modulesapi.details

import androidx.fragment.app.FragmentActivity

/** Builds the [DetailsActivityNavigator] of an activity. */
interface DetailsActivityNavigatorFactory {
    fun create(activity: FragmentActivity): DetailsActivityNavigator
}
