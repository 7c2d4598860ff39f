/*
 * Builds PagesViewModel for Dagger from a single PagesProvider provider: get() pulls a
 * PagesProvider and hands it to newInstance, which calls the constructor, so each get() yields a
 * new view model.
 */
package com.sybenia.android.neutron.enhanced.details.pages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesViewModel_Factory implements Factory<PagesViewModel> {
  private final Provider<PagesProvider> pagesProvider;

  public PagesViewModel_Factory(Provider<PagesProvider> pagesProvider) {
    this.pagesProvider = pagesProvider;
  }

  @Override
  public PagesViewModel get() {
    return newInstance(pagesProvider.get());
  }

  public static PagesViewModel_Factory create(Provider<PagesProvider> pagesProvider) {
    return new PagesViewModel_Factory(pagesProvider);
  }

  public static PagesViewModel newInstance(PagesProvider pagesProvider) {
    return new PagesViewModel(pagesProvider);
  }
}
