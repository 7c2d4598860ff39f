package com.ralleria.android.neutron.modulesapi.navigation.navigators

/** Navigates a navigation graph on events of type [T]. */
interface BaseGraphNavigator<T : Any>
