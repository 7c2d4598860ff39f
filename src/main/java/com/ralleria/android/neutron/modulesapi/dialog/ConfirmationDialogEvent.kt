package com.ralleria.android.neutron.modulesapi.dialog

/** What the user did in a confirmation dialog. */
sealed class ConfirmationDialogEvent {
    object PositiveButtonClickedEvent : ConfirmationDialogEvent()
    object NegativeButtonClickedEvent : ConfirmationDialogEvent()
    object DialogCanceledEvent : ConfirmationDialogEvent()
}
