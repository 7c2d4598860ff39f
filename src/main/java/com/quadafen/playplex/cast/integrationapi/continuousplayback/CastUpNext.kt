package com.quadafen.playplex.cast.integrationapi.continuousplayback

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import io.reactivex.Single

/** The items to queue on the receiver after [execute]'s item. */
interface CastUpNext {
    fun execute(castItem: CastItem): Single<List<CastItem>>
}
