/*
 * Picks which page-view report the profile picker screen sends, based on a mode flag that the
 * screen sets through onScreenStateChanged. The report is chosen each time pageViewReport is read.
 * A mode change therefore affects only reads that come after it.
 */
package com.sybenia.android.neutron.account.profiles.picker.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ProfilePickerPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    private val pageViewReportsProvider: ProfilePickerReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Starts false, so the picker report is used until the screen sets manage mode.
     */
    private var manageStateEnable = false

    fun onScreenStateChanged(manageStateEnable: Boolean) {
        this.manageStateEnable = manageStateEnable
    }

    /**
     * A custom getter rather than a stored value, so it builds a new one-item Observable from the
     * current flag on every access.
     */
    override val pageViewReport: Observable<PageViewReport>
        get() = Observable.just(
            if (manageStateEnable) {
                pageViewReportsProvider.managePageViewReport
            } else {
                pageViewReportsProvider.pickerPageViewReport
            }
        )
}
