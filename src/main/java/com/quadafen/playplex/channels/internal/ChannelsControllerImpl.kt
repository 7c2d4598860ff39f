package com.quadafen.playplex.channels.internal

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import com.quadafen.playplex.channels.internal.services.SyncNewWatchNextProgramsService
import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Hands each channel sync to its background job. */
internal class ChannelsControllerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val workManager: WorkManager
) : ChannelsController {

    override fun syncAppChannels() {
        workManager.enqueue(
            OneTimeWorkRequest.Builder(SynchronizeChannelJobWorker::class.java)
                .setInputData(Data.Builder().putBoolean(SynchronizeChannelJobWorker.NEEDS_INITIALIZATION, false).build())
                .build()
        )
    }

    override fun syncNewWatchNextPrograms() {
        SyncNewWatchNextProgramsService.schedule(context)
    }

    override fun updateWatchNextChannelProgram(episodeId: String, playbackPosition: Int, sessionLength: Int) {
        UpdateWatchNextChannelService.schedule(context, episodeId, playbackPosition, sessionLength)
    }
}
