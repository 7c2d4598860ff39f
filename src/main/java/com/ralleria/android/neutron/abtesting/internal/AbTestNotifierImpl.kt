/*
 * Builds a one-time WorkManager request for AbTestNotificationWorker whose input holds the test's
 * notification token, the notify URL and the current time as ISO-8601 text, then enqueues it; a
 * Hilt module binds this class as the AbTestNotifier.
 */
package com.ralleria.android.neutron.abtesting.internal

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quadafen.playplex.domain.model.AbTest
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotifier
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.threeten.bp.Instant
import javax.inject.Inject

/** Hands each notification, stamped with the time the user took part, to the notification worker. */
internal class AbTestNotifierImpl @Inject constructor(
    private val workManager: WorkManager
) : AbTestNotifier {

    override fun notifyAbTest(notifyUrl: String?, abTest: AbTest) {
        // The time is read when the request is built, so a worker that runs late still gets this
        // moment.
        val input = Data.Builder()
            .putString(NOTIFICATION_TOKEN, abTest.notificationToken)
            .putString(STARTED_AT, Instant.now().toString())
            .putString(AB_TEST_NOTIFY_URL, notifyUrl)
            .build()
        // No constraints and no unique name: each call enqueues a separate request, even for the
        // same test.
        workManager.enqueue(OneTimeWorkRequest.Builder(AbTestNotificationWorker::class.java).setInputData(input).build())
    }
}

/** Binds the A/B test notifier. */
@Module
@InstallIn(SingletonComponent::class)
internal interface AbTestNotifierModule {
    @Binds
    fun bindAbTestNotifier(impl: AbTestNotifierImpl): AbTestNotifier
}
