package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** What the user typed was refused: each input with the reason it was refused. */
data class UserInputTriggeredErrorReport(
    val edenPageData: EdenPageData,
    val pages: Map<UiElement.UserInput, ErrorReason>
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)

    enum class ErrorReason { IllegalCharacter, TooLong }
}
