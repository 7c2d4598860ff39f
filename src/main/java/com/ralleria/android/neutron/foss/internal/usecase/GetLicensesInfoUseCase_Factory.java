/*
 * Builds GetLicensesInfoUseCase objects for Dagger: get pulls a Context and a Resources from the
 * two stored providers and hands them to newInstance.
 */
package com.ralleria.android.neutron.foss.internal.usecase;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLicensesInfoUseCase_Factory implements Factory<GetLicensesInfoUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  public GetLicensesInfoUseCase_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetLicensesInfoUseCase get() {
    // Each call asks both providers again and constructs a new use case, so nothing is cached
    // here.
    return newInstance(contextProvider.get(), resourcesProvider.get());
  }

  public static GetLicensesInfoUseCase_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    return new GetLicensesInfoUseCase_Factory(contextProvider, resourcesProvider);
  }

  /**
   * Static so that callers already holding the dependencies can build the use case directly.
   */
  public static GetLicensesInfoUseCase newInstance(Context context, Resources resources) {
    return new GetLicensesInfoUseCase(context, resources);
  }
}
