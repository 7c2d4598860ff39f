package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.core.GenericError
import io.reactivex.Single

/** Stores the configured legal documents for offline reading. */
interface CachePolicyUseCase {
    fun execute(): Single<OperationResult<Unit, GenericError>>
}
