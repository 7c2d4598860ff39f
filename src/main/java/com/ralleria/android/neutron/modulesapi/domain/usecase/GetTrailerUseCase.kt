/*
 * Contract for loading one trailer clip for a given core model.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

interface GetTrailerUseCase {
    fun execute(coreModel: CoreModel): Single<Clip>
}
