/*
 * Drives DownloadsContainerImpl, DownloadSchedulerImpl and VideoGameDownloadSuccessObserverImpl
 * with downloads whose strategies are fakes. A fake start records the id and emits Downloading,
 * and a fake delete records the id. The test then pushes download-manager states by hand through
 * one PublishSubject per id. The IO scheduler is replaced with trampoline, so every reaction
 * happens on the test thread before onNext returns. Assertions can therefore follow each push
 * directly. UnpackDownloadedFilesIfNeededUseCaseImpl is also run on real zip files in a temporary
 * folder.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.quadafen.playplex.domain.model.VideoGame
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadFailureCause
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DeleteStrategy
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadFieldsSynchronizer
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadStrategy
import com.ralleria.android.neutron.modulesapi.downloadstrategies.PriorityUpdateStrategy
import com.ralleria.android.neutron.modulesapi.downloadstrategies.ValveStrategy
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import com.ralleria.android.neutron.modulesapi.pav.VideoGameDownloadPayload
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class DownloadQueueTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Records start and delete calls in the order they happen.
     */
    private val started = mutableListOf<String>()
    private val deleted = mutableListOf<String>()

    /** What the download manager would report for each download. */
    private val managerStates = mutableMapOf<String, PublishSubject<DownloadState>>()

    /**
     * The container starts with no downloads, because the use case returns an empty list.
     */
    private val container = DownloadsContainerImpl(object : GetAllDownloadsUseCase {
        override fun execute() = Single.just(emptyList<Download<*>>())
    })

    @Before
    fun runRxInPlace() {
        // Trampoline runs IO work immediately on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * Priority reaches the download through its DownloadConfig, while scheduleTime is passed to
     * DownloadImpl directly.
     */
    private fun <T> download(id: String, payload: T, priority: Int = 0, scheduleTime: Long = 0): Download<T> {
        val states = PublishSubject.create<DownloadState>().also { managerStates[id] = it }
        val strategy = object : DownloadStrategy<T> {
            override val stateUpdates: Observable<DownloadState> = states
            override fun register(download: Download<T>) = Disposables.empty()
            override fun onRestore(download: Download<T>) = Disposables.empty()
            // Emits Downloading synchronously, before the disposable is returned.
            override fun start(download: Download<T>): Disposable {
                started += download.id
                states.onNext(DownloadState.Downloading(download.id))
                return Disposables.empty()
            }
        }
        val deleteStrategy = object : DeleteStrategy<T> {
            override val stateUpdates: Observable<DownloadState> = Observable.never()
            // Emits nothing, so each test pushes Deleted itself.
            override fun delete(download: Download<T>, userTriggered: Boolean): Disposable {
                deleted += download.id
                return Disposables.empty()
            }
        }
        val fields = object : DownloadFieldsSynchronizer {
            override val registeredInLibrary = true
            override val savedInDatabase: Observable<Boolean> = Observable.just(true)
            override val downloadConfig = DownloadConfig.HardcodedPavDownloadConfig(priority = priority)
            override fun start() {}
            override fun stop() {}
        }
        // The id is passed for both of the first two parameters.
        return DownloadImpl(
            id, id, payload, "", scheduleTime, strategy, deleteStrategy,
            object : ValveStrategy {
                override fun pause(download: Download<*>) {}
                override fun resume(download: Download<*>) {}
            },
            fields,
            object : PriorityUpdateStrategy {
                override fun update(download: Download<*>, downloadConfig: DownloadConfig) = Completable.complete()
            }
        )
    }

    @Test
    fun `the scheduler starts the highest priority download and the next one when it finishes`() {
        // Among equal priorities, "later" has the earlier scheduleTime (1, against 5).
        container.registerDownload(download("later", "x", priority = 1, scheduleTime = 1))
        container.registerDownload(download("low", "x", priority = 1, scheduleTime = 5))
        container.registerDownload(download("high", "x", priority = 5, scheduleTime = 9))
        DownloadSchedulerImpl(container).bind()

        // Only one download is started, and priority 5 wins even though it was scheduled last.
        assertEquals(listOf("high"), started)
        managerStates.getValue("high").onNext(DownloadState.Downloaded("high"))
        // When "high" finishes, "later" starts ahead of "low" because its scheduleTime is lower.
        assertEquals(listOf("high", "later"), started)
    }

    @Test
    fun `deleting a finished download while the next one downloads starts no other`() {
        // All downloads have equal priority, with scheduleTime 0, 1 and 2.
        listOf("first", "second", "third").forEachIndexed { i, id -> container.registerDownload(download(id, "x", scheduleTime = i.toLong())) }
        DownloadSchedulerImpl(container).bind()
        managerStates.getValue("first").onNext(DownloadState.Downloaded("first"))

        // "second" is still downloading, so removing a finished download must not start "third".
        managerStates.getValue("first").onNext(DownloadState.Deleted("first"))

        assertEquals(listOf("first", "second"), started)
    }

    @Test
    fun `a storage error deletes the failed download and every unfinished one`() {
        // No scheduler is bound, so nothing starts, and the reactions below come from the
        // container alone.
        listOf("done", "failing", "waiting").forEach { container.registerDownload(download(it, "x")) }
        managerStates.getValue("done").onNext(DownloadState.Downloaded("done"))

        // A physical storage failure removes the failing download and every unfinished one, but
        // not those already downloaded.
        managerStates.getValue("failing").onNext(
            DownloadState.Error("failing", failureCause = DownloadFailureCause.PHYSICAL_STORAGE_EXCEEDED)
        )

        // Compared as a set because the order of deletion is not checked.
        assertEquals(setOf("failing", "waiting"), deleted.toSet())
        // Deletion is only complete once Deleted arrives, after which only the finished download
        // remains.
        deleted.toSet().forEach { managerStates.getValue(it).onNext(DownloadState.Deleted(it)) }
        assertEquals(listOf("done"), container.downloads.map { it.id })
    }

    @Test
    fun `a downloaded game's archive is unpacked into its folder`() {
        val gameFolder = folder.newFolder("game")
        zip(File(gameFolder, "game.zip"), "index.html" to "<html/>", "assets/a.js" to "go()")
        container.registerDownload(download("g1", VideoGameDownloadPayload.NotIncludingMetadata(VideoGame(id = "g1"))))
        // Here the observer is bound after registration; the next test binds it first.
        VideoGameDownloadSuccessObserverImpl(container, UnpackDownloadedFilesIfNeededUseCaseImpl()).bind()

        // Entries are written relative to the folder, including the assets subfolder, and the
        // archive is removed.
        managerStates.getValue("g1").onNext(DownloadState.Downloaded("g1", path = gameFolder.path))

        assertEquals("<html/>", File(gameFolder, "index.html").readText())
        assertEquals("go()", File(gameFolder, "assets/a.js").readText())
        assertFalse(File(gameFolder, "game.zip").exists())
    }

    @Test
    fun `a game deleted and downloaded again is unpacked again`() {
        val gameFolder = folder.newFolder("game")
        // A fresh archive is written each round, and the same id is registered again. The archive
        // must be gone after every Downloaded, so an id that was already unpacked is unpacked
        // again.
        VideoGameDownloadSuccessObserverImpl(container, UnpackDownloadedFilesIfNeededUseCaseImpl()).bind()
        repeat(2) {
            zip(File(gameFolder, "game.zip"), "index.html" to "<html/>")
            container.registerDownload(download("g1", VideoGameDownloadPayload.NotIncludingMetadata(VideoGame(id = "g1"))))
            managerStates.getValue("g1").onNext(DownloadState.Downloaded("g1", path = gameFolder.path))

            assertFalse(File(gameFolder, "game.zip").exists())
            // Delete, then Deleted, removes the download from the container so the id can be
            // registered again.
            container.delete(listOf("g1"), userTriggered = true).subscribe()
            managerStates.getValue("g1").onNext(DownloadState.Deleted("g1"))
        }
    }

    @Test
    fun `an archive entry outside the download folder fails the unpacking`() {
        val gameFolder = folder.newFolder("evil")
        // This entry resolves to folder.root/outside.txt, one level above the download folder.
        zip(File(gameFolder, "game.zip"), "../outside.txt" to "x")

        // Called directly, without any container, and expected to fail with an IOException.
        UnpackDownloadedFilesIfNeededUseCaseImpl()
            .execute(DownloadState.Downloaded("e", path = gameFolder.path))
            .test()
            .assertError { it is java.io.IOException }
        assertFalse(File(folder.root, "outside.txt").exists())
        // After the failure nothing is written outside the folder and the archive is left in
        // place.
        assertTrue(File(gameFolder, "game.zip").exists())
    }

    /**
     * Writes each name/text pair as one entry, encoding the text as UTF-8.
     */
    private fun zip(file: File, vararg entries: Pair<String, String>) {
        ZipOutputStream(file.outputStream()).use { zip ->
            entries.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
    }
}
