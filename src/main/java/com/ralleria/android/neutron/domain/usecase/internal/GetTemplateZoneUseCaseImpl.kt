/*
 * Resolves a template zone name to an id through the current app configuration, then fetches that
 * zone from the static endpoint repository. A missing id and a failed fetch both end as an error
 * result carrying Unit. Fetch errors are turned into that result, so they do not reach subscribers
 * as stream errors.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetTemplateZoneUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : GetTemplateZoneUseCase {
    override fun execute(templateZone: String): Single<OperationResult<TemplateZone, Unit>> {
        // This is null when the configuration has no template zone section or has no entry under
        // this name.
        val templateZoneId = appConfigurationHolder.get().templateZoneConfiguration?.templateZones?.get(templateZone)
        return if (templateZoneId != null) {
            repository.getTemplateZone(templateZoneId)
                .map<OperationResult<TemplateZone, Unit>> { it.toOperationSuccess() }
                .onErrorReturnItem(Unit.toOperationError())
        } else {
            Single.just(Unit.toOperationError())
        }
    }
}
