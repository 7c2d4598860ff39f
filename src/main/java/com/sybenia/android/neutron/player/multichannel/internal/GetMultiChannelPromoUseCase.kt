package com.sybenia.android.neutron.player.multichannel.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem
import com.quadafen.playplex.domain.model.TemplateZoneType
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapSuccessResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The channels of a template zone, in the zone's order: each of its items is fetched and made the video
 * item that the player plays. A channel that fails to load is left out; a zone that fails is an error.
 */
internal class GetMultiChannelPromoUseCase @Inject constructor(
    private val getTemplateZoneUseCase: GetTemplateZoneUseCase,
    private val getSingleContentUseCase: GetSingleContentUseCase,
    private val videoItemConverter: VideoItemConverter
) {
    fun execute(templateZoneType: TemplateZoneType): Single<OperationResult<List<MultiChannelItem>, Unit>> =
        getTemplateZoneUseCase.execute(templateZoneType.name).flatMapSuccessResult { zone ->
            Observable.fromIterable(zone.itemMgids)
                .concatMapMaybe { mgid ->
                    getSingleContentUseCase.execute(mgid)
                        .flatMap { videoItemConverter.get(it) }
                        .map { MultiChannelItem(it.title, it.images.firstOrNull()?.url.orEmpty(), it) }
                        .toMaybe()
                        .onErrorComplete()
                }
                .toList()
                .map<OperationResult<List<MultiChannelItem>, Unit>> { it.toOperationSuccess() }
                .onErrorReturnItem(Unit.toOperationError())
        }
}
