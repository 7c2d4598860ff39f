/*
 * Publishes each episode from a channel data source as a program on the given channel, skipping
 * episodes the sync data marks as removed, and emits every program that gets inserted or updated.
 * The programsLeft field is reset on each execute and counted down once per source episode.
 * insertOrUpdate passes its current value along, so overlapping calls would share one counter.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.quadafen.playplex.channels.internal.ChannelSyncData
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.domain.model.Episode
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

internal class InsertChannelProgramsUseCase @Inject constructor(
    private val programContentFactory: ProgramContentFactory,
    private val insertOrUpdateProgramUseCase: InsertOrUpdateProgramUseCase
) {
    private var programsLeft = 0

    fun execute(
        channelSyncData: ChannelSyncData,
        dataSource: ChannelDataSource
    ): Observable<PublishedProgram> {
        programsLeft = dataSource.maxNumberOfItems
        return dataSource.execute()
            .doOnNext { programsLeft-- }
            .filter { !channelSyncData.isRemoved(it) }
            .flatMapMaybe { episode -> insertOrUpdate(channelSyncData, episode) }
            .doOnNext { Timber.d("Synchronized program with ID: $it.") }
    }

    private fun insertOrUpdate(
        channelSyncData: ChannelSyncData,
        episode: Episode
    ): Maybe<PublishedProgram> {
        val channelsProgram = programContentFactory.create(
            episode,
            "android tv home screen featured channel"
        )
        return insertOrUpdateProgramUseCase.execute(channelsProgram, channelSyncData.channelId, programsLeft)
    }
}
