/*
 * Builds a ChangePasswordPageViewViewModel for dependency injection. It wires four dependencies:
 * application lifecycle, page-view lifecycle detector, page-view reporter and reporting page
 * config. The factory keeps the four providers from construction and resolves them only inside
 * get(). get() then forwards the values to newInstance, which constructs a new view model each
 * time. Callers that already hold the values can use newInstance directly, skipping the providers.
 */
package com.sybenia.android.neutron.account.changepassword.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPageViewViewModel_Factory implements Factory<ChangePasswordPageViewViewModel> {
    private final Provider<ApplicationLifecycle> applicationLifecycleProvider;
    private final Provider<ReportingPageConfig> pageConfigProvider;
    private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;
    private final Provider<PageViewReporter> pageViewReporterProvider;

    /**
     * The field declaration order differs from the parameter order, but each provider is assigned
     * to the field of its own type.
     */
    public ChangePasswordPageViewViewModel_Factory(Provider<ApplicationLifecycle> provider, Provider<PageViewLifecycleDetector> provider2, Provider<PageViewReporter> provider3, Provider<ReportingPageConfig> provider4) {
        this.applicationLifecycleProvider = provider;
        this.pageViewLifecycleDetectorProvider = provider2;
        this.pageViewReporterProvider = provider3;
        this.pageConfigProvider = provider4;
    }

    @Override
    public ChangePasswordPageViewViewModel get() {
        // Each call queries every provider once, in the same order as the newInstance parameters,
        // so a failing provider stops construction before the view model exists.
        return newInstance(this.applicationLifecycleProvider.get(), this.pageViewLifecycleDetectorProvider.get(), this.pageViewReporterProvider.get(), this.pageConfigProvider.get());
    }

    /**
     * Unlike the singleton factories, this returns a fresh factory per call because it carries
     * provider state.
     */
    public static ChangePasswordPageViewViewModel_Factory create(Provider<ApplicationLifecycle> provider, Provider<PageViewLifecycleDetector> provider2, Provider<PageViewReporter> provider3, Provider<ReportingPageConfig> provider4) {
        return new ChangePasswordPageViewViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static ChangePasswordPageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle, PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter, ReportingPageConfig reportingPageConfig) {
        return new ChangePasswordPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, reportingPageConfig);
    }
}
