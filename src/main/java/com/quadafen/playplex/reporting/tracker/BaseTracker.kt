package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AuthCheckErrorReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport

/**
 * A reporting back end. It overrides the reports it sends; the others are ignored.
 */
interface BaseTracker {
    fun report(report: PageViewReport) {}
    fun report(report: AlertReport) {}
    fun report(report: AppTriggeredErrorReport) {}
    fun report(report: UserInputTriggeredErrorReport) {}
    fun report(report: OnProfileSuccessfullySavedReport) {}
    fun report(report: ProfileManagementPageViewReport) {}
    fun report(report: AppTrackingReport) {}
    fun report(report: ConfigurationObtainedReport) {}
    fun report(report: PrivacyHubPageEnteredReport) {}
    fun report(report: ViewOrientationChangedReport) {}
    fun report(report: ToggleFullScreenReport) {}
    fun report(report: NavigationClickedReport) {}
    fun report(report: HomeItemSelectReport) {}
    fun report(report: ModuleImpressionReport) {}
    fun report(report: PrivacyButtonClickedReport) {}
    fun report(report: MediaTokenFetchErrorReport) {}
    fun report(report: LegalDocumentReport) {}
    fun report(report: SearchReport) {}
    fun report(report: SearchScreenEnteredReport) {}
    fun report(report: NavigationItemSelectReport) {}
    fun report(report: SeeAllClickReport) {}
    fun report(report: SimpleHomeViewEnteredReport) {}
    fun report(report: AppOpenedReport) {}
    fun report(report: CountryCheckCallReport) {}
    fun report(report: UserAuthCheckReport) {}
    fun report(report: AuthCheckErrorReport) {}
    fun report(report: SplashScreenEnteredReport) {}
}
