package com.ralleria.android.neutron.modulesapi.appreview

import androidx.fragment.app.FragmentActivity

/** Asks the user to rate the app. */
interface AppReviewController {
    fun launchReviewFlow(activity: FragmentActivity)
}
