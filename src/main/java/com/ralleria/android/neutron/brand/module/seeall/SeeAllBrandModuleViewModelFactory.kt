/*
 * Makes view models for the see-all screen. It hands each module to the injected
 * BrandModuleViewModelFactory with a grid strategy derived from that module. It then ties the
 * result to the hosting activity's lifecycle.
 */
package com.ralleria.android.neutron.brand.module.seeall

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.strategy.asGridStrategy
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class SeeAllBrandModuleViewModelFactory @Inject constructor(
    @WithActivity val factory: BrandModuleViewModelFactory,
    val activity: FragmentActivity
) {

    fun create(model: Module): ModuleViewModel =
        factory.create(model, asGridStrategy(model)).also {
            // The cast throws if the created view model is not a LifecycleObserver. Once
            // registered, the view model gets the activity's lifecycle events.
            activity.lifecycle.addObserver(it as LifecycleObserver)
        }

}
