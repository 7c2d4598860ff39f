/*
 * Turns the screen lookup of GetScreenUseCase into an OperationResult. A loaded screen becomes a
 * success holding its module list, and any error raised upstream becomes an operation error value
 * instead of failing the Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal.screen

import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetScreenModulesUseCaseImpl @Inject constructor(
    private val getScreenUseCase: GetScreenUseCase
) : GetScreenModulesUseCase {

    override fun execute(screenType: ScreenType): Single<OperationResult<List<Module>, Throwable>> =
        getScreenUseCase.execute(screenType)
            .map<OperationResult<List<Module>, Throwable>> {
                it.modules.toOperationSuccess()
            }
            .onErrorReturn {
                it.toOperationError()
            }
}
