package com.ralleria.android.neutron.modulesapi.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Hears the buttons of the dialog a screen shows, and its showing and dismissal, and tells whether
 * the screen behind it is loading; each does nothing unless the screen overrides it.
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
