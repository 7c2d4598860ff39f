/*
 * Fills twelve fields of an already existing BaseNeutronApplication instance, for an object whose
 * construction Dagger does not perform. The injector keeps one provider per field. injectMembers
 * reads each provider once and writes the result into the matching field through a static inject
 * method. The static methods can also be called one at a time to set a single field without an
 * injector. Fields are written directly, so the target class must keep them non-private.
 */
package com.ralleria.android.neutron.core;

import com.sybenia.shared.android.databinding.databinding.PropertyMapper;
import com.sybenia.shared.android.log.Logger;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.OrientationChangedDetector;
import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.Refreshable;
import com.ralleria.android.work.AggregatingWorkerFactory;
import com.quadafen.playplex.reporting.bento.BentoWrapper;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Its only state is the twelve final providers set once in the constructor, so one injector can be
 * reused for several instances.
 */
public final class BaseNeutronApplication_MembersInjector  implements MembersInjector<BaseNeutronApplication> {
  private final Provider<PropertyMapper> propertyMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NeutronDevSettings> devSettingsProvider;

  private final Provider<LeakCanaryInitializer> leakCanaryInitializerProvider;

  /**
   * Supplies a whole Set in one get(); which initializers it contains is decided by the provider,
   * not here.
   */
  private final Provider<Set<AppScopeInitializer>> appScopeInitializersProvider;

  private final Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider;

  private final Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider;

  private final Provider<BentoWrapper> bentoWrapperProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<OrientationChangedDetector> orientationChangedDetectorProvider;

  /**
   * Like appScopeInitializersProvider, yields a whole Set of Refreshable in a single get().
   */
  private final Provider<Set<Refreshable>> refreshableHoldersProvider;

