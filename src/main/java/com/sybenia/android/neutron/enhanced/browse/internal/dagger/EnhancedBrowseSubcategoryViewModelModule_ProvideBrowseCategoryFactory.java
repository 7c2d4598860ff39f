/*
 * Dagger factory that supplies a BrowseCategory by calling the module's provideBrowseCategory with
 * a SavedStateHandle. The module instance and the handle provider are fixed at construction, and
 * each get() resolves a handle and calls the module method again, with no caching of the result.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.quadafen.playplex.domain.model.BrowseCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory implements Factory<BrowseCategory> {
  private final EnhancedBrowseSubcategoryViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory(
      EnhancedBrowseSubcategoryViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseCategory get() {
    return provideBrowseCategory(module, savedStateHandleProvider.get());
  }

  public static EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory create(
      EnhancedBrowseSubcategoryViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnhancedBrowseSubcategoryViewModelModule_ProvideBrowseCategoryFactory(module, savedStateHandleProvider);
  }

  public static BrowseCategory provideBrowseCategory(
      EnhancedBrowseSubcategoryViewModelModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing category fails at this point instead of being passed on as null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowseCategory(savedStateHandle));
  }
}
