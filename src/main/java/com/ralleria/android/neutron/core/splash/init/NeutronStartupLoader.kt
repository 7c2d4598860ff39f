/*
 * One chain serves both interfaces. Calling updateDomainModels runs loadConfiguration and drops
 * the value, so the holders and the published event update the same way whichever entry point is
 * used. Each step waits for the one before it, so no configuration request is made until a country
 * has arrived. A failure in either request fails the whole Single, and the steps after it do not
 * run.
 */
package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.core.AppConfigurationReferenceHolder
import com.ralleria.android.neutron.core.CountryCodeReferenceHolder
import com.ralleria.android.neutron.domain.internal.AppConfigurationInitializedPublisher
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.ralleria.android.neutron.modulesapi.domain.NeutronDomainModelUpdater
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.CountryCode
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The start-up's loading: detects the country (the configuration address names it as region),
 * then loads the app configuration for it; both are kept in their holders for the app's users, and
 * the configuration's arrival is published.
 */
internal class NeutronStartupLoader @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val configurationUrlProvider: ConfigurationUrlProvider,
    private val countryCodeHolder: CountryCodeReferenceHolder,
    private val appConfigurationHolder: AppConfigurationReferenceHolder,
    private val appConfigurationInitializedPublisher: AppConfigurationInitializedPublisher
) : ConfigurationLoader, NeutronDomainModelUpdater {

    /**
     * firstOrError takes the first country the repository emits. If the source completes without
     * emitting one, it fails instead, so an empty result surfaces as an error.
     */
    override fun loadConfiguration(): Single<AppConfiguration> =
        staticEndpointRepository.getCountry(configurationUrlProvider.countryUrl)
            .firstOrError()
            .doOnSuccess { countryCodeHolder.set(CountryCode(it)) }
            .flatMap {
                // The emitted country itself is ignored here. The configuration URL is read from
                // the provider when this step runs, which is after the country holder has been
                // set.
                staticEndpointRepository.getConfigurationWithMetaData(configurationUrlProvider.configurationUrl)
            }
            .doOnSuccess { appConfigurationHolder.set(it.appConfiguration) }
            .doOnSuccess(appConfigurationInitializedPublisher::publish)
            .map { it.appConfiguration }

    /**
     * The configuration is dropped, so callers see only completion or the error.
     */
    override fun updateDomainModels(): Completable = loadConfiguration().ignoreElement()
}
