package com.sybenia.android.neutron.account.profiles.edit.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Fires the edit-profile screen's page view. */
@HiltViewModel
class EditProfilePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    reporter: EditProfileReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, reporter)
