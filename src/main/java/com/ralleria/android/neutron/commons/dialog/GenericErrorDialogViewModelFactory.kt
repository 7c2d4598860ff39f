/*
 * Builds the view model for a generic error dialog. It wires a SimpleDialogReporter with fixed
 * button names and an alert page view report. The caller supplies the host screen path and the
 * optional callbacks, which are passed through unchanged to SimpleDialogViewModel.
 */
package com.ralleria.android.neutron.commons.dialog

import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AlertReport
import javax.inject.Inject

class GenericErrorDialogViewModelFactory @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter
) {

    /**
     * The dialog's view path is derived from the host path, so a host path of "account" gives
     * "account/error". Callbacks left null are passed on as null.
     */
    fun create(
        hostScreenEdenViewPath: String,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
        dismissAction: ((Boolean) -> Unit)? = null,
        dialogDismissedAction: (() -> Unit)? = null
    ): SimpleDialogViewModel {
        return SimpleDialogViewModel(
            dialogReporter = SimpleDialogReporter(
                tracker,
                pageViewReporter,
                SimpleDialogReportingConfig(
                    edenPositiveButtonName = "try-again",
                    edenNegativeButtonName = "cancel",
                    edenDialogViewPath = "$hostScreenEdenViewPath/error",
                    bentoDialogPageViewReport = AlertReport(
                        "Generic Error Alert",
                        alertType = "Account Management"
                    )
                )
            ),
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            dismissAction = dismissAction,
            dialogDismissedAction = dialogDismissedAction
        )
    }
}
