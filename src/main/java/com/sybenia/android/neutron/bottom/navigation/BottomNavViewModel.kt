/*
 * Holds the current destination id and routes nav taps. Every tap is reported. A tap on the
 * destination already shown fires scrollToTop, and any other tap is posted to navActions.
 */
package com.sybenia.android.neutron.bottom.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.bottom.navigation.reporting.BottomNavReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BottomNavViewModel @Inject constructor(
    private val bottomNavReporter: BottomNavReporter
) : ViewModel() {

    val navActions = SingleLiveEvent<BottomNavAction>()

    val scrollToTop = SingleLiveEvent<Nothing?>()

    val currentDestination = MutableLiveData<Int>()

    fun onNavAction(action: BottomNavAction) {
        bottomNavReporter.onNavigationItemClicked(action)

        // For example, with currentDestination 7, an action whose destinationId is 7 scrolls to
        // top. Before onDestinationChanged first runs, the value is null.
        if (currentDestination.value == action.destinationId) {
            scrollToTop.call()
        } else {
            navActions.postValue(action)
        }
    }

    fun onDestinationChanged(destinationId: Int) {
        currentDestination.value = destinationId
    }
}
