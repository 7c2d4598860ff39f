/*
 * Builds BindablePagesViewModel for Dagger: the two Providers given to create or the constructor
 * are kept, and each get() asks both for a value at call time and hands them to newInstance, which
 * calls the view model's constructor.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages;

import com.sybenia.android.neutron.enhanced.details.pages.PagesProvider;
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindablePagesViewModel_Factory implements Factory<BindablePagesViewModel> {
  private final Provider<PagesProvider> pagesProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  public BindablePagesViewModel_Factory(Provider<PagesProvider> pagesProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.pagesProvider = pagesProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  @Override
  public BindablePagesViewModel get() {
    // The PagesProvider goes first and the ErrorDialogUiConfigFactory second, matching the
    // constructor's parameter order.
    return newInstance(pagesProvider.get(), errorDialogUiConfigFactoryProvider.get());
  }

  public static BindablePagesViewModel_Factory create(Provider<PagesProvider> pagesProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new BindablePagesViewModel_Factory(pagesProvider, errorDialogUiConfigFactoryProvider);
  }

  // Lets callers that already hold both dependencies build the view model without Providers.
  public static BindablePagesViewModel newInstance(PagesProvider pagesProvider,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    return new BindablePagesViewModel(pagesProvider, errorDialogUiConfigFactory);
  }
}
