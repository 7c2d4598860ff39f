/*
 * Supplies the manage-subscription screen's page-view report to the shared PageViewViewModel. The
 * lifecycle, detector and reporter are passed straight through to that base class unchanged.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import io.reactivex.Observable
import javax.inject.Inject

class ManageSubscriptionPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    manageSubscriptionReporter: ManageSubscriptionReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * The report is built once, when the view model is constructed. Observable.just emits that
     * same instance to every subscriber, so later calls to the reporter are never made.
     */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(manageSubscriptionReporter.getPageViewReport())
}
