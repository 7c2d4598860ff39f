package com.ralleria.android.neutron.modulesapi.parentalpin

/** How the pin dialog is shown: over the screen, or full screen where there is none below. */
enum class ParentalPinDialogType {
    NORMAL,
    FULLSCREEN
}
