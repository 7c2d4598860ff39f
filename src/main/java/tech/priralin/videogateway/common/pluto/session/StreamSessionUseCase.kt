package tech.priralin.videogateway.common.pluto.session

import android.os.Handler
import android.os.Looper
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.SessionUseCase
import tech.priralin.videogateway.common.pluto.StreamInfo
import tech.priralin.videogateway.common.pluto.events.PlutoEventDispatcherImpl
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** How often the session is brought up to the clock while it is open: under the dispatcher's 500 ms, so no moment is left out. */
private const val CHECK_INTERVAL_MS = 250L

/**
 * A stitcher session: reads the session ([sessionUrl]) off the main thread, and while it is open brings
 * its listeners up to the clock every [CHECK_INTERVAL_MS] and on each update. Once the ad break that it
 * read is over, it reads the session again for the next. A read that fails goes to the callback.
 */
internal class StreamSessionUseCase(
    private val sessionUrl: String,
    private val dateTimeProxy: DateTimeProxy,
    private val sessionCallback: SessionCallback,
    private val dispatcher: PlutoEventDispatcherImpl
) : SessionUseCase {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val checks = object : Runnable {
        override fun run() {
            requestUpdate()
            mainHandler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }
    private var open = false
    private var reading = false
    private var readAgainAfter: Long? = null

    override fun start() {
        open = true
        read()
        mainHandler.postDelayed(checks, CHECK_INTERVAL_MS)
    }

    override fun requestUpdate() {
        if (!open) return
        dispatcher.checkCurrent()
        if (!reading && readAgainAfter?.let { dateTimeProxy.now() > it } == true) read()
    }

    override fun close() {
        open = false
        mainHandler.removeCallbacks(checks)
        dispatcher.close()
    }

    private fun read() {
        reading = true
        READS.execute {
            val result = runCatching {
                val connection = URL(sessionUrl).openConnection() as HttpURLConnection
                try {
                    check(connection.responseCode == HttpURLConnection.HTTP_OK) { "Stitcher answered ${connection.responseCode}" }
                    JSON.decodeFromString(StitcherSession.serializer(), connection.inputStream.bufferedReader().use { it.readText() })
                } finally {
                    connection.disconnect()
                }
            }
            mainHandler.post {
                reading = false
                if (!open) return@post
                result.onSuccess { session ->
                    val data = session.toContentSessionData()
                    readAgainAfter = data.adPod?.interval?.last ?: dateTimeProxy.now()
                    dispatcher.update(data)
                }.onFailure(sessionCallback::onError)
            }
        }
    }

    private companion object {
        val JSON = Json { ignoreUnknownKeys = true }

        /** The one thread that every session reads the stitcher on. */
        val READS: Executor = Executors.newSingleThreadExecutor()
    }
}

/** The stitcher's session: its id, the stream it plays and its next or current ad break (times in ms of the clock). */
@Serializable
internal class StitcherSession(val id: String, val stream: String, val adBreak: StitcherBreak? = null) {
    fun toContentSessionData() = ContentSessionData(
        PlutoStreamSession(id, StreamInfo(stream)),
        null,
        adBreak?.let { PlutoAdPod(it.start..it.end, it.ads.map { ad -> PlutoAd(ad.id, ad.start..ad.end) }) }
    )
}

@Serializable
internal class StitcherBreak(val start: Long, val end: Long, val ads: List<StitcherAd>)

@Serializable
internal class StitcherAd(val id: String, val start: Long, val end: Long)
