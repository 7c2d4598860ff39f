package com.quadafen.playplex.channels.api

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quadafen.playplex.channels.R
import com.quadafen.playplex.channels.internal.ChannelSyncData
import com.quadafen.playplex.channels.internal.usecases.InsertChannelProgramsUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeleteChannelProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Fills the app's featured channel on the TV home screen: publishes the channel when the app has
 * none, clears its programs when asked to start over ("needs_initialization"), then publishes the
 * featured episodes. A failure asks WorkManager to retry.
 */
class SynchronizeChannelJobWorker internal constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val getPublishedChannelsUseCase: GetPublishedChannelsUseCase,
    private val insertChannelUseCase: InsertChannelUseCase,
    private val deleteChannelProgramsUseCase: DeleteChannelProgramsUseCase,
    private val insertChannelProgramsUseCase: InsertChannelProgramsUseCase,
    private val featuredChannelDataSource: ChannelDataSource
) : Worker(appContext, workerParams) {

    override fun doWork(): Result = try {
        val needsInitialization = inputData.getBoolean(NEEDS_INITIALIZATION, false)
        val channel = getPublishedChannelsUseCase.execute()
            .flatMap { channels ->
                channels.firstOrNull { it.internalProviderId == FEATURED_CHANNEL_ID }
                    ?.let { Single.just(it) }
                    ?: insertChannelUseCase.execute(
                        ChannelItem(applicationContext.getString(R.string.featured_channel), FEATURED_CHANNEL_ID, null)
                    )
            }
            .blockingGet()
        if (needsInitialization) deleteChannelProgramsUseCase.execute(channel.id).blockingAwait()
        val published = insertChannelProgramsUseCase.execute(ChannelSyncData(channel.id), featuredChannelDataSource)
            .toList()
            .blockingGet()
        Timber.d("Featured channel ${channel.id} synchronized with ${published.size} programs")
        Result.success()
    } catch (error: RuntimeException) {
        Timber.e(error)
        Result.retry()
    }

    /** Makes the worker for the app's WorkManager factory. */
    class Factory @Inject internal constructor(
        private val getPublishedChannelsUseCase: GetPublishedChannelsUseCase,
        private val insertChannelUseCase: InsertChannelUseCase,
        private val deleteChannelProgramsUseCase: DeleteChannelProgramsUseCase,
        private val insertChannelProgramsUseCase: InsertChannelProgramsUseCase,
        private val featuredChannelDataSource: ChannelDataSource
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? =
            if (workerClassName == SynchronizeChannelJobWorker::class.java.name) {
                SynchronizeChannelJobWorker(
                    appContext, workerParameters, getPublishedChannelsUseCase, insertChannelUseCase,
                    deleteChannelProgramsUseCase, insertChannelProgramsUseCase, featuredChannelDataSource
                )
            } else {
                null
            }
    }

    internal companion object {
        const val NEEDS_INITIALIZATION = "needs_initialization"
        const val FEATURED_CHANNEL_ID = "featured"
    }
}
