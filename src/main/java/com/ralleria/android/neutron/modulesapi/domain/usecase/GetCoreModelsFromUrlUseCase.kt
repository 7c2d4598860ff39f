package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/** Fetches the items of a universal items feed url. */
interface GetCoreModelsFromUrlUseCase {
    fun execute(endpoint: String): Single<List<CoreModel>>
}
