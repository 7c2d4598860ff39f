package com.ralleria.android.neutron.modulesapi.reporting

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * A page that reports its page view while its activity or fragment is shown.
 */
interface PageView {
    fun listenForPageView(activity: Activity, dependingOnChildren: Boolean = false)

    fun listenForPageView(fragment: Fragment, dependingOnChildren: Boolean = false)
}
