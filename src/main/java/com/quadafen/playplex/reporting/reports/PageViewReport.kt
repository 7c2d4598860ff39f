package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * An Eden page view. Its view is "view://" followed by the parts given (funnel, target entity,
 * template, template details) joined by "/"; a page's EdenPageData gives its view path whole.
 */
data class PageViewReport(
    val funnel: String,
    val targetEntity: String? = null,
    val template: String? = null,
    val templateDetails: String? = null,
    override val contentRef: String? = null,
    val screenId: String? = null,
) : Report, EdenPageDataContract {

    constructor(pageData: EdenPageData) : this(
        funnel = pageData.viewPath,
        contentRef = pageData.contentRef,
        screenId = pageData.screenRef
    )

    override val view: String
        get() = "view://" + listOfNotNull(funnel, targetEntity, template, templateDetails).joinToString("/")

    override val screenRef: String?
        get() = screenId

    override fun sendTo(tracker: BaseTracker) = tracker.report(this)

    companion object {
        val EMPTY = PageViewReport("")
    }
}
