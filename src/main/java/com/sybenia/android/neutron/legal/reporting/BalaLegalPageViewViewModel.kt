/*
 * A Hilt view model that passes the shared page-view lifecycle pieces to SimplePageViewViewModel.
 * It supplies BalaLegalDocumentReporter as the provider of the page-view report and adds no
 * behaviour of its own.
 */
package com.sybenia.android.neutron.legal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The constructor asks for the concrete BalaLegalDocumentReporter rather than the
 * PageViewReportProvider interface. That choice selects the privacy hub report for this screen.
 */
@HiltViewModel
class BalaLegalPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageVIewReportProvider: BalaLegalDocumentReporter,
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageVIewReportProvider
)
