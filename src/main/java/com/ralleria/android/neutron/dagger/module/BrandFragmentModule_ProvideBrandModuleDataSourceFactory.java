/*
 * Resolves a BrandModulesDataSource. It pulls a FetchScreenModulesUseCase and a
 * BrandModuleViewModelFactory from their providers and passes them to the module's
 * provideBrandModuleDataSource method. create() only stores the module and providers. The static
 * provideBrandModuleDataSource lets a caller that already holds both values invoke the module
 * directly. Both paths end in the same null check on the module's result.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory;
import com.ralleria.android.neutron.brand.module.BrandModulesDataSource;
import com.ralleria.android.neutron.domain.usecases.FetchScreenModulesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandFragmentModule_ProvideBrandModuleDataSourceFactory implements Factory<BrandModulesDataSource> {
  private final BrandFragmentModule module;

  private final Provider<FetchScreenModulesUseCase> useCaseProvider;

  private final Provider<BrandModuleViewModelFactory> brandModuleViewModelFactoryProvider;

  public BrandFragmentModule_ProvideBrandModuleDataSourceFactory(BrandFragmentModule module,
      Provider<FetchScreenModulesUseCase> useCaseProvider,
      Provider<BrandModuleViewModelFactory> brandModuleViewModelFactoryProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.brandModuleViewModelFactoryProvider = brandModuleViewModelFactoryProvider;
  }

  @Override
  public BrandModulesDataSource get() {
    // Both providers are queried on every get(), left to right, and nothing is cached in this
    // factory. Each request triggers a fresh lookup of the use case and the view model factory.
    return provideBrandModuleDataSource(module, useCaseProvider.get(), brandModuleViewModelFactoryProvider.get());
  }

  public static BrandFragmentModule_ProvideBrandModuleDataSourceFactory create(BrandFragmentModule module,
      Provider<FetchScreenModulesUseCase> useCaseProvider,
      Provider<BrandModuleViewModelFactory> brandModuleViewModelFactoryProvider) {
    return new BrandFragmentModule_ProvideBrandModuleDataSourceFactory(module, useCaseProvider, brandModuleViewModelFactoryProvider);
  }

  public static BrandModulesDataSource provideBrandModuleDataSource(BrandFragmentModule instance,
      FetchScreenModulesUseCase useCase, BrandModuleViewModelFactory brandModuleViewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A null
    // data source therefore fails here, at injection, rather than later inside the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandModuleDataSource(useCase, brandModuleViewModelFactory));
  }
}
