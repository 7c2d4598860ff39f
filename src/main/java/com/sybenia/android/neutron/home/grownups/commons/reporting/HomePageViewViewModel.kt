/*
 * Supplies the home screen's page-view report to PageViewViewModel, which also receives the
 * lifecycle, detector and reporter. The HOME screen is looked up in the current app configuration,
 * and its url goes to the A/B-test use case. The use case's result is mapped into one
 * PageViewReport with fixed home labels, the screen id and, when an A/B test applies, notifier
 * parameters. That result is then converted to an Observable to match the base class's property
 * type.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.domain.usecase.GetScreenAbTestUseCase
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import io.reactivex.Observable
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as PageViewReportData
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HomePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    getScreenAbTestUseCase: GetScreenAbTestUseCase,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : PageViewViewModel(
    applicationLifecycle = applicationLifecycle,
    pageViewLifecycleDetector = pageViewLifecycleDetector,
    pageViewReporter = pageViewReporter
) {

    /**
     * The url argument is read once, when the view model is constructed. The screen id inside map
     * is read again when the use case emits, so each value comes from the configuration current at
     * that moment. With no HOME screen, the use case gets an empty string and screenId is null.
     */
    override val pageViewReport: Observable<PageViewReport> = getScreenAbTestUseCase
        .execute(getHomeScreen()?.url.orEmpty())
        .map { abTestType ->
            PageViewReport(
                report = SimpleHomeViewEnteredReport(),
                pageInfo = HomePageInfo(),
                label = "home",
                pageViewReport = PageViewReportData(
                    "content",
                    "home",
                    "home",
                    screenId = getHomeScreen()?.id
                ),
                abTestNotifierParams = takeIf { abTestType != AbTest.NONE }?.let {
                    // takeIf runs on the view model itself and serves only as a condition. For
                    // AbTest.NONE the params are null; otherwise the configured A/B-test notify
                    // URL is paired with the test type as its URL parameters.
                    ExternalProcessDomainData(
                        endpointUrl = appConfigurationHolder.get().endpointUrls.abTestsNotifyUrl,
                        urlParameters = abTestType
                    )
                }
            )
        }
        .toObservable()

    /**
     * Reads the holder on every call instead of caching, and returns whatever getScreen finds for
     * ScreenType.HOME, which may be null.
     */
    private fun getHomeScreen(): ScreenPreamble? {
        return appConfigurationHolder.get().screensConfiguration.screens.getScreen(ScreenType.HOME)
    }
}
