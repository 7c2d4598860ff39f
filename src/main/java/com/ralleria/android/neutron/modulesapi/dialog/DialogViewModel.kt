package com.ralleria.android.neutron.modulesapi.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Backs a dialog shown through `DialogShowingView`: its button, dismiss and show callbacks and
 * whether the screen behind it is loading. Every member has a do-nothing default.
 */
interface DialogViewModel {
    val loading: LiveData<Boolean>
        get() = MutableLiveData(false)

    fun onPositiveButtonClicked() {}

    fun onNegativeButtonClicked() {}

    fun onDismissButtonClicked(fromTouchOutside: Boolean) {}

    fun onDialogShown() {}

    fun onDialogDismissed() {}
}
