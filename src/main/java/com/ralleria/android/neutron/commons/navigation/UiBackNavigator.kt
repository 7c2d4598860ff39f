package com.ralleria.android.neutron.commons.navigation

/** Goes back from a screen. */
interface UiBackNavigator {
    fun navigateBack()
}
