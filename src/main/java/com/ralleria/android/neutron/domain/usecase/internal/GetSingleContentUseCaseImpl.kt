/*
 * Builds one content URL from the app configuration and hands it to the repository. The
 * configuration is read from the holder at each call, not at construction.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject

/** Fetches one item from the configuration's property feed, its "{id}" being the mgid. */
internal class GetSingleContentUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : GetSingleContentUseCase {
    override fun execute(mgid: String): Single<CoreModel> =
        if (mgid.isBlank()) {
            // A blank mgid fails inside the Single as MgidMissingException, before the
            // configuration is read or any request is made.
            Single.error(MgidMissingException("Error fetching content = $mgid"))
        } else {
            // Every "{id}" in the feed template is replaced, so the template "feeds/{id}" with
            // mgid "abc" gives "feeds/abc". A template without "{id}" is sent unchanged, whatever
            // the mgid.
            repository.getSingleContent(appConfigurationHolder.get().endpointUrls.propertyFeedUrl.replace("{id}", mgid))
        }
}
