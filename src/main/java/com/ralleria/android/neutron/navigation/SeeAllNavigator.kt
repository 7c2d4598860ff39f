/*
 * Opens the see-all screen for a module by wrapping it in a SeeAllArgument and launching
 * SeeAllActivity from the UI component's context.
 */
package com.ralleria.android.neutron.navigation

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.brand.module.seeall.SeeAllActivity
import com.ralleria.android.neutron.brand.module.seeall.SeeAllArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.quadafen.playplex.domain.model.Module

class SeeAllNavigator(private val androidUiComponent: AndroidUiComponent) {

    fun showSeeAllScreen(model: Module) {
        androidUiComponent.launchActivity(SeeAllActivity.createIntent(androidUiComponent.context, SeeAllArgument(model)))
    }
}
