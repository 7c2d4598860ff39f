/*
 * Declares error slate state as LiveData a view can observe (button visibility and text, secondary
 * text, call-to-action values), plus onButtonClicked for reporting button clicks back.
 */
package com.ralleria.android.neutron.modulesapi.player.error

import androidx.lifecycle.LiveData

import com.quadafen.util.ErrorCallToAction

interface ErrorSlateViewModel : ErrorStateTracker {
    fun onButtonClicked()

    val isButtonVisible: LiveData<Boolean>
    val buttonText: LiveData<String>
    val isErrorSlateSecondaryVisible: LiveData<Boolean>
    val errorSlateSecondaryText: LiveData<String>
    val errorCallToAction: LiveData<ErrorCallToAction>
    val errorCallToActionClicked: LiveData<ErrorCallToAction>
}
