package com.ralleria.android.neutron.commons.navigation

import android.app.Activity
import javax.inject.Inject

/**
 * Back from a screen that was started with a parent intent (see [putParentIntent]) opens that
 * parent in its place, so a deep-linked screen goes back into the app rather than out of it.
 */
class ParentIntentNavigationController @Inject constructor() {

    /** Opens the activity's parent and finishes it; false when the activity has no parent intent. */
    fun onBackPressed(activity: Activity): Boolean {
        val parentIntent = activity.intent.extractParentIntent() ?: return false
        activity.startActivity(parentIntent)
        activity.finish()
        return true
    }
}
