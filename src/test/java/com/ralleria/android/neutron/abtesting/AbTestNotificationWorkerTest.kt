/*
 * Builds AbTestNotificationWorker through its Factory with a real AbTestingRepository and runs it
 * against a local HttpServer. The server records each request body and replies with the current
 * status. runWorker passes a token, a start time and a notify URL as input Data, then blocks on
 * the worker's Single result. The tests check the JSON posted on success, and which Result follows
 * a blank URL, a 404 and a 503.
 */
package com.ralleria.android.neutron.abtesting

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralleria.android.neutron.abtesting.internal.AbTestNotificationWorker
import com.ralleria.android.neutron.abtesting.internal.AbTestingRepository
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.RetrofitNetworkServicesFactory
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AbTestNotificationWorkerTest {

    /**
     * Written on the test thread and read by the handler on the server's thread.
     */
    @Volatile
    private var status = 200
    /**
     * Bodies are appended by the server's handler and read by the test thread.
     */
    private val bodies = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Port 0 picks a free port, and a backlog of 0 means the system default. Each test instance
     * starts its own server here.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/notify") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }
    private val notifyUrl = "http://127.0.0.1:${server.address.port}/notify"

    @After
    fun stop() = server.stop(0)

    private fun runWorker(url: String?): Result {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The base URL given here is not the one requests land on; the worker's request still
        // reaches the server at the notify URL taken from the input.
        val repository = AbTestingRepository(
            RetrofitNetworkServicesFactory(app, "http://127.0.0.1/", DefaultHttpClientFactory(), GsonConverterFactory.create())
        )
        // The STARTED_AT string is forwarded unchanged into the posted body, as the first test's
        // expected JSON shows.
        val input = Data.Builder()
            .putString("NOTIFICATION_TOKEN", "token-7")
            .putString("STARTED_AT", "2026-12-17T10:00:00Z")
            .putString("AB_TEST_NOTIFY_URL", url)
            .build()
        val executor = Executors.newSingleThreadExecutor()
        // No tags and a run attempt of 0. The progress and foreground updaters return futures that
        // are never completed.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
        // createWork returns a Single, and blockingGet waits for the worker's Result.
        return AbTestNotificationWorker.Factory(repository).create(app, params).createWork().blockingGet()
    }

    @Test
    fun `the worker posts the test's notification to its notify URL`() {
        assertEquals(Result.success(), runWorker(notifyUrl))
        // Exactly one request was recorded, holding one notification built from the input's token
        // and start time.
        assertEquals(
            listOf("""{"notifications":[{"notificationToken":"token-7","startedAt":"2026-12-17T10:00:00Z"}]}"""),
            bodies
        )
    }

    @Test
    fun `a missing URL or a client error fails the work and a server error retries it`() {
        // A blank URL fails the work.
        assertEquals(Result.failure(), runWorker(" "))
        // The handler reads status on each request, so changing it between runs changes the next
        // reply.
        status = 404
        assertEquals(Result.failure(), runWorker(notifyUrl))
        // A 5xx reply gives retry, while the 404 above gives failure.
        status = 503
        assertEquals(Result.retry(), runWorker(notifyUrl))
    }
}
