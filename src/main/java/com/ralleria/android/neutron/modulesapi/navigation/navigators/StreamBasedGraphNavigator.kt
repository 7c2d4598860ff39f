/*
 * Graph navigator that is handed a LiveData stream of events and a LifecycleOwner, rather than
 * single handleEvent calls.
 */
package com.ralleria.android.neutron.modulesapi.navigation.navigators

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

interface StreamBasedGraphNavigator<T : Any> : BaseGraphNavigator<T> {
    fun observeNavigationEvents(
        owner: LifecycleOwner,
        liveData: LiveData<T>
    )
}
