/*
 * Runs the download manager, wired as DownloadManagerModule wires it, against a local
 * ContentServer. Each test checks the emitted DownloadState values, the files written under the
 * storage root and the requests the server received. The holder, storage root holder and batch
 * error monitor are shared. Initialization, the state watchers and the delete use case all go
 * through the same holder, and the monitor is read back after a failure. Each test sets free space
 * and subscribes to states before calling execute, so no early state is missed.
 */
package com.ralleria.android.neutron.downloadmanager.internal

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.commons.downloads.DownloadAttemptsFilter
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.commons.utils.StatFsFactory
import com.ralleria.android.neutron.downloadmanager.internal.novoda.BatchErrorMonitorImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DeleteDownloadInLibraryUseCaseImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadStateMapperImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadUrlsCheck
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadedFilesSizeProviderImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.NovodaDownloadManagerHolder
import com.ralleria.android.neutron.downloadmanager.internal.novoda.NovodaDownloadStatesWatcherFactory
import com.ralleria.android.neutron.downloadmanager.internal.novoda.StorageRootHolder
import com.ralleria.android.neutron.downloadmanager.internal.storage.NeutronStorageRequirementRules
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadFailureCause
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.InvalidBatch
import com.ralleria.android.neutron.modulesapi.downloadmanager.NovodaBugWalkaround
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import standin.content.ContentServer
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Paths
import java.time.Duration

