package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/** Fetches the seasons of a series item from its seasons link. */
interface GetSeasonsUseCase {
    fun execute(coreModel: CoreModel): Single<List<Season>>
}
