package com.ralleria.android.neutron.modulesapi.parentgate

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent

/** Builds the [ParentGateNavigator] of a screen. */
interface ParentGateNavigatorFactory {
    fun create(androidUiComponent: AndroidUiComponent): ParentGateNavigator
}
