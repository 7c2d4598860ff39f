/*
 * Holds the state for a confirm-dismiss dialog. visible starts false, show() sets it to true, and
 * the dialog view model's dismiss action sets it back to false, while the positive action is the
 * caller's callback. The dialog's title, message and button texts come from the winback text
 * factory, and the message includes the introductory period.
 */
package com.ralleria.android.neutron.auth.ui.internal.winback

import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import org.threeten.bp.Period

class ConfirmDismissDialogDelegate(
    private val winbackScreenTextFactory: WinbackScreenTextFactory,
    private val introductoryPeriod: Period,
    positiveAction: () -> Unit
) {

    val viewModel = SimpleDialogViewModel(
        positiveAction = positiveAction,
        dismissAction = { hide() }
    )

    /**
     * The property is lazy, so the factory's text methods run on first access and the result is
     * reused after that.
     */
    val dialogConfig by lazy {
        DialogUiConfig(
            style = DialogStyle.Information,
            title = winbackScreenTextFactory.createConfirmDismissDialogTitle(),
            message = winbackScreenTextFactory.createConfirmDismissDialogMessage(introductoryPeriod),
            cancelable = false,
            positiveButtonText = winbackScreenTextFactory.createConfirmDismissDialogPositiveButtonText(),
            negativeButtonText = winbackScreenTextFactory.createConfirmDismissDialogNegativeButtonText()
        )
    }

    val visible = mutableLiveData(false)

    fun show() {
        visible.value = true
    }

    private fun hide() {
        visible.value = false
    }
}