  public BaseNeutronApplication_MembersInjector(
      Provider<PropertyMapper> propertyMapperProvider, Provider<Logger> loggerProvider,
      Provider<NeutronDevSettings> devSettingsProvider,
      Provider<LeakCanaryInitializer> leakCanaryInitializerProvider,
      Provider<Set<AppScopeInitializer>> appScopeInitializersProvider,
      Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider,
      Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider,
      Provider<BentoWrapper> bentoWrapperProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<OrientationChangedDetector> orientationChangedDetectorProvider,
      Provider<Set<Refreshable>> refreshableHoldersProvider) {
    this.propertyMapperProvider = propertyMapperProvider;
    this.loggerProvider = loggerProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.leakCanaryInitializerProvider = leakCanaryInitializerProvider;
    this.appScopeInitializersProvider = appScopeInitializersProvider;
    this.aggregatingWorkerFactoryProvider = aggregatingWorkerFactoryProvider;
    this.flavorUiConfigApplierProvider = flavorUiConfigApplierProvider;
    this.bentoWrapperProvider = bentoWrapperProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.orientationChangedDetectorProvider = orientationChangedDetectorProvider;
    this.refreshableHoldersProvider = refreshableHoldersProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<BaseNeutronApplication> create(
      Provider<PropertyMapper> propertyMapperProvider, Provider<Logger> loggerProvider,
      Provider<NeutronDevSettings> devSettingsProvider,
      Provider<LeakCanaryInitializer> leakCanaryInitializerProvider,
      Provider<Set<AppScopeInitializer>> appScopeInitializersProvider,
      Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider,
      Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider,
      Provider<BentoWrapper> bentoWrapperProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<OrientationChangedDetector> orientationChangedDetectorProvider,
      Provider<Set<Refreshable>> refreshableHoldersProvider) {
    return new BaseNeutronApplication_MembersInjector(propertyMapperProvider, loggerProvider, devSettingsProvider, leakCanaryInitializerProvider, appScopeInitializersProvider, aggregatingWorkerFactoryProvider, flavorUiConfigApplierProvider, bentoWrapperProvider, flavorConfigProvider, appLocalConfigProvider, orientationChangedDetectorProvider, refreshableHoldersProvider);
  }

  /**
   * Each provider is read just before its own field is set, propertyMapper first and
   * refreshableHolders last; if a provider throws, the fields before it stay written and the later
   * ones keep whatever values they already had.
   */
  @Override
  public void injectMembers(BaseNeutronApplication instance) {
    // Every call reads each provider again, so injecting twice may store different objects unless
    // a provider returns the same one.
    injectPropertyMapper(instance, propertyMapperProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDevSettings(instance, devSettingsProvider.get());
    injectLeakCanaryInitializer(instance, leakCanaryInitializerProvider.get());
    injectAppScopeInitializers(instance, appScopeInitializersProvider.get());
    injectAggregatingWorkerFactory(instance, aggregatingWorkerFactoryProvider.get());
    injectFlavorUiConfigApplier(instance, flavorUiConfigApplierProvider.get());
    injectBentoWrapper(instance, bentoWrapperProvider.get());
    injectFlavorConfig(instance, flavorConfigProvider.get());
    injectAppLocalConfig(instance, appLocalConfigProvider.get());
    injectOrientationChangedDetector(instance, orientationChangedDetectorProvider.get());
    injectRefreshableHolders(instance, refreshableHoldersProvider.get());
  }

  /**
   * Public and static so a field can be set without an injector instance, for example by code that
   * already holds a PropertyMapper.
   */
  public static void injectPropertyMapper(BaseNeutronApplication instance,
      PropertyMapper propertyMapper) {
    // There is no null check; a null argument is stored as given.
    instance.propertyMapper = propertyMapper;
  }

  /**
   * Each inject method writes exactly one field and reads no other, so the methods do not depend
   * on each other's order.
   */
  public static void injectLogger(BaseNeutronApplication instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDevSettings(BaseNeutronApplication instance,
      NeutronDevSettings devSettings) {
    instance.devSettings = devSettings;
  }

  public static void injectLeakCanaryInitializer(BaseNeutronApplication instance,
      LeakCanaryInitializer leakCanaryInitializer) {
    instance.leakCanaryInitializer = leakCanaryInitializer;
  }

  public static void injectAppScopeInitializers(BaseNeutronApplication instance,
      Set<AppScopeInitializer> appScopeInitializers) {
    // The field receives the caller's set object itself, so later changes to that set are visible
    // through the field.
    instance.appScopeInitializers = appScopeInitializers;
  }

  public static void injectAggregatingWorkerFactory(BaseNeutronApplication instance,
      AggregatingWorkerFactory aggregatingWorkerFactory) {
    instance.aggregatingWorkerFactory = aggregatingWorkerFactory;
  }

  public static void injectFlavorUiConfigApplier(BaseNeutronApplication instance,
      NeutronFlavorUiConfigApplier flavorUiConfigApplier) {
    instance.flavorUiConfigApplier = flavorUiConfigApplier;
  }

  public static void injectBentoWrapper(BaseNeutronApplication instance,
      BentoWrapper bentoWrapper) {
    // Overwrites any value already present in bentoWrapper.
    instance.bentoWrapper = bentoWrapper;
  }

  public static void injectFlavorConfig(BaseNeutronApplication instance,
      FlavorConfig flavorConfig) {
    instance.flavorConfig = flavorConfig;
  }

  public static void injectAppLocalConfig(BaseNeutronApplication instance,
      AppLocalConfig appLocalConfig) {
    instance.appLocalConfig = appLocalConfig;
  }

  public static void injectOrientationChangedDetector(BaseNeutronApplication instance,
      OrientationChangedDetector orientationChangedDetector) {
    instance.orientationChangedDetector = orientationChangedDetector;
  }

  public static void injectRefreshableHolders(BaseNeutronApplication instance,
      Set<Refreshable> refreshableHolders) {
    // As with appScopeInitializers, the set reference is stored directly.
    instance.refreshableHolders = refreshableHolders;
  }
}
