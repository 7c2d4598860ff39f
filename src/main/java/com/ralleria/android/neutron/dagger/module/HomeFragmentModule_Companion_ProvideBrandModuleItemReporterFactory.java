/*
 * Supplies a ModuleItemReporter. It resolves a Fragment, a HomeItemSelectReporter and a
 * SeeAllItemReporter and passes all three to provideBrandModuleItemReporter on
 * HomeFragmentModule.Companion_2. The factory holds only the three providers: create() wraps them
 * without resolving anything, and get() resolves them anew on each call. The static
 * provideBrandModuleItemReporter accepts ready values directly and applies the same null check.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.brand.module.seeall.reporting.SeeAllItemReporter;
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter;
import com.ralleria.android.neutron.main.reporting.reporter.HomeItemSelectReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_Companion_ProvideBrandModuleItemReporterFactory implements Factory<ModuleItemReporter> {
  /**
   * Fragment provider. The reporter receives whichever Fragment this provider returns when get()
   * runs.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<HomeItemSelectReporter> homeItemSelectReporterProvider;

  private final Provider<SeeAllItemReporter> seeAllItemReporterProvider;

  public HomeFragmentModule_Companion_ProvideBrandModuleItemReporterFactory(
      Provider<Fragment> fragmentProvider,
      Provider<HomeItemSelectReporter> homeItemSelectReporterProvider,
      Provider<SeeAllItemReporter> seeAllItemReporterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.homeItemSelectReporterProvider = homeItemSelectReporterProvider;
    this.seeAllItemReporterProvider = seeAllItemReporterProvider;
  }

  @Override
  public ModuleItemReporter get() {
    // Providers are called left to right: fragment, then home item reporter, then see-all
    // reporter. An exception from one stops the remaining lookups and no reporter is built.
    return provideBrandModuleItemReporter(fragmentProvider.get(), homeItemSelectReporterProvider.get(), seeAllItemReporterProvider.get());
  }

  public static HomeFragmentModule_Companion_ProvideBrandModuleItemReporterFactory create(
      Provider<Fragment> fragmentProvider, Provider<HomeItemSelectReporter> homeItemSelectReporterProvider,
      Provider<SeeAllItemReporter> seeAllItemReporterProvider) {
    return new HomeFragmentModule_Companion_ProvideBrandModuleItemReporterFactory(fragmentProvider, homeItemSelectReporterProvider, seeAllItemReporterProvider);
  }

  public static ModuleItemReporter provideBrandModuleItemReporter(Fragment fragment,
      HomeItemSelectReporter homeItemSelectReporter, SeeAllItemReporter seeAllItemReporter) {
    // A null reporter from the companion method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion_2.provideBrandModuleItemReporter(fragment, homeItemSelectReporter, seeAllItemReporter));
  }
}
