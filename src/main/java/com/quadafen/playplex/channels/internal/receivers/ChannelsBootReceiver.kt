/*
 * Listens for broadcasts and, once the device has finished booting and ChannelConfig has the app
 * channel enabled, enqueues a one-time SynchronizeChannelJobWorker request to set up the app
 * preview channel.
 */
package com.quadafen.playplex.channels.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class ChannelsBootReceiver : Hilt_ChannelsBootReceiver() {

    @Inject
    lateinit var channelConfig: ChannelConfig

    @Inject
    lateinit var workManager: WorkManager

    private companion object {
        const val LOG_TAG = "ChannelsBootReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d(LOG_TAG, "android.intent.action.BOOT_COMPLETED received")
        val intentAction = intent.action
        // Both checks must pass; any other action, or a disabled channel, does nothing beyond the
        // debug log.
        if (channelConfig.appChannelEnabled && intentAction == Intent.ACTION_BOOT_COMPLETED) {
            setupAppPreviewChannel()
        }
    }

    private fun setupAppPreviewChannel() {
        Log.d(LOG_TAG, "Setup app preview channel")
        // The worker gets needs_initialization=true as input data, and a plain enqueue adds a new
        // request on every boot rather than replacing one that is already queued.
        val synchronizeChannelJobWorkRequest = OneTimeWorkRequest.Builder(SynchronizeChannelJobWorker::class.java)
            .setInputData(Data.Builder().putBoolean("needs_initialization", true).build())
            .build()
        workManager.enqueue(synchronizeChannelJobWorkRequest)
    }
}
