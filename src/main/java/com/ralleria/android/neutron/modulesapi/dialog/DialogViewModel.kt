package com.ralleria.android.neutron.modulesapi.dialog

/**
 * Hears the buttons of the dialog a screen shows; each does nothing unless the screen overrides it.
 */
interface DialogViewModel {
    fun onPositiveButtonClicked() {}

    fun onNegativeButtonClicked() {}

    fun onDismissButtonClicked(fromTouchOutside: Boolean) {}
}
