package com.ralleria.android.neutron.modulesapi.bala

import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.core.GenericError
import io.reactivex.Single

/**
 * Tells whether the BALA screen must be shown before the home screen is used.
 */
interface GetBalaScreenStatusUseCase {
    fun execute(): Single<OperationResult<ScreenStatus, GenericError>>
}
