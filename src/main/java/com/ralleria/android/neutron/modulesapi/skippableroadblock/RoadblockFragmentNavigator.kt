/*
 * Shows a roadblock fragment for deeplink data through the given FragmentManager; the container
 * defaults to android.R.id.content, the activity's root content view.
 */
package com.ralleria.android.neutron.modulesapi.skippableroadblock

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface RoadblockFragmentNavigator {
    fun show(
        deeplinkData: DeeplinkData,
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int = android.R.id.content
    )
}
