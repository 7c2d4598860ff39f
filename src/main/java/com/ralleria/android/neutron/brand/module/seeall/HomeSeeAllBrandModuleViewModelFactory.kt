/*
 * Builds a HomeSeeAllModuleViewModel for a module by passing the module's grid strategy to
 * SeeAllModuleViewModelFactory, then registers the new view model as an observer of the activity
 * lifecycle.
 */
package com.ralleria.android.neutron.brand.module.seeall

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.brand.module.strategy.asGridStrategy
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class HomeSeeAllBrandModuleViewModelFactory @Inject constructor(
    val factory: SeeAllModuleViewModelFactory,
    val activity: FragmentActivity
) {

    fun create(model: Module): HomeSeeAllModuleViewModel {
        return factory.create(model, model.asGridStrategy()).also {
            activity.lifecycle.addObserver(it)
        }
    }
}
