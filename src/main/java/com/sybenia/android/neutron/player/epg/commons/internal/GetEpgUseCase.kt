/*
 * Wraps the repository's EPG fetch in an OperationResult: a fetched list becomes a success and any
 * error becomes an error with a Unit payload, so the returned Single never ends in onError.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

import javax.inject.Inject

import kotlin.Unit

class GetEpgUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    fun execute(epgEndpoint: String): Single<OperationResult<List<EpgItem>, Unit>> = repository.getEpg(epgEndpoint)
        .map<OperationResult<List<EpgItem>, Unit>> { epg -> epg.toOperationSuccess() }
        .onErrorReturn { Unit.toOperationError() }
}
