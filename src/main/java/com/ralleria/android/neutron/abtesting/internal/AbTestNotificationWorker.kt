/*
 * Sends one A/B test notification from a background WorkManager job. createWork builds the
 * notification from the worker's input data, posts it to a URL also read from input data, and
 * turns the outcome into a WorkManager Result. Errors that a repeat cannot cure end the work as
 * failed, and every other error asks WorkManager to retry.
 */
package com.ralleria.android.neutron.abtesting.internal

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotification
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotifications
import com.ralleria.android.retrofit.isClientHttpErrorCode
import com.ralleria.android.work.RalleriaWorkerFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * These are input data keys that the enqueuing side must fill, because the worker reads all three
 * by these exact names.
 */
internal const val STARTED_AT = "STARTED_AT"
internal const val NOTIFICATION_TOKEN = "NOTIFICATION_TOKEN"
internal const val AB_TEST_NOTIFY_URL = "AB_TEST_NOTIFY_URL"

internal class AbTestNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val abTestingRepository: AbTestingRepository,
) : RxWorker(appContext, workerParams) {

    /**
     * Builds workers with the injected repository, because create receives only the context and
     * parameters.
     */
    class Factory @Inject constructor(
        private val abTestingRepository: AbTestingRepository,
    ) : RalleriaWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): AbTestNotificationWorker {
            return AbTestNotificationWorker(
                appContext = appContext,
                workerParams = params,
                abTestingRepository = abTestingRepository,
            )
        }
    }

    override fun createWork(): Single<Result> {
        return createAbTestNotification()
            .postAbTestNotification()
            .toSingleDefault(Result.success())
            .onErrorReturn(::errorToResult)
    }

    /**
     * A blank notify URL (IllegalArgumentException) or an error that isClientHttpErrorCode flags
     * is logged and ends as failure, and every other error gives retry.
     */
    private fun errorToResult(error: Throwable): Result {
        val result = if (error is IllegalArgumentException || error.isClientHttpErrorCode()) {
            Timber.e(error)
            Result.failure()
        } else {
            Result.retry()
        }

        return result
    }

    /**
     * Wraps this single notification in a one-element AbTestNotifications batch. A null or blank
     * URL yields an error Completable instead of a request, and errorToResult maps that error to
     * failure.
     */
    private fun AbTestNotification.postAbTestNotification(): Completable {
        val abTestNotifyUrl = inputData.getString(AB_TEST_NOTIFY_URL)
        return if (abTestNotifyUrl.isNullOrBlank()) {
            Completable.error(IllegalArgumentException("abTestNotifyUrl cannot be null nor blank"))
        } else {
            abTestingRepository.postAbTestNotifications(
                abTestNotifyUrl,
                AbTestNotifications(listOf(this))
            )
        }
    }

    /**
     * Both keys must be present, because the !! throws if either one is missing.
     */
    private fun createAbTestNotification(): AbTestNotification =
        AbTestNotification(
            notificationToken = inputData.getString(NOTIFICATION_TOKEN)!!,
            startedAt = inputData.getString(STARTED_AT)!!,
        )
}
