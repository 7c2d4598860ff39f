/*
 * Answers a dialog's button and lifecycle callbacks by first telling the optional reporter and
 * then running the optional action for that callback. Each of the five constructor parts may be
 * left null, and a null part is skipped. The shown callback only reports, while the dismissed
 * callback only runs its action and sends no report.
 */
package com.ralleria.android.neutron.commons.dialog

import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

/** A dialog's buttons: each reports its click to its reporter, if any, then runs its action, if any. */
class SimpleDialogViewModel(
    private val dialogReporter: SimpleDialogReporter? = null,
    private val positiveAction: (() -> Unit)? = null,
    private val negativeAction: (() -> Unit)? = null,
    private val dismissAction: ((Boolean) -> Unit)? = null,
    private val dialogDismissedAction: (() -> Unit)? = null
) : DialogViewModel {

    override fun onPositiveButtonClicked() {
        dialogReporter?.onPositiveButtonClicked()
        positiveAction?.invoke()
    }

    override fun onNegativeButtonClicked() {
        dialogReporter?.onNegativeButtonClicked()
        negativeAction?.invoke()
    }

    /**
     * fromTouchOutside reaches both the reporter and the action unchanged, so each can tell a tap
     * outside from the dismiss button.
     */
    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        dialogReporter?.onDismissButtonClicked(fromTouchOutside)
        dismissAction?.invoke(fromTouchOutside)
    }

    override fun onDialogShown() {
        dialogReporter?.onDialogShown()
    }

    override fun onDialogDismissed() {
        dialogDismissedAction?.invoke()
    }
}
