package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** What the user typed was refused on a page: each input with the reason. */
data class UserInputTriggeredErrorReport(
    val pageView: EdenPageDataContract,
    val errors: Map<UiElement, ErrorReason>
) : Report {
    /** Why an input was refused. */
    enum class ErrorReason { IllegalCharacter, InvalidFormat, TooLong }

    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
