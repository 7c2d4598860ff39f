package com.ralleria.android.neutron.modulesapi.bala

import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.core.GenericError
import io.reactivex.Single

/**
 * Records that the user accepted the current legal terms.
 */
interface AcceptBalaUseCase {
    fun execute(): Single<OperationResult<Unit, GenericError>>
}
