package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/** Fetches one content item (series, episode, clip...) by its mgid. */
interface GetSingleContentUseCase {
    fun execute(mgid: String): Single<CoreModel>
}
