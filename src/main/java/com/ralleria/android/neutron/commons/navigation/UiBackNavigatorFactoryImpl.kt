package com.ralleria.android.neutron.commons.navigation

import android.app.Activity

/** Back goes to the activity's parent intent when it has one, else the activity just finishes. */
class UiBackNavigatorFactoryImpl(
    private val parentIntentNavigationController: ParentIntentNavigationController
) : UiBackNavigatorFactory {
    override fun create(activity: Activity): UiBackNavigator = object : UiBackNavigator {
        override fun navigateBack() {
            if (!parentIntentNavigationController.onBackPressed(activity)) activity.finish()
        }
    }
}
