/*
 * Sends the splash screen's analytics based on the result of app initialization. callReports is
 * the entry point: it sends the country-check, app-open and auth-check reports one after another,
 * then starts an asynchronous fetch of marketing ids, and the app-tracking report goes out when
 * that fetch emits. The app-loader page view does not depend on that result and is sent on its own
 * through reportAppLoaderPageView. How long the user has had access is measured against the
 * injected time provider.
 */
package com.ralleria.android.neutron.core.splash.reporting.reporter

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.core.splash.reporting.AppOpenReportFactory
import com.ralleria.android.neutron.core.splash.reporting.CountryCheckCallReportFactory
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.common.isAuthExpired
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.SplashScreenPageInfo
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.util.OperationResult

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SplashReporter @Inject constructor(
    private val reporter: AuthFlowReporter,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tracker: Tracker,
    private val countryCheckCallReportFactory: CountryCheckCallReportFactory,
    private val pageViewReporter: PageViewReporter,
    private val appOpenReportFactory: AppOpenReportFactory,
    private val adjustMarketingIdsProvider: AdjustMarketingProvider,
    private val appTrackingReporter: AppTrackingReporter
) : SplashReportHandler {

    override fun callReports(initializationInfo: OperationResult<*, *>) {
        @Suppress("UNCHECKED_CAST")
        initializationInfo?.let {
            // Callers must pass a result whose data is InitializationInfo and whose error is
            // InitializationErrorModel. The cast checks neither, and a mismatch fails only when
            // the data is used.
            val info =
                it as OperationResult<out InitializationInfo, out InitializationErrorModel>

            // The first three reports are sent in this order. The app-tracking report follows
            // whenever the marketing ids arrive, and its deeplink comes from successData, which
            // can be null.
            reportCountryCheck(info)
            reportAppOpen()
            reportAuthCheck(info)
            getMarketingDataAndReportAppTracking(info.successData?.deeplinkData)
        }
    }

    fun reportCountryCheck(result: OperationResult<out InitializationInfo, out InitializationErrorModel>) {
        // Every outcome is reported here except an error whose data is ConfigFetchError; success
        // and all other errors count.
        if (isNotConfigFetchError(result)) {
            tracker.report(countryCheckCallReportFactory.create())
        }
    }

    fun reportAppOpen() {
        tracker.report(appOpenReportFactory.create())
    }

    /**
     * callReports never calls this method. The page view goes through the page-view reporter under
     * the name apploader.
     */
    fun reportAppLoaderPageView() {
        pageViewReporter.firePageView(
            PageViewReport(
                SplashScreenEnteredReport(),
                SplashScreenPageInfo(),
                "apploader"
            )
        )
    }


    fun reportAuthCheck(result: OperationResult<out InitializationInfo, out InitializationErrorModel>) {
        // Success goes to reportAuthCheckSuccess. Among errors only AuthStatusCheckError is
        // reported, carrying the server's error code when the network error is a ServerResponse
        // and null otherwise. Other errors send nothing.
        when (result) {
            is OperationResult.Success -> reportAuthCheckSuccess(result.data)
            is OperationResult.Error ->
                (result.errorData as? InitializationErrorModel.AuthStatusCheckError)?.let { error ->
                    reporter.reportAuthCheckError(
                        (error.networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode
                    )
                }
        }
    }

    fun getMarketingDataAndReportAppTracking(deeplinkData: DeeplinkData?) {
        // The ids are fetched on io and handled on main. The tracker data is read inside the
        // callback when the ids arrive, not when this method is called.
        adjustMarketingIdsProvider.getMarketingIds().subscribeOnIoObserveOnMain()
            .subscribeBy { marketingExternalIds ->
                val report = appTrackingReporter.createReport(
                    marketingExternalIds,
                    deeplinkData,
                    adjustMarketingIdsProvider.getMarketingTrackerData()
                )
                tracker.report(report)
            }
    }


    /**
     * Authorized reports the access days, false as the second argument and the purchase source.
     * NotAuthorized reports no days and no purchase source, only whether authorization expired.
     */
    private fun reportAuthCheckSuccess(initializationInfo: InitializationInfo) {
        when (initializationInfo) {
            is InitializationInfo.Authorized -> {
                reporter.reportUserAuthCheck(
                    calculateAuthDays(initializationInfo),
                    false,
                    initializationInfo.purchasedFrom
                )
            }
            is InitializationInfo.NotAuthorized -> {
                reporter.reportUserAuthCheck(
                    null,
                    initializationInfo.authExpireState.isAuthExpired(),
                    null
                )
            }
        }
    }

    /**
     * This is true for success and for every error except ConfigFetchError.
     */
    private fun isNotConfigFetchError(result: OperationResult<out InitializationInfo, out InitializationErrorModel>) =
        (result !is OperationResult.Error || result.errorData !is InitializationErrorModel.ConfigFetchError)

    /**
     * Returns null when there is no authCheckData. Otherwise it counts whole days since the access
     * method was created, rounded down, and adds one, so the first day counts as 1. For example,
     * an access method created 36 hours ago gives toDays(129,600,000 ms) = 1, reported as 2, and
     * one created an hour ago gives 1.
     */
    private fun calculateAuthDays(authorized: InitializationInfo.Authorized): Long? {
        return authorized.authCheckData?.let {
            val userAccessDurationInDays = TimeUnit.MILLISECONDS.toDays(
                currentTimeProvider.currentTimeMillis -
                    it.accessMethodCreationDate.toEpochMilli()
            )
            userAccessDurationInDays + 1
        }
    }
}
