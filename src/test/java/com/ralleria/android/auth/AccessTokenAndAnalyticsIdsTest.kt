/*
 * Drives the access-token interceptor against a scripted request chain, and the analytics-ids
 * worker against replaceable senders. The interceptor reads tokens from a repository backed by the
 * sign-in service, and that repository hands a signed-out event to the events publisher when a
 * refresh is refused. Each intercept call consumes the scripted answers in order, so the number of
 * answers fixes how many requests a case may make. The worker runs inline, takes its input from
 * the ids, and keeps its send decision in shared preferences.
 */
package com.ralleria.android.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.accesstoken.boundary.AccessTokenInterceptorFactory
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl
import com.ralleria.android.auth.internal.analytics.boundary.AnalyticsIdsService
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSenderWorker
import com.ralleria.android.auth.internal.analytics.repository.ShouldSendDecisionMaker
import com.ralleria.android.auth.internal.base.network.errors.AuthSuiteBackendException
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.parsing.MoshiJsonParser
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.auth.internal.base.repository.EventsPublisherImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.signin.SignInService
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The sign-in client's access token on its requests, and the marketing ids sent in the background. */
@RunWith(RobolectricTestRunner::class)
class AccessTokenAndAnalyticsIdsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = SignInService("kids")
    private val events = EventsPublisherImpl()
    private val tokens = AccessTokenRepositoryImpl(service, events)
    /**
     * The parser lets the interceptor read the errorCode field that Server writes into its
     * response bodies.
     */
    private val interceptor = AccessTokenInterceptorFactory.create(
        tokens, MoshiJsonParser.Factory(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
    )

    /** A server that answers each request with the next code and error body, recording the tokens it saw. */
    private inner class Server(vararg answers: Pair<Int, String?>) : Interceptor.Chain {
        // Answers are used front to back; a request past the last answer makes removeAt throw,
        // which fails the test.
        private val pending = answers.toMutableList()
        val seenTokens = mutableListOf<String?>()
        private val request = Request.Builder().url("https://signin.standin.invalid/status").build()

        override fun request() = request
        override fun proceed(request: Request): Response {
            // Records the Authorization header, or null if it is absent, before choosing the
            // answer.
            seenTokens += request.header("Authorization")
            val (code, error) = pending.removeAt(0)
            // A null error yields an empty JSON object, so a 401 with no errorCode can be told
            // apart from an expired token.
            val body = error?.let { """{"errorCode":"$it"}""" } ?: "{}"
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        // Only request and proceed are used; the other chain members return fixed values or throw.
        override fun connection() = null
        override fun call() = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    @Test
    fun `requests carry the device's token, and an expired token is refreshed and the request sent once more`() {
        val server = Server(200 to null, 401 to "EXPIRED_TOKEN", 200 to null)

        // The first call uses the 200 answer. The second meets 401 EXPIRED_TOKEN, refreshes, and
        // sends again, taking the final 200.
        interceptor.intercept(server)
        val retried = interceptor.intercept(server)

        assertEquals(200, retried.code)
        // Three tokens were seen: the first two are equal, and the third is new and matches the
        // repository's current token with the Bearer prefix.
        val (first, expired, renewed) = server.seenTokens
        assertEquals(first, expired)
        assertNotEquals(expired, renewed)
        assertEquals("Bearer ${tokens.getAccessToken()}", renewed)
    }

    @Test
    fun `other 401 answers are returned as they are, without a refresh`() {
        val server = Server(401 to "MISSING_PERMISSION", 401 to null)

        assertEquals(401, interceptor.intercept(server).code)
        assertEquals(401, interceptor.intercept(server).code)
        // Both requests carried one distinct token, and each call used exactly one answer, which
        // shows that no refresh happened.
        assertEquals(1, server.seenTokens.distinct().size)
    }

    @Test
    fun `a refresh that the service refuses tells the app the user was signed out`() = runBlocking {
        val token = tokens.getAccessToken()
        // The collector waits for the first event list; yield lets it reach that wait before the
        // tokens are revoked, so it is already collecting when the event is published.
        val published = launch { assertEquals(listOf(UserEvent.SignedOut), events.events.first()) }
        yield()
        service.revokeTokens()

        // Refreshing the revoked token still returns a token different from the old one; join then
        // waits until the SignedOut assertion has run.
        assertNotEquals(token, tokens.refreshAccessToken(token))
        published.join()
    }

    private fun runWorker(ids: AnalyticsIdsInputEntity, send: suspend (AnalyticsIdsInputEntity) -> Unit): ListenableWorker.Result {
        // The input keys carry the ids; missing Adjust fields are stored as null values.
        val input = workDataOf("AdobeMarketingCloudId" to ids.adobeMarketingCloudId, "AdjustId" to ids.adjust?.adid, "AdjustGpsAdid" to ids.adjust?.gpsAdid)
        // The direct executors run the worker on the calling thread. The progress and foreground
        // updaters throw, so the worker must not call them.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            { it.run() }, WorkManagerTaskExecutor { it.run() }, WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        // The decision maker keeps its record in these preferences, so runs within one test share
        // what was already sent.
        val preferences = app.getSharedPreferences(ShouldSendDecisionMaker.PREFERENCES, Context.MODE_PRIVATE)
        val worker = AnalyticsIdsSenderWorker.Factory(
            AnalyticsIdsRepository(object : AnalyticsIdsService {
                override suspend fun sendAnalyticsIdentifiers(ids: AnalyticsIdsInputEntity) = send(ids)
            }),
            ShouldSendDecisionMaker(preferences),
            NetworkErrorModelConverterImpl(NetworkErrorIdentifier())
        ).create(app, parameters) as AnalyticsIdsSenderWorker
        // doWork is a suspend function, so it runs under runBlocking.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun `the worker sends the ids to the sign-in service once, and not again while they stay the same`() {
        val ids = AnalyticsIdsInputEntity("adobe-1", AdjustInputEntity("adid-1", "gps-1"))

        // The service itself records the ids it receives, which the next line compares.
        assertEquals(ListenableWorker.Result.success(), runWorker(ids, service::sendAnalyticsIdentifiers))
        assertEquals(ids, service.analyticsIds)
        // This sender throws if called; the success result relies on the unchanged ids never
        // reaching it.
        assertEquals(ListenableWorker.Result.success(), runWorker(ids) { error("sent twice") })
    }

    @Test
    fun `network failures are retried, the service's refusals end the work, as done when it is unavailable`() {
        val ids = AnalyticsIdsInputEntity("adobe-3", null)
        // An IOException gives retry, while a backend UNAVAILABLE error still ends in success.
        assertEquals(ListenableWorker.Result.retry(), runWorker(ids) { throw IOException("offline") })
        assertEquals(ListenableWorker.Result.success(), runWorker(ids) { throw AuthSuiteBackendException(AuthSuiteBackendError(AuthSuiteBackendError.Code.UNAVAILABLE)) })
        // A backend INVALID_REQUEST ends in failure; this case uses an id not yet sent.
        assertEquals(ListenableWorker.Result.failure(), runWorker(AnalyticsIdsInputEntity("adobe-4", null)) { throw AuthSuiteBackendException(AuthSuiteBackendError(AuthSuiteBackendError.Code.INVALID_REQUEST)) })
    }
}
