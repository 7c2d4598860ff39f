/*
 * Builds the provider-section view-model delegate for the grown-ups settings screen. On each
 * create call it picks the account-flow variant or the plain variant. Both variants get a freshly
 * built AppAuthDataHolder and the shared error delegate. The account-flow variant also gets an
 * action-calls reporter tied to the subscription account details page, and the plain variant gets
 * the SettingsScreenReporter.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.settings.grownups.commons.integrationapi.SettingsGrownupsErrorDelegate
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.AppAuthDataHolder
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class ProviderSectionViewModelDelegateFactoryImpl @Inject constructor(
    private val authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val accountActionCallsReporterFactory: AccountActionCallsReporterFactory,
    private val settingsReporter: SettingsScreenReporter,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val authConfig: AuthConfig,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    @SettingsGrownupsErrorDelegate
    val errorViewModel: ErrorViewModelDelegate
) : ProviderSectionViewModelDelegateFactory {

    /**
     * Page data for the subscription account details page, the same page string that
     * SettingsScreenReporter uses for its change-button report.
     */
    private val edenPageViewReport = EdenPageData("settings/subscription-account-details")

    /**
     * Created once per factory and shared by every account-flow delegate it makes. Kotlin runs
     * property initializers top to bottom, so this must stay below edenPageViewReport or create
     * would receive an uninitialized value.
     */
    private val actionCallsReporter =
        accountActionCallsReporterFactory.create(edenPageViewReport)

    override fun create(signInSectionInsideVisible: Boolean): ProviderSectionViewModelDelegate {
        // The flag is read on every call, so a change in the roadblock config affects only
        // delegates created after the change.
        return if (authRoadblockConfigValueProvider.accountFlowEnabled) {
            ProviderSectionViewModelDelegateAccountFlowEnabled(
                actionCallsReporter,
                getAppAuthDataHolder(),
                signInSectionInsideVisible,
                errorViewModel
            )
        } else {
            ProviderSectionViewModelDelegateAccountFlowDisabled(
                settingsReporter,
                getAppAuthDataHolder(),
                errorViewModel
            )
        }
    }

    /**
     * Makes a new holder on each call and reads appConfigurationHolder.get() at that moment, so
     * each delegate captures the configuration current at its creation.
     */
    private fun getAppAuthDataHolder() = AppAuthDataHolder(
        appConfigurationHolder.get(),
        authConfig,
        authCheckInfoRepository
    )

}
