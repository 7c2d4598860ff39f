package com.ralleria.android.neutron.commons.dialog

import com.quadafen.playplex.reporting.Report

/** What a dialog reports: its buttons' names and its Eden view path, and its Bento page view; null reports nothing. */
data class SimpleDialogReportingConfig(
    val edenPositiveButtonName: String? = null,
    val edenNegativeButtonName: String? = null,
    val edenDismissButtonName: String? = null,
    val edenDialogViewPath: String? = null,
    val bentoDialogPageViewReport: Report? = null
)
