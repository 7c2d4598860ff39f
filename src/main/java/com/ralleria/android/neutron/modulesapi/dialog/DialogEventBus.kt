package com.ralleria.android.neutron.modulesapi.dialog

import io.reactivex.Observable

/** Carries what the user did in a dialog to whoever listens for that dialog's tag. */
interface DialogEventBus {
    fun getEvents(resultListenerId: String, dialogTag: String): Observable<ConfirmationDialogEvent>
    fun post(dialogTag: String, event: ConfirmationDialogEvent)
}
