/*
 * Implements the channel and program use cases as Rx wrappers around the TV provider's content
 * resolvers; each does its blocking provider work lazily when subscribed, on whatever scheduler
 * the caller picks. Reading programs feeds insert-or-update, which matches an existing program by
 * content id against the provider's internal provider id, and reading channels feeds the lookup of
 * a single channel. Cursors are closed after mapping, and a null cursor reads as an empty list.
 */
package com.sybenia.android.playplex.channel.common.internal

import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.sybenia.shared.android.ktx.toList
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/** Removes a Watch Next row entry. */
class DeletePlayNextProgramUseCaseImpl @Inject constructor(
    private val watchNextProgramContentResolver: WatchNextProgramContentResolver
) : DeletePlayNextProgramUseCase {
    /**
     * Deferred until subscription; the count of deleted rows is dropped, so deleting a missing id
     * still completes.
     */
    override fun execute(programId: Long): Completable =
        Completable.fromAction { watchNextProgramContentResolver.delete(programId) }
}

/** Removes a program from its channel. */
class DeletePreviewProgramUseCaseImpl @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : DeletePreviewProgramUseCase {
    /**
     * As above, completes whether or not a row matched.
     */
    override fun execute(programId: Long): Completable =
        Completable.fromAction { previewProgramContentResolver.delete(programId) }
}

/** Reads the app's channels from the TV provider. */
class GetPublishedChannelsUseCaseImpl @Inject constructor(
    private val channelContentResolver: ChannelContentResolver,
    private val commonDataProvider: ChannelCommonDataProvider
) : GetPublishedChannelsUseCase {
    override fun execute(): Single<List<InsertedChannel>> = Single.fromCallable {
        // use closes the cursor even if mapping throws; a provider returning no cursor gives an
        // empty list rather than an error.
        channelContentResolver.queryChannels()?.use { it.toList(commonDataProvider::createInsertedChannel) }
            ?: emptyList()
    }
}

/** Finds one of the app's channels by its internal provider id. */
class GetPublishedChannelUseCaseImpl @Inject constructor(
    private val getPublishedChannelsUseCase: GetPublishedChannelsUseCase
) : GetPublishedChannelUseCase {
    /**
     * Loads all channels and picks the first with a matching id; when none matches it completes
     * empty instead of erroring.
     */
    override fun execute(internalProviderId: String): Maybe<InsertedChannel> =
        getPublishedChannelsUseCase.execute().flatMapMaybe { channels ->
            channels.firstOrNull { it.internalProviderId == internalProviderId }
                ?.let { Maybe.just(it) } ?: Maybe.empty()
        }
}

/** Publishes a channel and gives it with the id that the TV provider gave it. */
class InsertChannelUseCaseImpl @Inject constructor(
    private val channelContentResolver: ChannelContentResolver,
    private val commonDataProvider: ChannelCommonDataProvider
) : InsertChannelUseCase {
    override fun execute(channelItem: ChannelItem): Single<InsertedChannel> = Single.fromCallable {
        // A null uri from the provider means the insert failed, which errors the Single with the
        // channel's internal id in the message.
        val uri = channelContentResolver.insert(commonDataProvider.buildContentValuesFromChannelFactory(channelItem))
            ?: throw IllegalStateException("Channel not inserted: ${channelItem.internalProviderId}")
        // The new row id is the uri's last path segment, so a uri ending in /42 gives id 42.
        InsertedChannel(ContentUris.parseId(uri), channelItem.internalProviderId)
    }
}

/** Reads the programs of one of the app's channels. */
class GetPublishedProgramsUseCaseImpl @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : GetPublishedProgramsUseCase {
    override fun execute(channelId: Long): Single<List<PublishedProgram>> = Single.fromCallable {
        // Rows are tagged with the requested channel id, since it is not read back from the
        // cursor.
        previewProgramContentResolver.queryForChannel(channelId)?.use { it.toList { row -> row.toPublishedProgram(channelId) } }
            ?: emptyList()
    }
}

/**
 * Publishes a program in a channel, or updates the channel's program for the same content; the
 * weight orders the channel's programs.
 */
class InsertOrUpdateProgramUseCaseImpl @Inject constructor(
    private val getPublishedProgramsUseCase: GetPublishedProgramsUseCase,
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : InsertOrUpdateProgramUseCase {
    /**
     * Reads the channel's programs first, then updates or inserts; the Maybe completes empty when
     * an insert returns no uri.
     */
    override fun execute(program: ProgramContent, channelId: Long, weight: Int): Maybe<PublishedProgram> =
        getPublishedProgramsUseCase.execute(channelId).flatMapMaybe { programs ->
            Maybe.fromCallable {
                val values = program.toContentValues(channelId, weight)
                // A match is the first existing program whose internal provider id equals the
                // content id; with duplicates only that first one is updated.
                val existing = programs.firstOrNull { it.internalProviderId == program.contentId }
                if (existing != null) {
                    previewProgramContentResolver.update(existing.id, values)
                    // The existing program is returned as it was, whatever row count the update
                    // reported.
                    existing
                } else {
                    // A null uri yields null, which Maybe.fromCallable turns into an empty
                    // completion.
                    previewProgramContentResolver.insert(channelId, values)
                        ?.let { PublishedProgram(ContentUris.parseId(it), program.contentId, channelId) }
                }
            }
        }

    /**
     * Column names follow the TV provider's preview program table; null uris are stored as null,
     * and the weight is written on every insert and update, so it sets the program's place among
     * its channel's programs.
     */
    private fun ProgramContent.toContentValues(channelId: Long, weight: Int) = ContentValues().apply {
        put("channel_id", channelId)
        put("internal_provider_id", contentId)
        put("type", type.providerType)
        put("title", title)
        put("episode_title", episodeTitle)
        put("short_description", description)
        put("long_description", longDescription)
        put("live", if (isLive) 1 else 0)
        put("intent_uri", intentUri?.toString())
        put("poster_art_uri", posterUri?.toString())
        put("poster_art_aspect_ratio", aspectRatio.providerRatio)
        put("content_rating", contentRatingName)
        put("duration_millis", duration)
        // Release date, season and episode numbers are written as their toString text.
        put("release_date", releaseDate.toString())
        put("season_display_number", seasonNumber.toString())
        put("episode_display_number", episodeAiringOrder.toString())
        put("weight", weight)
    }
}

/**
 * Keeps only the row id and internal provider id; a null internal id becomes an empty string.
 */
private fun Cursor.toPublishedProgram(channelId: Long) = PublishedProgram(
    id = getLong(getColumnIndexOrThrow("_id")),
    internalProviderId = getString(getColumnIndexOrThrow("internal_provider_id")).orEmpty(),
    channelId = channelId
)
