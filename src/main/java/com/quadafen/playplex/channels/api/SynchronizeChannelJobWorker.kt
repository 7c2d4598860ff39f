package com.quadafen.playplex.channels.api

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.quadafen.playplex.channels.R
import com.quadafen.playplex.channels.internal.ChannelSyncData
import com.quadafen.playplex.channels.internal.usecases.InsertChannelProgramsUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import com.ralleria.android.work.RalleriaWorkerFactory
import com.sybenia.android.playplex.channel.common.GetFeaturedChannelContentUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeleteChannelProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Syncs the app's featured channel on the TV home screen: publishes the channel when it is not
 * there yet, clears its programs when asked to initialise ("needs_initialization", as after a
 * boot), then publishes the featured episodes in it. Errors ask WorkManager to retry.
 */
class SynchronizeChannelJobWorker internal constructor(
    appContext: Context,
    params: WorkerParameters,
    private val getPublishedChannelUseCase: GetPublishedChannelUseCase,
    private val insertChannelUseCase: InsertChannelUseCase,
    private val deleteChannelProgramsUseCase: DeleteChannelProgramsUseCase,
    private val insertChannelProgramsUseCase: InsertChannelProgramsUseCase,
    private val featuredChannelContentUseCase: GetFeaturedChannelContentUseCase
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> =
        featuredChannel()
            .flatMap { channel ->
                clearProgramsIfInitializing(channel.id)
                    .andThen(
                        insertChannelProgramsUseCase
                            .execute(ChannelSyncData(channel.id), featuredChannelContentUseCase)
                            .count()
                    )
            }
            .map<Result> { count ->
                Timber.d("Featured channel synchronized with $count programs")
                Result.success()
            }
            .onErrorReturn { error ->
                Timber.e(error)
                Result.retry()
            }

    private fun featuredChannel(): Single<InsertedChannel> =
        getPublishedChannelUseCase.execute(FEATURED_CHANNEL_ID)
            .switchIfEmpty(
                insertChannelUseCase.execute(
                    ChannelItem(
                        displayName = applicationContext.getString(R.string.featured_channel),
                        internalProviderId = FEATURED_CHANNEL_ID,
                        appLinkIntentUri = null
                    )
                )
            )

    private fun clearProgramsIfInitializing(channelId: Long): Completable =
        if (inputData.getBoolean(NEEDS_INITIALIZATION, false)) {
            deleteChannelProgramsUseCase.execute(channelId)
        } else {
            Completable.complete()
        }

    /** Makes the worker with the channel use cases of the app's graph. */
    class Factory @Inject internal constructor(
        private val getPublishedChannelUseCase: GetPublishedChannelUseCase,
        private val insertChannelUseCase: InsertChannelUseCase,
        private val deleteChannelProgramsUseCase: DeleteChannelProgramsUseCase,
        private val insertChannelProgramsUseCase: InsertChannelProgramsUseCase,
        private val featuredChannelContentUseCase: GetFeaturedChannelContentUseCase
    ) : RalleriaWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            SynchronizeChannelJobWorker(
                appContext,
                params,
                getPublishedChannelUseCase,
                insertChannelUseCase,
                deleteChannelProgramsUseCase,
                insertChannelProgramsUseCase,
                featuredChannelContentUseCase
            )
    }

    private companion object {
        const val NEEDS_INITIALIZATION = "needs_initialization"
        const val FEATURED_CHANNEL_ID = "featured"
    }
}
