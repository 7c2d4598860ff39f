package com.quadafen.playplex.tv.modulesapi.channelsstorage

import io.reactivex.Completable

/** A program that the app published, as the app's database keeps it; disabled once the user hid it. */
data class StoredProgram(
    val internalProviderId: String,
    val id: Long,
    val channelId: Long,
    val disabled: Boolean
)

/** Keeps a program in the app's database. */
interface InsertProgramToDbUseCase {
    fun execute(storedProgram: StoredProgram): Completable
}
