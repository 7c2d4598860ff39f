/*
 * Runs a JobScheduler job that executes SyncNewWatchNextProgramsUseCase once the app configuration
 * cache is available. schedule queues the job to run at once on any network. onStartJob checks the
 * cache, then subscribes to the use case on the io scheduler and handles the result on the main
 * thread. The subscription is kept so onStopJob can cancel it, and both failures and a missing
 * configuration ask JobScheduler to retry with exponential backoff.
 */
package com.quadafen.playplex.channels.internal.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.android.ktx.jobScheduler
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.commons.dagger.AppConfigurationHolder
import com.ralleria.android.neutron.modulesapi.domain.CacheModelAvailabilityProvider
import com.quadafen.playplex.channels.internal.usecases.SyncNewWatchNextProgramsUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(JobService::class)
class SyncNewWatchNextProgramsService : Hilt_SyncNewWatchNextProgramsService() {

    companion object {

        private const val TAG = "SyncNewWatchNextProgramsService"
        /**
         * Initial backoff of 5 minutes: 5 × 60 × 1000 = 300000 ms, doubled on each retry under the
         * exponential policy.
         */
        private const val BACKOFF_INTERVAL = 5 * 60 * 1000L

        fun schedule(context: Context) {
            // Fixed job id 504; scheduling again with the same id replaces any pending job with
            // that id.
            val jobInfo = JobInfo.Builder(
                504,
                ComponentName(context, SyncNewWatchNextProgramsService::class.java)
            )
                .setMinimumLatency(0)
                .setOverrideDeadline(0)
                .setBackoffCriteria(BACKOFF_INTERVAL, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()

            context.jobScheduler.schedule(jobInfo)
        }
    }

    @AppConfigurationHolder
    @Inject
    lateinit var cacheModelAvailabilityProvider: CacheModelAvailabilityProvider

    @Inject
    lateinit var exceptionLogger: BaseExceptionHandler

    @Inject
    internal lateinit var syncNewWatchNextProgramsUseCase: SyncNewWatchNextProgramsUseCase

    private var syncNewWatchNextDisposable: Disposable? = null

    /**
     * Returning true tells JobScheduler the work goes on asynchronously until jobFinished is
     * called.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        Timber.d(TAG, "onStartJob")
        if (!isAppConfigurationLoaded()) {
            Timber.d(TAG, "Configuration not loaded, stopping Job")
            // needsReschedule set to true makes the job retry after backoff, by which time the
            // configuration may be loaded.
            jobFinished(params, true)
            return true
        }

        val observable = syncNewWatchNextProgramsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Emitted items are ignored; an error finishes the job with a reschedule, and completion
        // finishes it without one.
        syncNewWatchNextDisposable = observable.subscribeBy(
            onNext = {},
            onError = {
                exceptionLogger.handleException(it.message ?: "", it)
                jobFinished(params, true)
            },
            onComplete = {
                Timber.d(TAG, "jobFinished")
                jobFinished(params, false)
            }
        )
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Timber.d(TAG, "onStopJob")
        syncNewWatchNextDisposable?.dispose()
        // Returning true asks JobScheduler to reschedule the interrupted job.
        return true
    }

    private fun isAppConfigurationLoaded(): Boolean {
        return cacheModelAvailabilityProvider.isCachedModelAvailable()
    }
}
