package com.ralleria.android.neutron.modulesapi.home

/**
 * The flavour's settings of the home screen.
 */
data class HomeConfig(val showPrivacy: Boolean)
