/*
 * Builds BalaLegalDocumentsViewModel instances for Dagger by holding one Provider per constructor
 * dependency. Each get() call asks all four providers for a value and hands them to newInstance,
 * which calls the view model's constructor, so every call yields a new view model. create only
 * wraps the four providers in a factory. newInstance can be called directly when the dependencies
 * are already in hand.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.legal.reporting.BalaLegalDocumentReporter;
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalaLegalDocumentsViewModel_Factory implements Factory<BalaLegalDocumentsViewModel> {
  /**
   * The providers are kept unresolved, so the dependencies are fetched only when get() runs and
   * not when the factory is built.
   */
  private final Provider<GetAvailablePoliciesUseCase> getAvailablePoliciesUseCaseProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BalaLegalDocumentReporter> balaLegalReporterProvider;

  public BalaLegalDocumentsViewModel_Factory(
      Provider<GetAvailablePoliciesUseCase> getAvailablePoliciesUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BalaLegalDocumentReporter> balaLegalReporterProvider) {
    this.getAvailablePoliciesUseCaseProvider = getAvailablePoliciesUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.balaLegalReporterProvider = balaLegalReporterProvider;
  }

  @Override
  public BalaLegalDocumentsViewModel get() {
    // The argument order must match the constructor's parameter order: use case, exception
    // handler, saved state handle, reporter. A scoped provider may hand back the same object on
    // every call, while an unscoped one gives a new one each time.
    return newInstance(getAvailablePoliciesUseCaseProvider.get(), exceptionHandlerProvider.get(), savedStateHandleProvider.get(), balaLegalReporterProvider.get());
  }

  public static BalaLegalDocumentsViewModel_Factory create(
      Provider<GetAvailablePoliciesUseCase> getAvailablePoliciesUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BalaLegalDocumentReporter> balaLegalReporterProvider) {
    // Stores the providers as given, with no null checks, so a null provider shows up only when
    // get() dereferences it.
    return new BalaLegalDocumentsViewModel_Factory(getAvailablePoliciesUseCaseProvider, exceptionHandlerProvider, savedStateHandleProvider, balaLegalReporterProvider);
  }

  public static BalaLegalDocumentsViewModel newInstance(
      GetAvailablePoliciesUseCase getAvailablePoliciesUseCase, BaseExceptionHandler exceptionHandler,
      SavedStateHandle savedStateHandle, BalaLegalDocumentReporter balaLegalReporter) {
    return new BalaLegalDocumentsViewModel(getAvailablePoliciesUseCase, exceptionHandler, savedStateHandle, balaLegalReporter);
  }
}
