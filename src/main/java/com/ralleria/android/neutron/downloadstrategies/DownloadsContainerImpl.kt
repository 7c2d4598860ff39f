/*
 * Keeps an in-memory list of downloads, loaded once from a use case at construction, and drives
 * each download's lifecycle through Rx subscriptions. Requests to register, start or reprioritize
 * wait on a BehaviorSubject flag until that first load has succeeded. Changes to the list are
 * diffed with scan. Each added download gets its state updates forwarded into one shared subject
 * and its database presence mirrored into a second list. Subscriptions are stored per download id
 * and type, and removed downloads have them released, except for deletions. A deletion finishes
 * only when a Deleted or Error state arrives for that id, which removes the download from both
 * lists.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.sybenia.shared.rx.SynchronizedObservableList
import com.sybenia.shared.rx.firstMatching
import com.sybenia.shared.rx.neverDispose
import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.DELETION
import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.DOWNLOAD
import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.OBSERVING_PRESENCE_IN_DATABASE
import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.OBSERVING_STATE_UPDATES
import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.PRIORITY_UPDATE
import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.REGISTRATION
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadsContainer
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class DownloadsContainerImpl(
    getAllDownloadsUseCase: GetAllDownloadsUseCase
) : DownloadsContainer {

    /**
     * Merged state updates from every subscribed download; as a PublishSubject it gives
     * subscribers only states emitted after they subscribe.
     */
    private val allStates = PublishSubject.create<DownloadState>()
    override val stateUpdates: Observable<DownloadState> = allStates.hide()

    /**
     * Starts false and becomes true once the initial load succeeds; the BehaviorSubject replays
     * its latest value, so callers arriving after population proceed at once.
     */
    private val isContainerPopulated = BehaviorSubject.createDefault(false)

    private val _downloads = SynchronizedObservableList<Download<*>>()
    private val downloadsSavedInDatabase = SynchronizedObservableList<Download<*>>()

    /**
     * One DownloadDisposables holder per download id, created on first store and removed when the
     * download leaves the list.
     */
    val downloadDisposables = ConcurrentHashMap<String, DownloadDisposables>()

    init {
        // doOnSuccess runs before the onSuccess callback, so loaded downloads are already in the
        // list when waiting blocks are released; if the use case fails, the flag stays false and
        // those blocks never run.
        getAllDownloadsUseCase
            .execute()
            .doOnSuccess { _downloads.plusAssign(it) }
            .subscribeBy(onSuccess = { isContainerPopulated.onNext(true) })
        observeDownloadsListChanges()
    }

    override val downloads: List<Download<*>>
        get() = _downloads.currentValue

    /**
     * Single.fromObservable needs exactly one item, which take(1) inside onlyTakeTrue guarantees.
     */
    override fun isPopulated(): Single<Unit> = Single.fromObservable(
        isContainerPopulated.share()
            .onlyTakeTrue()
            .map { Unit }
    )

    override fun observeDownloads(savedInDatabase: Boolean): Observable<List<Download<*>>> {
        return if (savedInDatabase) {
            downloadsSavedInDatabase
        } else {
            _downloads
        }.items
    }

    /**
     * An unknown id is added to the list and registered; a known id instead updates the stored
     * download's priority, and that update only happens when the configs differ.
     */
    override fun registerDownload(download: Download<*>) {
        executeAfterContainerPopulates {
            if (download.notAddedYet()) {
                _downloads += download
                download.register().andStoreDisposableFor(download.id, REGISTRATION)
            } else {
                download.updatePriority()
                    .subscribeBy(
                        onError = { Timber.e(it, "Error while updating priority of Download:\n$download") }
                    )
                    .andStoreDisposableFor(download.id, PRIORITY_UPDATE)
            }
        }
    }

    /**
     * Only ids already in the list are started; anything else is logged with the current contents
     * and dropped.
     */
    override fun startDownloading(download: Download<*>) {
        executeAfterContainerPopulates {
            if (download.id in this) {
                download.start().andStoreDisposableFor(download.id, DOWNLOAD)
            } else {
                val currentContentsInfo = if (downloads.any()) {
                    "Current contents of the container: ${downloads.joinToString()}."
                } else {
                    "The container is currently empty."
                }
                Timber.e(
                    "Requested starting a download '${download.id}', which isn't present in the container. " +
                            "Attempt ignored. ${currentContentsInfo}Make sure the download is registered first:\n$download"
                )
            }
        }
    }

    override fun pauseAllDownloads() {
        downloads.forEach { it.pause() }
    }

    override fun resumeAllDownloads() {
        downloads.forEach { it.resume() }
    }

    /**
     * The filter drops emissions where the id matches zero or several downloads, so the last
     * single match keeps streaming. distinctUntilChanged avoids resubscribing when the filtered
     * list is equal.
     */
    override fun getLatestDownloadStateFor(id: String): Observable<DownloadState> {
        return _downloads.items
            .map { currentDownloads ->
                currentDownloads.filter { it.id == id }
            }
            .filter { it.size == 1 }
            .distinctUntilChanged()
            .switchMap { downloads ->
                downloads.single().stateUpdates
            }
    }

    // Null when there is no download with this id or more than one.
    override operator fun get(id: String): Download<*>? = downloads.singleOrNull { it.id == id }

    override operator fun contains(id: String): Boolean = downloads.any { it.id == id }

    /**
     * Each id is looked up when delete is called, not on subscription. concat runs the deletions
     * in order and stops at the first error, so ids [a, missing, b] delete a and then fail without
     * touching b.
     */
    override fun delete(ids: List<String>, userTriggered: Boolean): Completable = Completable.concat(
        ids.map { id ->
            val download = get(id)
            when {
                download == null -> {
                    Completable.error(Exception("Download $id (meant to be deleted) not found"))
                }
                else -> {
                    // Completing here means the deletion was started, not finished; removal from
                    // the lists waits for the listener added in doOnComplete.
                    Completable.fromAction {
                        download
                            .delete(userTriggered)
                            .andStoreDisposableFor(download.id, DELETION)
                    }
                        .doOnComplete { listenForDeleteOrErrorState(download) }
                }
            }
        }
    )

    /**
     * With onlyUnfinished, every unfinished download is deleted; otherwise every download except
     * those with a HardcodedPavDownloadConfig is deleted.
     */
    override fun deleteAll(onlyUnfinished: Boolean): Completable = if (onlyUnfinished) {
        delete(downloads.filter { !it.isFinished() }.map { it.id }, userTriggered = false)
    } else {
        delete(getIdsOfAllDeletableDownloads(), userTriggered = false)
    }

    /**
     * Waits for the first Deleted or Error state with this id on the merged stream. Only then does
     * it remove the download from both lists, which in turn releases its subscriptions through the
     * list diff.
     */
    private fun listenForDeleteOrErrorState(download: Download<*>) {
        allStates
            .filter { it.id == download.id }
            .firstMatching { it is DownloadState.Deleted || it is DownloadState.Error }
            .doAfterSuccess {
                _downloads.remove(download)
                downloadsSavedInDatabase.remove(download)
            }
            .subscribe()
    }

    /**
     * scan has no seed, so the first list passes through with empty added and removed. After that,
     * lists [a, b] then [b, c] give added [c] and removed [a], compared by equality.
     */
    private fun observeDownloadsListChanges() {
        _downloads.items
            .map { Delta(current = it, added = emptyList(), removed = emptyList()) }
            .scan { oldValue, newValue ->
                Delta(
                    current = newValue.current,
                    added = newValue.current - oldValue.current,
                    removed = oldValue.current - newValue.current
                )
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { delta ->
                    delta.added.forEach { subscribeToNewDownload(it) }
                    delta.removed.forEach { unsubscribeFromDownload(it) }
                }
            )
            .neverDispose
    }

    private fun Disposable.andStoreDisposableFor(
        downloadId: String,
        subscriptionType: DownloadSubscriptionType,
    ) {
        // getOrPut creates the holder the first time an id stores a disposable; later stores for
        // the same id add to it.
        downloadDisposables
            .getOrPut(downloadId) { DownloadDisposables(downloadId) }
            .addKillingDownloadIfDeletion(subscriptionType, this)
    }

    private fun subscribeToNewDownload(download: Download<*>) {
        // Feeds every state into allStates and turns Error states into deletions; see
        // deletingOnErrors.
        download.stateUpdates
            .doOnNext { allStates.onNext(it) }
            .deletingOnErrors()
            .subscribe()
            .andStoreDisposableFor(download.id, OBSERVING_STATE_UPDATES)
        // Keeps downloadsSavedInDatabase in step with each true or false emission for this
        // download.
        download.savedInDatabaseUpdates
            .subscribe {
                if (it) {
                    downloadsSavedInDatabase.add(download)
                } else {
                    downloadsSavedInDatabase.remove(download)
                }
            }
            .andStoreDisposableFor(download.id, OBSERVING_PRESENCE_IN_DATABASE)
    }

    // Updates the already registered download only when its config differs.
    private fun Download<*>.updatePriority(): Completable {
        // get returns null for a duplicated id as well, so such a download is never reprioritized.
        val alreadyRegisteredDownload = get(id)
        return onlyIf(alreadyRegisteredDownload != null && downloadConfig != alreadyRegisteredDownload.downloadConfig) {
            alreadyRegisteredDownload!!.updatePriority(downloadConfig)
        }
    }

    private fun unsubscribeFromDownload(download: Download<*>) {
        // disposeAllExceptDeletion keeps the deletion subscription running, since that deletion's
        // own outcome is what removes the download.
        downloadDisposables.remove(download.id)?.disposeAllExceptDeletion()
    }

    private fun Download<*>.notAddedYet() =
        id !in this@DownloadsContainerImpl

    /**
     * An Error for id x deletes x; if its cause is storage-related, every unfinished download is
     * then deleted as well. switchMap cancels pending work from an earlier state when a newer one
     * arrives.
     */
    private fun Observable<DownloadState>.deletingOnErrors(): Completable =
        switchMapSingle { downloadState ->
            onlyIf(downloadState is DownloadState.Error) {
                delete(listOf(downloadState.id), userTriggered = false)
            }
                .toSingleDefault(downloadState)
        }.switchMapCompletable { downloadState ->
            onlyIf(downloadState.isStorageRelated) {
                deleteAll(onlyUnfinished = true)
            }
        }

    private fun getIdsOfAllDeletableDownloads(): List<String> {
        return downloads.filter {
            it.downloadConfig !is DownloadConfig.HardcodedPavDownloadConfig
        }.map { it.id }
    }

    /**
     * Each call adds its own subscription that runs block once, either right away if already
     * populated or later when the flag flips.
     */
    private fun executeAfterContainerPopulates(block: () -> Unit) {
        isContainerPopulated
            .share()
            .onlyTakeTrue()
            .doOnNext { block() }
            .subscribe()
            .neverDispose
    }

    /**
     * take(1) makes each subscriber react to the first true only.
     */
    private fun Observable<Boolean>.onlyTakeTrue() = filter { it }.take(1)

    /**
     * True only for Error states whose failure cause reports itself as storage-related.
     */
    private val DownloadState.isStorageRelated: Boolean
        get() = this is DownloadState.Error && failureCause.isStorageRelated
}
