/*
 * Forwards app reporting events to Braze by turning each supported report type into a named custom
 * event sent through the injected BrazeWrapper. Each report overload from BaseTracker is called by
 * the reporting layer, picks a fixed event name, and sometimes attaches a small property map built
 * from the report's fields. The class keeps no state besides the wrapper.
 */
package com.ralleria.android.neutron.braze.internal

import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.BeganAccountCreationReport
import com.quadafen.playplex.reporting.reports.BeganD2CFlowReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.ContainerDetailPageEntryReport
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance exists in the injection scope, so every caller reports through the same
 * wrapper.
 */
@Singleton
internal class BrazeTracker @Inject constructor(
    private val brazeWrapper: BrazeWrapper
) : BaseTracker {

    override fun report(report: SimpleHomeViewEnteredReport) {
        brazeWrapper.logCustomEvent(event = "homeScreenView")
    }

    override fun report(report: ContainerEnteredReport) {
        brazeWrapper.logCustomEvent(
            event = "containerView",
            props = mapOf(
                "ContainerFranchise" to report.containerFranchise,
                "ContainerType" to report.containerType
            )
        )
    }

    /**
     * Logs the same event name and keys as the ContainerEnteredReport overload, but replaces a
     * null franchise or type with an empty string. For example, franchise null and type "series"
     * send ContainerFranchise "" and ContainerType "series".
     */
    override fun report(report: ContainerDetailPageEntryReport) {
        brazeWrapper.logCustomEvent(
            event = "containerView",
            props = mapOf(
                "ContainerFranchise" to (report.franchise ?: ""),
                "ContainerType" to (report.containerType ?: "")
            )
        )
    }

    /**
     * All five fields go into the map as they are, with no defaulting, unlike the detail-page
     * overload above.
     */
    override fun report(report: ContentViewChangeReport) {
        brazeWrapper.logCustomEvent(
            event = "contentView",
            props = mapOf(
                "ContentType" to report.contentType,
                "ContentTitle" to report.contentTitle,
                "ContentFranchise" to report.contentFranchise,
                "ContentEpisodeNumber" to report.contentEpisodeNumber,
                "ContentSeasonNumber" to report.contentSeasonNumber
            )
        )
    }

    override fun report(report: BeganD2CFlowReport) {
        brazeWrapper.logCustomEvent(
            event = "beganD2CFlow",
            props = mapOf("SKU" to report.sku)
        )
    }

    override fun report(report: BeganAccountCreationReport) {
        brazeWrapper.logCustomEvent(event = "beganAccountCreation")
    }

    /**
     * Only the event name is sent; no fields from the report are attached.
     */
    override fun report(accountCreationSuccessReport: AccountCreationSuccessReport) {
        brazeWrapper.logCustomEvent(event = "completedAccountCreation")
    }

    override fun report(report: MvpdAuthStartReport) {
        brazeWrapper.logCustomEvent(
            event = "beganPartnerAuthenticationFlow",
            props = mapOf("MVPD" to report.mvpdCode)
        )
    }

    /**
     * Uses the same "MVPD" key as the start event, so both events carry the partner code under one
     * property name.
     */
    override fun report(report: MvpdAuthCompleteReport) {
        brazeWrapper.logCustomEvent(
            event = "completePartnerAuthenticationFlow",
            props = mapOf("MVPD" to report.mvpdCode)
        )
    }

    override fun report(accountSignInSuccessReport: AccountSignInSuccessReport) {
        brazeWrapper.logCustomEvent(event = "loggedIn")
    }

    /**
     * Sends one event per completed ad pod, with no pod details attached.
     */
    override fun report(report: VideoAdsPodCompletedReport) {
        brazeWrapper.logCustomEvent(event = "videoAdView")
    }
}
