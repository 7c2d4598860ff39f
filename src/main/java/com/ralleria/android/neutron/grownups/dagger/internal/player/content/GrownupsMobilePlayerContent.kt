/*
 * Adapts PlayerContent for the phone player. itemListObservable recomputes the current and next
 * item whenever either one changes. videoFinished asks for the following item without user action,
 * plays it if it differs from the current one, and otherwise calls back. Its subscriptions live
 * until dispose, which also disposes the wrapped content.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player.content

import com.ralleria.android.neutron.modulesapi.player.content.MobilePlayerContent
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * The phone player's content over [PlayerContent]: the item playing and the one after it, and at
 * an item's end the next item plays, or [videoFinished]'s callback runs when none follows.
 */
class GrownupsMobilePlayerContent @Inject constructor(
    private val playerContent: PlayerContent
) : MobilePlayerContent {

    private val disposables = CompositeDisposable()

    override val contentChangeObservable: Observable<VideoItem> get() = playerContent.contentChangeObservable

    /**
     * Emitted values are ignored, and both items are read fresh from playerContent, so the list
     * holds two, one or no items as they are null. For example, current A with no next gives [A].
     */
    override val itemListObservable: Observable<List<VideoItem>>
        get() = Observable.merge(playerContent.contentChangeObservable, playerContent.nextVideoItemObservable)
            .map { listOfNotNull(playerContent.getCurrentVideoItem(), playerContent.nextVideoItem) }

    override fun videoFinished(onFinished: () -> Unit) {
        // onSuccess plays the item, onComplete means none follows, and an error counts as none. An
        // item equal to the current one is neither played nor followed by onFinished.
        disposables += playerContent.loadNextItem(fromUser = false).subscribeBy(
            onSuccess = { next ->
                if (playerContent.getCurrentVideoItem() != next) playerContent.playNextItem(false, next)
            },
            onComplete = onFinished,
            onError = { onFinished() }
        )
    }

    override fun dispose() {
        // clear rather than dispose, so the CompositeDisposable stays usable and a later
        // videoFinished can still subscribe.
        disposables.clear()
        playerContent.dispose()
    }
}
