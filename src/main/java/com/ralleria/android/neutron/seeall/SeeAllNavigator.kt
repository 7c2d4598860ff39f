package com.ralleria.android.neutron.seeall

import android.app.Activity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

/**
 * Opens the see-all screen of a module from the home screen.
 */
class SeeAllNavigator @Inject constructor(private val activity: Activity) {

    fun showSeeAllScreen(module: Module) {
        activity.startActivity(SeeAllActivity.createIntent(activity, SeeAllArgument(module)))
    }
}
