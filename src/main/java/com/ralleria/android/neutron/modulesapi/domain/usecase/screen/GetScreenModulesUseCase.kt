/*
 * Contract for loading the modules of a screen type, returned as a result holding either the list
 * or a Throwable.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.screen

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetScreenModulesUseCase {
    fun execute(screenType: ScreenType): Single<OperationResult<List<Module>, Throwable>>
}
