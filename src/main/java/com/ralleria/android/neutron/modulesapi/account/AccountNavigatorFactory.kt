package com.ralleria.android.neutron.modulesapi.account

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent

/** Builds the [AccountNavigator] of a screen. */
interface AccountNavigatorFactory {
    fun create(androidUiComponent: AndroidUiComponent): AccountNavigator
}
