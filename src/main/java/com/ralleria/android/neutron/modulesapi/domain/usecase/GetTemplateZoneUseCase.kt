package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Fetches the template zone that the configuration names under the given key. */
interface GetTemplateZoneUseCase {
    fun execute(templateZone: String): Single<OperationResult<TemplateZone, Unit>>
}
