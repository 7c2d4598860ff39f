package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.AppConfiguration
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [Repository] over the feed repository: the configuration is fetched on first need and the
 * fetched one is given from then on; a failed fetch is tried again next time.
 */
@Singleton
class RepositoryImpl @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val configurationUrlProvider: ConfigurationUrlProvider
) : Repository, StaticEndpointRepository by staticEndpointRepository {

    @Volatile
    private var configuration: AppConfiguration? = null

    override fun getCachedConfiguration(): Single<AppConfiguration> =
        configuration?.let { Single.just(it) }
            ?: staticEndpointRepository.getConfiguration(configurationUrlProvider.configurationUrl)
                .firstOrError()
                .doOnSuccess { configuration = it }
}
