/*
 * Tracks the video that is playing now and prefetches the one that should follow it, exposing both
 * as Rx streams. At construction it resolves the initial item through the property feed into
 * contentChangeSubject and, separately, starts fetching that item's successor. Every successor
 * fetch reports through the shared nextVideoItemObserver, which moves nextVideoItemSubject from
 * Loading to Ready or Empty. playNextItem and loadNextItem read that state, make an item current
 * and start the next prefetch. All subscriptions live in one CompositeDisposable that dispose()
 * clears.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
internal class PlayerContentImpl @Inject constructor(
    private val upNextUseCase: UpNextUseCase,
    private val videoItemCreator: VideoItemCreator,
    private val initialVideoItemProvider: InitialVideoItemProvider,
    private val propertyFeedVideoItemUseCase: PropertyFeedVideoItemUseCase
) : PlayerContent {

    /**
     * Holds every subscription this class starts; clear() disposes them but leaves the composite
     * usable for later fetches.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Subscription of the latest successor fetch; removing it from the composite disposes it, so
     * an older fetch can never overwrite a newer state.
     */
    private var nextItemDisposable: Disposable? = null

    /**
     * Same role for the property-feed lookup of the chosen item, so only the last selection
     * reaches contentChangeSubject.
     */
    private var selectedItemDisposable: Disposable? = null

    /**
     * Stays empty until the first fetch subscribes, then keeps the latest state so loadNextItem
     * sees it at once.
     */
    private val nextVideoItemSubject: BehaviorSubject<NextVideoItemState> =
        BehaviorSubject.create()

    /**
     * Null while the state is Loading or Empty, or before any fetch has started.
     */
    override val nextVideoItem: VideoItem?
        get() = (nextVideoItemSubject.value as? NextVideoItemState.Ready)?.videoItem

    private val contentChangeSubject: BehaviorSubject<VideoItem> = BehaviorSubject.create()

    /**
     * Emits the current [VideoItem].
     *
     * If having initial item to play [InitialVideoItemProvider.getInitialVideoItem], this will be
     * the first [VideoItem] emitted.
     * All subscribers will complete when receiving [VideoItem.NONE].
     *
     * Each time the current video item changes, this observable will emit the item.
     */
    override val contentChangeObservable: Observable<VideoItem> =
        contentChangeSubject.takeWhile { it != VideoItem.NONE }

    override fun dispose() = disposables.clear()

    /**
     * Reads the unfiltered subject, so it is null before the first item and can be VideoItem.NONE
     * after a failed property-feed lookup.
     */
    override fun getCurrentVideoItem(): VideoItem? {
        return contentChangeSubject.value
    }

    /**
     * Loading and Empty are skipped; a new subscriber gets the current successor at once if the
     * replayed state is Ready.
     */
    override val nextVideoItemObservable: Observable<VideoItem> = nextVideoItemSubject
        .filter { it is NextVideoItemState.Ready }
        .map { (it as NextVideoItemState.Ready).videoItem }

    /**
     * The chosen item goes through the property feed before it becomes current, while its
     * successor is fetched from the item as passed in.
     */
    override fun playNextItem(fromUser: Boolean, videoItem: VideoItem) {
        BentoCache.setIsAutoplayed(!fromUser)
        propagateSelectedVideoItem(videoItem)
        fetchNextContentItem(videoItem)
    }

    /**
     * The autoplay flag is set when this is called, but the state is read only when the Maybe is
     * subscribed: Ready plays at once, Loading waits for the fetch, and Empty completes with no
     * item.
     */
    override fun loadNextItem(fromUser: Boolean): Maybe<VideoItem> {
        BentoCache.setIsAutoplayed(!fromUser)
        return nextVideoItemSubject.firstElement()
            .flatMap { nextItemState ->
                when (nextItemState) {
                    is NextVideoItemState.Ready -> {
                        getMaybeForReadyNextItem(nextItemState.videoItem)
                    }
                    NextVideoItemState.Loading -> {
                        getMaybeForLoadingNextItem()
                    }
                    else -> Maybe.empty<VideoItem>()
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs again on each subscription: it returns the item to the caller, makes it current without
     * a property-feed lookup, then starts fetching the item after it.
     */
    private fun getMaybeForReadyNextItem(nextItem: VideoItem) = Maybe.create<VideoItem> { emitter ->
        emitter.onSuccess(nextItem)
        contentChangeSubject.onNext(nextItem)
        fetchNextContentItem(nextItem)
    }

    /**
     * Waits for the pending fetch, then plays its item as the Ready state does. Ending in Empty
     * completes without an item.
     */
    private fun getMaybeForLoadingNextItem() = nextVideoItemSubject
        .filter { it !is NextVideoItemState.Loading }
        .firstElement()
        .flatMap { state ->
            when (state) {
                is NextVideoItemState.Ready -> getMaybeForReadyNextItem(state.videoItem)
                else -> Maybe.empty()
            }
        }

    private fun propagateSelectedVideoItem(videoItem: VideoItem) {
        // A lookup error pushes VideoItem.NONE, which ends every contentChangeObservable
        // subscriber through takeWhile.
        selectedItemDisposable?.let { disposables.remove(it) }
        selectedItemDisposable = propertyFeedVideoItemUseCase.execute(videoItem)
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = { contentChangeSubject.onNext(VideoItem.NONE) },
                onSuccess = { contentChangeSubject.onNext(it) }
            )
            .also { disposables += it }
    }

    /**
     * Shared by every successor fetch. Error and empty completion both become Empty, so
     * loadNextItem then completes without an item.
     */
    private val nextVideoItemObserver: MaybeObserver<VideoItem> = object : MaybeObserver<VideoItem> {
        override fun onSubscribe(disposable: Disposable) {
            nextItemDisposable?.let { disposables.remove(it) }
            nextItemDisposable = disposable
            // Published before the fetch runs, so a loadNextItem call in between waits for the
            // result instead of taking a stale Ready item.
            nextVideoItemSubject.onNext(NextVideoItemState.Loading)
            disposables.add(disposable)
        }

        override fun onError(e: Throwable) {
            nextVideoItemSubject.onNext(NextVideoItemState.Empty)
        }

        override fun onSuccess(videoItem: VideoItem) {
            nextVideoItemSubject.onNext(NextVideoItemState.Ready(videoItem))
        }

        override fun onComplete() {
            nextVideoItemSubject.onNext(NextVideoItemState.Empty)
        }
    }

    /**
     * The successor fetch starts from the raw initial item, not from the version the property feed
     * returns.
     */
    init {
        fetchNextItemFromInitialVideoItem()
        prepareInitialVideoItem()
    }

    private fun fetchNextItemFromInitialVideoItem() {
        val maybe = initialVideoItemProvider.initialVideoItem
            .flatMapMaybe { videoItem ->
                fetchNextCommonStream(videoItem)
            }
        // This subscription is not stored here; the observer adds it to disposables in
        // onSubscribe.
        maybe
            .subscribeOnIoObserveOnMain()
            .subscribe(nextVideoItemObserver)
    }

    private fun fetchNextContentItem(videoItem: VideoItem) {
        val nextItemMaybe = fetchNextCommonStream(videoItem)
        nextItemMaybe
            .subscribeOnIoObserveOnMain()
            .subscribe(nextVideoItemObserver)
    }

    /**
     * An editorial collection walks its own list; any other content asks the up-next use case.
     */
    private fun fetchNextCommonStream(currentVideoItem: VideoItem): Maybe<VideoItem> = if (initialVideoItemProvider.isEditorialCollection) {
        loadNextItemInTheCollection(currentVideoItem)
    } else {
        fetchNextItemFromUseCase(currentVideoItem)
    }

    private fun loadNextItemInTheCollection(currentVideoItem: VideoItem): Maybe<VideoItem> =
        initialVideoItemProvider.editorialCollectionList.map { list ->
            var currentVideoPosition = list.indexOfFirst { item -> item.mgid == currentVideoItem.mgid }
            currentVideoPosition += 1
            // After the last item the result is VideoItem.NONE and succeeds rather than completing
            // empty; an item not in the list gives -1, then 0, which is the first entry.
            if (currentVideoPosition in list.indices) list[currentVideoPosition] else VideoItem.NONE
        }.toMaybe()

    private fun fetchNextItemFromUseCase(currentVideoItem: VideoItem): Maybe<VideoItem> = upNextUseCase.execute(currentVideoItem)
        .map { it.toVideoItem() }
        .flatMap { videoItem ->
            if (videoItem != VideoItem.NONE) {
                propertyFeedVideoItemUseCase.execute(videoItem).toMaybe()
            } else {
                Maybe.empty()
            }
        }

    private fun CoreModel.toVideoItem() = when {
        // The NONE sentinels and any CoreModel that is neither Episode nor Clip all become
        // VideoItem.NONE.
        this == Episode.NONE || this == Clip.NONE -> VideoItem.NONE
        this is Episode || this is Clip -> this.toVideoItem(videoItemCreator)
        else -> VideoItem.NONE
    }

    private fun prepareInitialVideoItem() {
        disposables += initialVideoItemProvider
            .initialVideoItem
            .flatMap { propertyFeedVideoItemUseCase.execute(it) }
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = { contentChangeSubject.onComplete() },
                onSuccess = { contentChangeSubject.onNext(it) }
            )
    }
}
