package com.quadafen.playplex.channels.internal

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import com.quadafen.playplex.channels.internal.services.SyncNewWatchNextProgramsService
import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Starts the TV home screen syncs in the background: the featured channel through WorkManager,
 * the Watch Next row through its jobs.
 */
internal class ChannelsControllerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val workManager: WorkManager
) : ChannelsController {

    override fun syncAppChannels() {
        workManager.enqueue(OneTimeWorkRequest.Builder(SynchronizeChannelJobWorker::class.java).build())
    }

    override fun syncNewWatchNextPrograms() {
        SyncNewWatchNextProgramsService.schedule(context)
    }

    override fun updateWatchNextChannelProgram(episodeId: String, playbackPosition: Int, sessionLength: Int) {
        UpdateWatchNextChannelService.schedule(context, episodeId, playbackPosition, sessionLength)
    }
}
