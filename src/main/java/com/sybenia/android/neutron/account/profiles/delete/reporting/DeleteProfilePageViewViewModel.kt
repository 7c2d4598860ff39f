package com.sybenia.android.neutron.account.profiles.delete.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Fires the delete-profile screen's page view. */
@HiltViewModel
class DeleteProfilePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    reporter: DeleteProfileReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, reporter)
