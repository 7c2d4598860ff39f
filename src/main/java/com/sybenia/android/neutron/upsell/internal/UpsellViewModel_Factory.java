/*
 * Builds UpsellViewModel instances for Dagger. The constructor stores six dependency providers,
 * and each get() pulls one value from every provider and passes them to newInstance in constructor
 * order. newInstance then calls the UpsellViewModel constructor. create and the public constructor
 * are equivalent ways to obtain the factory, and newInstance can be called directly with values
 * already in hand.
 */
package com.sybenia.android.neutron.upsell.internal;

import com.sybenia.shared.android.device.DeviceInfo;
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase;
import com.quadafen.playplex.domain.model.TemplateZoneType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsellViewModel_Factory implements Factory<UpsellViewModel> {
  /**
   * Provides the TemplateZoneType passed as the first constructor argument; the factory itself
   * does not inspect it.
   */
  private final Provider<TemplateZoneType> templateZoneTypeProvider;

  private final Provider<GetTemplateZoneUseCase> getTemplateZoneUseCaseProvider;

  private final Provider<DialogEventBus> dialogEventBusProvider;

  private final Provider<UpSellReporter> reporterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ErrorDrawableCreator> errorDrawableCreatorProvider;

  public UpsellViewModel_Factory(Provider<TemplateZoneType> templateZoneTypeProvider,
      Provider<GetTemplateZoneUseCase> getTemplateZoneUseCaseProvider,
      Provider<DialogEventBus> dialogEventBusProvider, Provider<UpSellReporter> reporterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider) {
    this.templateZoneTypeProvider = templateZoneTypeProvider;
    this.getTemplateZoneUseCaseProvider = getTemplateZoneUseCaseProvider;
    this.dialogEventBusProvider = dialogEventBusProvider;
    this.reporterProvider = reporterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.errorDrawableCreatorProvider = errorDrawableCreatorProvider;
  }

  @Override
  public UpsellViewModel get() {
    // Every call resolves all six providers afresh and returns a new UpsellViewModel. A provider
    // that throws stops construction before the view model exists.
    return newInstance(templateZoneTypeProvider.get(), getTemplateZoneUseCaseProvider.get(), dialogEventBusProvider.get(), reporterProvider.get(), deviceInfoProvider.get(), errorDrawableCreatorProvider.get());
  }

  public static UpsellViewModel_Factory create(
      Provider<TemplateZoneType> templateZoneTypeProvider,
      Provider<GetTemplateZoneUseCase> getTemplateZoneUseCaseProvider,
      Provider<DialogEventBus> dialogEventBusProvider, Provider<UpSellReporter> reporterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new UpsellViewModel_Factory(templateZoneTypeProvider, getTemplateZoneUseCaseProvider, dialogEventBusProvider, reporterProvider, deviceInfoProvider, errorDrawableCreatorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the values can build a view
   * model without wrapping them in providers. Argument order must match the UpsellViewModel
   * constructor.
   */
  public static UpsellViewModel newInstance(TemplateZoneType templateZoneType,
      GetTemplateZoneUseCase getTemplateZoneUseCase, DialogEventBus dialogEventBus,
      UpSellReporter reporter, DeviceInfo deviceInfo, ErrorDrawableCreator errorDrawableCreator) {
    return new UpsellViewModel(templateZoneType, getTemplateZoneUseCase, dialogEventBus, reporter, deviceInfo, errorDrawableCreator);
  }
}
