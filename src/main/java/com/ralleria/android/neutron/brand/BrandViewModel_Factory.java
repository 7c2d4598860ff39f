/*
 * Builds BrandViewModel objects for Dagger from ten providers: a paged list of
 * BrandModuleAdapterItem, a Fragment, a page tracking notifier, module item and see-all reporters,
 * a PublishSubject<Unit> for brand module fetch errors, a content click dispatcher, a navigation
 * model mapper, a BrandModulesReporter and a FlavorUiConfig. The constructor and create() only
 * store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider in constructor order and passes them all to newInstance().
 */
package com.ralleria.android.neutron.brand;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.paging.PagedList;
import com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem;
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter;
import com.ralleria.android.neutron.main.reporting.reporter.SeeAllClickReporter;
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig;
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper;
import com.quadafen.playplex.reporting.PageTrackingNotifier;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
    /**
     * Each field holds a provider rather than a value, so dependencies are fetched anew on every
     * get() instead of being captured when the factory is built.
     */
    private final Provider<PagedList<BrandModuleAdapterItem>> pagedListProvider;

    private final Provider<Fragment> fragmentProvider;

    private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

    private final Provider<ModuleItemReporter> reporterProvider;

    /**
     * The error subject comes through its own provider. A PublishSubject only forwards events
     * emitted after a subscription, so whether the view model and other code see the same error
     * events depends on this binding handing out one shared subject.
     */
    private final Provider<PublishSubject<Unit>> brandModulesFetchErrorSubjectProvider;

    private final Provider<ContentClickActionDispatcher> contentClickActionDispatcherProvider;

    private final Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider;

    private final Provider<SeeAllClickReporter> seeAllClickReporterProvider;

    private final Provider<BrandModulesReporter> brandModulesReporterProvider;

    private final Provider<FlavorUiConfig> flavorUiConfigProvider;

    public BrandViewModel_Factory(Provider<PagedList<BrandModuleAdapterItem>> pagedListProvider,
            Provider<Fragment> fragmentProvider,
            Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
            Provider<ModuleItemReporter> reporterProvider,
            Provider<PublishSubject<Unit>> brandModulesFetchErrorSubjectProvider,
            Provider<ContentClickActionDispatcher> contentClickActionDispatcherProvider,
            Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider,
            Provider<SeeAllClickReporter> seeAllClickReporterProvider,
            Provider<BrandModulesReporter> brandModulesReporterProvider,
            Provider<FlavorUiConfig> flavorUiConfigProvider) {
        this.pagedListProvider = pagedListProvider;
        this.fragmentProvider = fragmentProvider;
        this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
        this.reporterProvider = reporterProvider;
        this.brandModulesFetchErrorSubjectProvider = brandModulesFetchErrorSubjectProvider;
        this.contentClickActionDispatcherProvider = contentClickActionDispatcherProvider;
        this.navigationModelMapperProvider = navigationModelMapperProvider;
        this.seeAllClickReporterProvider = seeAllClickReporterProvider;
        this.brandModulesReporterProvider = brandModulesReporterProvider;
        this.flavorUiConfigProvider = flavorUiConfigProvider;
    }

    @Override
    public BrandViewModel get() {
        // Providers are called left to right in the constructor's parameter order; if one throws,
        // the later ones are not called and no BrandViewModel is built. Example: a failing
        // fragmentProvider means pageTrackingNotifierProvider and the seven providers after it are
        // never asked.
        return newInstance(pagedListProvider.get(), fragmentProvider.get(), pageTrackingNotifierProvider.get(), reporterProvider.get(), brandModulesFetchErrorSubjectProvider.get(), contentClickActionDispatcherProvider.get(), navigationModelMapperProvider.get(), seeAllClickReporterProvider.get(), brandModulesReporterProvider.get(), flavorUiConfigProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor; it stores the ten providers in the
     * same order and resolves none of them.
     */
    public static BrandViewModel_Factory create(
            Provider<PagedList<BrandModuleAdapterItem>> pagedListProvider,
            Provider<Fragment> fragmentProvider,
            Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
            Provider<ModuleItemReporter> reporterProvider,
            Provider<PublishSubject<Unit>> brandModulesFetchErrorSubjectProvider,
            Provider<ContentClickActionDispatcher> contentClickActionDispatcherProvider,
            Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider,
            Provider<SeeAllClickReporter> seeAllClickReporterProvider,
            Provider<BrandModulesReporter> brandModulesReporterProvider,
            Provider<FlavorUiConfig> flavorUiConfigProvider) {
        return new BrandViewModel_Factory(pagedListProvider, fragmentProvider, pageTrackingNotifierProvider, reporterProvider, brandModulesFetchErrorSubjectProvider, contentClickActionDispatcherProvider, navigationModelMapperProvider, seeAllClickReporterProvider, brandModulesReporterProvider, flavorUiConfigProvider);
    }

    /**
     * Builds a BrandViewModel from already resolved values and is the only place in this factory
     * that calls the BrandViewModel constructor. A change to that constructor's parameters must be
     * mirrored here, in get(), in create() and in the fields.
     */
    public static BrandViewModel newInstance(PagedList<BrandModuleAdapterItem> pagedList,
            Fragment fragment, PageTrackingNotifier pageTrackingNotifier, ModuleItemReporter reporter,
            PublishSubject<Unit> brandModulesFetchErrorSubject,
            ContentClickActionDispatcher contentClickActionDispatcher,
            ContentItemNavigationModelMapper navigationModelMapper,
            SeeAllClickReporter seeAllClickReporter, BrandModulesReporter brandModulesReporter,
            FlavorUiConfig flavorUiConfig) {
        return new BrandViewModel(pagedList, fragment, pageTrackingNotifier, reporter, brandModulesFetchErrorSubject, contentClickActionDispatcher, navigationModelMapper, seeAllClickReporter, brandModulesReporter, flavorUiConfig);
    }
}
