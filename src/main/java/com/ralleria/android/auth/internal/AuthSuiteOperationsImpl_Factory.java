/*
 * Builds AuthSuiteOperationsImpl objects for Dagger from eight repository dependencies. Each
 * dependency arrives as a javax.inject.Provider stored in a final field. get() pulls one value
 * from every provider and passes them, in constructor order, to newInstance, which runs the
 * AuthSuiteOperationsImpl constructor. create mirrors the constructor as a static call, and
 * newInstance can be used on its own when the repositories already exist.
 */
package com.ralleria.android.auth.internal;

import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository;
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepository;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepository;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepository;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepository;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepository;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No result is cached here; each get() constructs a new AuthSuiteOperationsImpl.
 */
public final class AuthSuiteOperationsImpl_Factory implements Factory<AuthSuiteOperationsImpl> {
  /**
   * None of these providers is called before get(), so a repository that fails to build only
   * surfaces on the first request for an instance.
   */
  private final Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider;

  private final Provider<GroupAccessAuthorizationRepository> groupAccessAuthorizationRepositoryProvider;

  private final Provider<DropContentAccessRepository> dropContentAccessRepositoryProvider;

  private final Provider<MediaTokenRepository> mediaTokenRepositoryProvider;

  private final Provider<EdenReportingTokenRepository> edenReportingTokenRepositoryProvider;

  /**
   * This is the only dependency whose type comes from the api package; the other seven
   * repositories come from internal packages.
   */
  private final Provider<AccessFlowsRootsResultRepository> accessFlowsRootsResultRepositoryProvider;

  private final Provider<SubscriptionDetailsRepository> subscriptionDetailRepositoryProvider;

  private final Provider<StreamConcurrencyRepository> streamConcurrencyRepositoryProvider;

  /**
   * Only assigns the eight fields; no provider is called and no repository is created while the
   * factory is being built.
   */
  public AuthSuiteOperationsImpl_Factory(
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<GroupAccessAuthorizationRepository> groupAccessAuthorizationRepositoryProvider,
      Provider<DropContentAccessRepository> dropContentAccessRepositoryProvider,
      Provider<MediaTokenRepository> mediaTokenRepositoryProvider,
      Provider<EdenReportingTokenRepository> edenReportingTokenRepositoryProvider,
      Provider<AccessFlowsRootsResultRepository> accessFlowsRootsResultRepositoryProvider,
      Provider<SubscriptionDetailsRepository> subscriptionDetailRepositoryProvider,
      Provider<StreamConcurrencyRepository> streamConcurrencyRepositoryProvider) {
    this.contentAccessStatusRepositoryProvider = contentAccessStatusRepositoryProvider;
    this.groupAccessAuthorizationRepositoryProvider = groupAccessAuthorizationRepositoryProvider;
    this.dropContentAccessRepositoryProvider = dropContentAccessRepositoryProvider;
    this.mediaTokenRepositoryProvider = mediaTokenRepositoryProvider;
    this.edenReportingTokenRepositoryProvider = edenReportingTokenRepositoryProvider;
    this.accessFlowsRootsResultRepositoryProvider = accessFlowsRootsResultRepositoryProvider;
    this.subscriptionDetailRepositoryProvider = subscriptionDetailRepositoryProvider;
    this.streamConcurrencyRepositoryProvider = streamConcurrencyRepositoryProvider;
  }

  @Override
  public AuthSuiteOperationsImpl get() {
    // Arguments are evaluated left to right, so the providers run in this order. If one throws,
    // for example mediaTokenRepositoryProvider (fourth), the four after it are never called.
    return newInstance(contentAccessStatusRepositoryProvider.get(), groupAccessAuthorizationRepositoryProvider.get(), dropContentAccessRepositoryProvider.get(), mediaTokenRepositoryProvider.get(), edenReportingTokenRepositoryProvider.get(), accessFlowsRootsResultRepositoryProvider.get(), subscriptionDetailRepositoryProvider.get(), streamConcurrencyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. The eight parameter types all differ, so a wrong
   * argument order is a compile error rather than a silent mix-up.
   */
  public static AuthSuiteOperationsImpl_Factory create(
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<GroupAccessAuthorizationRepository> groupAccessAuthorizationRepositoryProvider,
      Provider<DropContentAccessRepository> dropContentAccessRepositoryProvider,
      Provider<MediaTokenRepository> mediaTokenRepositoryProvider,
      Provider<EdenReportingTokenRepository> edenReportingTokenRepositoryProvider,
      Provider<AccessFlowsRootsResultRepository> accessFlowsRootsResultRepositoryProvider,
      Provider<SubscriptionDetailsRepository> subscriptionDetailRepositoryProvider,
      Provider<StreamConcurrencyRepository> streamConcurrencyRepositoryProvider) {
    return new AuthSuiteOperationsImpl_Factory(contentAccessStatusRepositoryProvider, groupAccessAuthorizationRepositoryProvider, dropContentAccessRepositoryProvider, mediaTokenRepositoryProvider, edenReportingTokenRepositoryProvider, accessFlowsRootsResultRepositoryProvider, subscriptionDetailRepositoryProvider, streamConcurrencyRepositoryProvider);
  }

  /**
   * Runs the constructor directly. get() passes its provider values here, and code that already
   * holds the eight repositories can call it without any providers.
   */
  public static AuthSuiteOperationsImpl newInstance(
      ContentAccessStatusRepository contentAccessStatusRepository,
      GroupAccessAuthorizationRepository groupAccessAuthorizationRepository,
      DropContentAccessRepository dropContentAccessRepository,
      MediaTokenRepository mediaTokenRepository,
      EdenReportingTokenRepository edenReportingTokenRepository,
      AccessFlowsRootsResultRepository accessFlowsRootsResultRepository,
      SubscriptionDetailsRepository subscriptionDetailRepository,
      StreamConcurrencyRepository streamConcurrencyRepository) {
    // Argument order here is the AuthSuiteOperationsImpl constructor's parameter order, which
    // every other method in this class follows too.
    return new AuthSuiteOperationsImpl(contentAccessStatusRepository, groupAccessAuthorizationRepository, dropContentAccessRepository, mediaTokenRepository, edenReportingTokenRepository, accessFlowsRootsResultRepository, subscriptionDetailRepository, streamConcurrencyRepository);
  }
}
