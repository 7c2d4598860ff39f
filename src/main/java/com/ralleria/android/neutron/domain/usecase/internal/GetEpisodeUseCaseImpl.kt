/*
 * Loads a single episode by mgid from the static endpoint repository. The request URL comes from
 * the property feed template in the app configuration.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Episode
import io.reactivex.Single
import javax.inject.Inject

class GetEpisodeUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : GetEpisodeUseCase {

    override fun execute(mgid: String?): Single<Episode> {
        // A null or blank mgid fails at once with MgidMissingException, without reaching the
        // repository or the configuration. Otherwise Single.fromObservable expects exactly one
        // episode from the repository observable and signals an error if it emits none or more
        // than one.
        return (
            mgid?.takeIf { it.isNotBlank() }
                ?.let { Single.fromObservable(repository.getEpisode(buildPropertyFeedUrl(it))) }
                ?: Single.error(MgidMissingException("Error fetching episode = $mgid"))
            )
    }

    /**
     * The configuration is read on every call, and every "{id}" in the template is replaced. For
     * example, "items/{id}/feed" with mgid "abc" gives "items/abc/feed".
     */
    private fun buildPropertyFeedUrl(contentMgid: String): String =
        appConfigurationHolder.get()
            .endpointUrls
            .propertyFeedUrl.replace("{id}", contentMgid)
}
