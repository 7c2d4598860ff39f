package com.sybenia.playplex.tv.modulesapi.channelsusecase

import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Publishes a program in a channel, or updates the one published for the same content. */
interface InsertOrUpdateProgramUseCase {
    fun execute(program: ProgramContent, channelId: Long, weight: Int): Maybe<PublishedProgram>
}

/** Removes every program that the app published in a channel. */
interface DeleteChannelProgramsUseCase {
    fun execute(channelId: Long): Completable
}

/** Removes one published program from its channel. */
interface DeletePreviewProgramUseCase {
    fun execute(programId: Long): Completable
}

/** The programs that the app published in a channel. */
interface GetPublishedProgramsUseCase {
    fun execute(channelId: Long): Single<List<PublishedProgram>>
}

/** The channels that the app published. */
interface GetPublishedChannelsUseCase {
    fun execute(): Single<List<InsertedChannel>>
}

/** Publishes a channel of the app. */
interface InsertChannelUseCase {
    fun execute(channelItem: ChannelItem): Single<InsertedChannel>
}

/** Removes one program from the Watch Next row. */
interface DeletePlayNextProgramUseCase {
    fun execute(programId: Long): Completable
}

/** The app's published channel with the given internal provider id, if any. */
interface GetPublishedChannelUseCase {
    fun execute(internalProviderId: String): Maybe<InsertedChannel>
}

/** The program that the app published with the given id, if any. */
interface GetPublishedProgramUseCase {
    fun execute(programId: Long): Maybe<PublishedProgram>
}

/** The app's program in the Watch Next row for the given internal provider id, if any. */
interface GetPlayNextProgramUseCase {
    fun execute(internalId: String): Maybe<PublishedProgram>
}