/**
 * The download manager as DownloadManagerModule puts it together, downloading an item's media
 * file from the content stand-in into the app's storage.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server's address is read back through baseUrl() when URLs are built, rather than being
     * fixed here.
     */
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    /**
     * The same root feeds the size provider, the batch factory, the StatFs registration and the
     * folder the tests inspect. This way the test looks exactly where the manager writes.
     */
    private val storageRootHolder = StorageRootHolder(app)
    /**
     * One monitor instance is passed to both HTTP client factories and to the delete use case, so
     * an HTTP failure recorded during a download can be queried by the test.
     */
    private val batchErrorMonitor = BatchErrorMonitorImpl()
    /**
     * Callbacks are posted to the main looper's handler. Under Robolectric they only arrive when
     * the test idles that looper, which is why awaitUntil exists.
     */
    private val holder = NovodaDownloadManagerHolder(
        app,
        Handler(Looper.getMainLooper()),
        NotificationIconProvider(),
        NeutronStorageRequirementRules(StatFsFactory(), DownloadedFilesSizeProviderImpl(storageRootHolder, FileWrapper.Factory())),
        DownloadManagerModule.provideNoCacheHttpClientFactory(batchErrorMonitor)
    )
    private val initialization = DownloadManagerModule.provideDownloadInitializationUseCase(
        app,
        holder,
        DownloadManagerModule.provideDownloadBatchFactory(app, storageRootHolder, NovodaBugWalkaround()),
        DownloadManagerModule.provideNoCacheHttpClientFactory(batchErrorMonitor),
        DownloadUrlsCheck(),
        DownloadAttemptsFilter()
    )
    /**
     * Watchers map the holder's batch updates to DownloadState through the same mapper tested
     * elsewhere.
     */
    private val watchers = NovodaDownloadStatesWatcherFactory(holder, DownloadStateMapperImpl())

    @After
    fun tearDown() = server.close()

    /**
     * Sets total, free and available blocks to the same count at the storage root.
     */
    private fun freeBlocks(blocks: Int) =
        ShadowStatFs.registerStats(storageRootHolder.storageRoot.path(), blocks, blocks, blocks)

    /**
     * Builds a package with one media URL. A null expectedSize leaves urlsToExpectedSizes empty,
     * and the last test relies on that. The "video" directory puts the file at
     * <root>/<id>/video/<id>.
     */
    private fun video(id: String, expectedSize: Long? = ContentServer.MEDIA_SIZE.toLong()): DownloadPackage {
        val url = "${server.baseUrl()}/media/$id"
        return DownloadPackage(
            id = id,
            name = "Video $id",
            urls = listOf(url),
            urlsToExpectedSizes = expectedSize?.let { mapOf(url to it) } ?: emptyMap(),
            config = DownloadConfig.HardcodedPavDownloadConfig(),
            directory = "video"
        )
    }

    /** Lets the main looper deliver the manager's callbacks until [done], up to 10 s. */
    private fun <T> TestObserver<T>.awaitUntil(done: (List<T>) -> Boolean): List<T> {
        // Each round advances the main looper's clock by 100 ms and delivers due callbacks, then
        // sleeps 100 ms of real time so the download threads can progress before the next check.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done(values())) return values()
            Thread.sleep(100)
        }
        // On timeout, the message includes every state seen so far.
        error("Not done: ${values()}")
    }

    @Test
    fun `a video downloads from the content stand-in into storage and is deleted with its files`() {
        freeBlocks(1_000_000)
        // Subscribing before execute ensures the Downloading states are captured.
        val states = watchers.create("m1").states.test()

        initialization.execute(video("m1")).test().await().assertComplete()
        val seen = states.awaitUntil { it.lastOrNull() is DownloadState.Downloaded }

        val folder = File(storageRootHolder.storageRoot.path(), "m1")
        // The folder is the storage root plus the batch id, the size is the server's MEDIA_SIZE
        // and progress is 100.
        assertEquals(DownloadState.Downloaded("m1", ContentServer.MEDIA_SIZE.toLong(), 100, folder.path), seen.last())
        assertTrue(seen.any { it is DownloadState.Downloading })
        // The bytes on disk must match exactly what the server serves for that id.
        assertArrayEquals(ContentServer.mediaBytes("m1"), File(folder, "video/m1").readBytes())
        // The size came from the package, so the server was asked once, without the added parameters.
        assertEquals(listOf("GET /media/m1"), server.requests())

        // The proxy answers only getId and throws for any other method, so the test fails if
        // deletion needs anything beyond the id.
        val download = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Download::class.java)) { _, method, _ ->
            if (method.name == "getId") "m1" else throw UnsupportedOperationException(method.name)
        } as Download<*>
        DeleteDownloadInLibraryUseCaseImpl(holder, batchErrorMonitor).deleteFromLibrary(download).test().assertComplete()
        // Deletion is confirmed through the state stream first, and only then is the folder
        // checked to be gone.
        states.awaitUntil { it.last() is DownloadState.Deleted }
        assertFalse(folder.exists())
    }

    @Test
    fun `a download larger than the free space stops with a storage error before fetching`() {
        // 100 blocks of 4096 bytes is 409,600 bytes, well under the 100 MiB padding, so the rule
        // rejects any media size.
        freeBlocks(100)
        val states = watchers.create("m1").states.test()

        initialization.execute(video("m1")).test().await().assertComplete()

        val error = states.awaitUntil { it.lastOrNull() is DownloadState.Error }.last() as DownloadState.Error
        assertEquals(DownloadFailureCause.PHYSICAL_STORAGE_EXCEEDED, error.failureCause)
        // No request at all means the storage check ran before any fetch.
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun `a missing file fails its batch and is recorded as an invalid batch`() {
        freeBlocks(1_000_000)
        // The server has no media for "nothing", so the request fails.
        val states = watchers.create("nothing").states.test()
        // Subscribed before execute so the monitor's emission is captured.
        val invalid = batchErrorMonitor.invalidBatchObservable.test()

        initialization.execute(video("nothing")).test().await().assertComplete()

        states.awaitUntil { it.lastOrNull() is DownloadState.Error }
        // The invalid batch carries the id and the HTTP status 404.
        invalid.assertValue(InvalidBatch("nothing", 404))
        // The monitor still reports the failure afterwards when asked by id.
        batchErrorMonitor.hasErrorInBatch("nothing").test().assertValue(true)
    }

    @Test
    fun `a package with no expected size is refused and nothing is fetched`() {
        // Without an expected size, execute itself errors, even before any free space is
        // registered, and the server is never contacted.
        initialization.execute(video("m1", expectedSize = null)).test().await().assertError(Exception::class.java)
        assertTrue(server.requests().isEmpty())
    }
}
