/*
 * Builds a ChangeEmailPageViewViewModel for dependency injection from four providers: application
 * lifecycle, page-view lifecycle detector, page-view reporter and reporting page config. The
 * providers are captured at construction but not resolved. Each get() pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor, so every call
 * yields a distinct view model. newInstance can also be called directly with ready-made values,
 * bypassing the providers.
 */
package com.sybenia.android.neutron.account.changeemail.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPageViewViewModel_Factory implements Factory<ChangeEmailPageViewViewModel> {
    private final Provider<ApplicationLifecycle> applicationLifecycleProvider;
    private final Provider<ReportingPageConfig> pageConfigProvider;
    private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;
    private final Provider<PageViewReporter> pageViewReporterProvider;

    /**
     * Only the providers are stored here, so no dependency is built until get() runs.
     */
    public ChangeEmailPageViewViewModel_Factory(Provider<ApplicationLifecycle> provider, Provider<PageViewLifecycleDetector> provider2, Provider<PageViewReporter> provider3, Provider<ReportingPageConfig> provider4) {
        this.applicationLifecycleProvider = provider;
        this.pageViewLifecycleDetectorProvider = provider2;
        this.pageViewReporterProvider = provider3;
        this.pageConfigProvider = provider4;
    }

    @Override
    public ChangeEmailPageViewViewModel get() {
        // Values are fetched in constructor-parameter order: lifecycle, detector, reporter,
        // config. If any provider throws, no view model is created.
        return newInstance(this.applicationLifecycleProvider.get(), this.pageViewLifecycleDetectorProvider.get(), this.pageViewReporterProvider.get(), this.pageConfigProvider.get());
    }

    /**
     * This creates a new factory on every call and is equivalent to the public constructor.
     */
    public static ChangeEmailPageViewViewModel_Factory create(Provider<ApplicationLifecycle> provider, Provider<PageViewLifecycleDetector> provider2, Provider<PageViewReporter> provider3, Provider<ReportingPageConfig> provider4) {
        return new ChangeEmailPageViewViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static ChangeEmailPageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle, PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter, ReportingPageConfig reportingPageConfig) {
        return new ChangeEmailPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, reportingPageConfig);
    }
}
