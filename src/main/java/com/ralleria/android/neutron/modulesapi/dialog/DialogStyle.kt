package com.ralleria.android.neutron.modulesapi.dialog

/**
 * The look of a dialog.
 */
enum class DialogStyle {
    Error,
    Information,
    PaladinInformation
}
