/*
 * Runs a scheduled background job that updates the watch-next channel for one episode, using the
 * playback position and session length given to schedule. schedule packs the three values into the
 * job's extras and enqueues a job that can start at once with any network. onStartJob reads the
 * values back. If the cached app configuration is missing, it hands the job back for a retry;
 * otherwise it runs the use case off the main thread and ends the job when that finishes.
 * onStopJob cancels the running work through the disposable that onStartJob stores.
 */
package com.quadafen.playplex.channels.internal.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.android.ktx.jobScheduler
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.commons.dagger.AppConfigurationHolder
import com.ralleria.android.neutron.modulesapi.domain.CacheModelAvailabilityProvider
import com.ralleria.android.neutron.modulesapi.exceptions.ChannelsNotSupportedException
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextChannelUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(JobService::class)
class UpdateWatchNextChannelService : Hilt_UpdateWatchNextChannelService() {

    @Inject
    lateinit var exceptionLogger: BaseExceptionHandler

    @Inject
    internal lateinit var updateWatchNextChannelUseCase: UpdateWatchNextChannelUseCase

    @AppConfigurationHolder
    @Inject
    lateinit var cacheModelAvailabilityProvider: CacheModelAvailabilityProvider

    /**
     * Set by each onStartJob and disposed in onStopJob, so the scheduler can cancel the update it
     * started.
     */
    private var updateWatchNextDisposable: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        Timber.d(TAG, "onStartJob")

        val episodeId = params.extras.getString(EXTRA_EPISODE_ID) ?: ""
        // Int extras that are absent read back from the bundle as 0.
        val playbackPosition = params.extras.getInt(EXTRA_PLAYBACK_POSITION)
        val sessionLength = params.extras.getInt(EXTRA_SESSION_LENGTH)

        // The use case cannot run without the cached configuration yet, so jobFinished with true
        // returns the job to the scheduler, which retries it after the backoff set in schedule.
        if (!isAppConfigurationLoaded()) {
            // Configuration load can be in progress.
            // Stop job and reschedule
            Timber.d(TAG, "Configuration not loaded, stopping Job")
            jobFinished(params, true)
            return true
        }

        val observable = updateWatchNextChannelUseCase
            .execute(episodeId, playbackPosition, sessionLength)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The job ends only in these callbacks. Every error except ChannelsNotSupportedException
        // asks for a retry, while success ends the job without one.
        updateWatchNextDisposable = observable.subscribeBy(
            onError = { error ->
                exceptionLogger.handleException(error.message.orEmpty(), error)
                val needReschedule = error !is ChannelsNotSupportedException
                jobFinished(params, needReschedule)
            },
            onSuccess = {
                Timber.d(
                    TAG,
                    "jobFinished: programId = $it"
                )
                jobFinished(params, false)
            }
        )
        // Returning true tells JobService the work continues in the background until jobFinished
        // is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Timber.d(TAG, "onStopJob")
        updateWatchNextDisposable?.dispose()
        // Returning true asks the scheduler to run the stopped job again later.
        return true
    }

    private fun isAppConfigurationLoaded(): Boolean = cacheModelAvailabilityProvider.isCachedModelAvailable()

    companion object {
        private const val TAG = "UpdateWatchNextChannelService"
        // Five minutes in milliseconds, 5 * 60 * 1000 = 300000. This is the first retry delay, and
        // it grows under the exponential policy set in schedule.
        private const val BACKOFF_INTERVAL = 5 * 60 * 1000L
        private const val EXTRA_EPISODE_ID = "$TAG.EXTRA_EPISODE_ID"
        private const val EXTRA_PLAYBACK_POSITION = "$TAG.EXTRA_PLAYBACK_POSITION"
        private const val EXTRA_SESSION_LENGTH = "$TAG.EXTRA_SESSION_LENGTH"

        fun schedule(context: Context, episodeId: String, playbackPosition: Int, sessionLength: Int) {
            val extras = PersistableBundle().apply {
                putString(EXTRA_EPISODE_ID, episodeId)
                putInt(EXTRA_PLAYBACK_POSITION, playbackPosition)
                putInt(EXTRA_SESSION_LENGTH, sessionLength)
            }
            val serviceComponent = ComponentName(context, UpdateWatchNextChannelService::class.java)
            // A fixed id means each schedule call replaces any pending job with the same id, so
            // only the latest episode's values are kept.
            val jobId = 503
            // A zero minimum latency and a zero override deadline make the job eligible to run
            // immediately.
            val jobInfo = JobInfo.Builder(jobId, serviceComponent)
                .setMinimumLatency(0L)
                .setOverrideDeadline(0L)
                .setBackoffCriteria(BACKOFF_INTERVAL, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            context.jobScheduler.schedule(jobInfo)
        }
    }
}
