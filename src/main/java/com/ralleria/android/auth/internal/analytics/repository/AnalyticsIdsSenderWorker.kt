/*
 * Runs a WorkManager job that sends stored analytics identifiers to the backend. The companion
 * builds a one-time request that carries the identifiers as input data. The request waits for a
 * connected network, starts after a short delay and retries with linear backoff. When the job
 * runs, doWork rebuilds the entity from that data, asks the decision maker whether to send, and
 * sends through the repository before marking the ids as sent. It then maps any throwable to
 * success, failure or retry. The nested Factory passes the three collaborators to each worker it
 * creates.
 */
package com.ralleria.android.auth.internal.analytics.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.retrofit.isClientHttpErrorCode
import com.ralleria.android.work.RalleriaWorkerFactory
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class AnalyticsIdsSenderWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val analyticsIdsRepository: AnalyticsIdsRepository,
    private val shouldSendDecisionMaker: ShouldSendDecisionMaker,
    private val networkErrorModelConverter: NetworkErrorModelConverter
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val analyticsIdsInputEntity = createAnalyticsIdsInputEntity(inputData)

        return try {
            if (shouldSendDecisionMaker.shouldSendIds(analyticsIdsInputEntity)) {
                analyticsIdsRepository.sendAnalyticsIdentifiers(analyticsIdsInputEntity)
                // Marking happens only after the send returns without throwing, so a failed send
                // leaves the ids unmarked.
                shouldSendDecisionMaker.markIdsAsSent(analyticsIdsInputEntity)
            }
            Result.success()
        } catch (throwable: Throwable) {
            // Throwables that isClientHttpErrorCode rejects give retry, so WorkManager runs the
            // job again after the backoff delay.
            if (throwable.isClientHttpErrorCode()) {
                // Only a ServerResponse model carries an error code; any other model gives null
                // and falls to the else branch.
                when ((networkErrorModelConverter.toNetworkErrorUiModel(throwable) as? NetworkErrorModel.ServerResponse)?.errorCode) {
                    // UNAVAILABLE counts as done, so the job ends quietly with no retry and no
                    // log.
                    AuthSuiteBackendError.Code.UNAVAILABLE -> {
                        Result.success()
                    }
                    else -> {
                        Timber.e(throwable)
                        // Failure ends this work for good; WorkManager does not reschedule it.
                        Result.failure()
                    }
                }
            } else {
                Result.retry()
            }
        }
    }

    /**
     * The Adjust part is rebuilt only when both Adjust keys hold values; if either is missing,
     * adjust is null even when the other key is set.
     */
    private fun createAnalyticsIdsInputEntity(inputData: Data) =
        AnalyticsIdsInputEntity(
            inputData.getString(KEY_ADOBE_MARKETING_CLOUD_ID),
            inputData.getString(KEY_ADJUST_ID)?.let { adid ->
                inputData.getString(KEY_ADJUST_GPS_ADID)?.let { gpsAdid ->
                    AdjustInputEntity(
                        adid,
                        gpsAdid
                    )
                }
            }
        )

    companion object {

        private fun createNetworkRequiredConstraint() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Writes the same three keys that createAnalyticsIdsInputEntity reads back, so a null
        // field reads back as null there.
        private fun createInputData(analyticsIdsInputEntity: AnalyticsIdsInputEntity) =
            workDataOf(
                KEY_ADOBE_MARKETING_CLOUD_ID to analyticsIdsInputEntity.adobeMarketingCloudId,
                KEY_ADJUST_ID to analyticsIdsInputEntity.adjust?.adid,
                KEY_ADJUST_GPS_ADID to analyticsIdsInputEntity.adjust?.gpsAdid
            )

        // With LINEAR backoff the delay grows by the base for each attempt, so retries wait 10 s,
        // 20 s, 30 s and so on.
        private fun createWorkRequest(analyticsIdsInputEntity: AnalyticsIdsInputEntity) =
            OneTimeWorkRequestBuilder<AnalyticsIdsSenderWorker>()
                .setConstraints(createNetworkRequiredConstraint())
                .setInputData(createInputData(analyticsIdsInputEntity))
                .setInitialDelay(WORK_INITIAL_DELAY_SEC, TimeUnit.SECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WORK_BACKOFF_TIME_MS,
                    TimeUnit.MILLISECONDS
                )
                .build()

        fun scheduleSendingAnalyticsIds(
            workManager: WorkManager,
            analyticsIdsInputEntity: AnalyticsIdsInputEntity
        ) {
            // REPLACE cancels any unfinished work under WORKER_NAME, so only the latest
            // identifiers stay queued.
            workManager.enqueueUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.REPLACE,
                createWorkRequest(analyticsIdsInputEntity)
            )
        }

        private const val WORKER_NAME = "SendStoredAnalyticsIdsJob"
        private const val WORK_INITIAL_DELAY_SEC = 5L
        private const val WORK_BACKOFF_TIME_MS = 10000L

        // Both createInputData and createAnalyticsIdsInputEntity use these keys, so renaming one
        // side breaks the round trip.
        private const val KEY_ADOBE_MARKETING_CLOUD_ID = "AdobeMarketingCloudId"
        private const val KEY_ADJUST_ID = "AdjustId"
        private const val KEY_ADJUST_GPS_ADID = "AdjustGpsAdid"
    }

    /**
     * The worker needs constructor arguments beyond Context and WorkerParameters, and a default
     * WorkManager factory cannot supply them, so this factory holds them.
     */
    class Factory(
        private val analyticsIdsRepository: AnalyticsIdsRepository,
        private val shouldSendDecisionMaker: ShouldSendDecisionMaker,
        private val networkErrorModelConverter: NetworkErrorModelConverter
    ) : RalleriaWorkerFactory {
        override fun create(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return AnalyticsIdsSenderWorker(
                appContext,
                params,
                analyticsIdsRepository,
                shouldSendDecisionMaker,
                networkErrorModelConverter
            )
        }
    }
}
