/*
 * Graph navigator that takes navigation events one at a time through handleEvent.
 */
package com.ralleria.android.neutron.modulesapi.navigation.navigators

interface EventBasedGraphNavigator<T : Any> : BaseGraphNavigator<T> {
    fun handleEvent(event: T)
}
