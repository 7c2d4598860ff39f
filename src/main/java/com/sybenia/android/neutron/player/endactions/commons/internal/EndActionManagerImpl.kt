package com.sybenia.android.neutron.player.endactions.commons.internal

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * On each playhead move, shows the first end action whose rule holds, or hides them all; the
 * player and the up-next overlay of one screen share it. An action is told once per item, so the
 * next item offers it again.
 */
@ActivityRetainedScoped
class EndActionManagerImpl @Inject constructor(
    private val shouldShowEndActionUseCases: Set<@JvmSuppressWildcards ShouldShowEndActionUseCase>,
    private val playerContent: PlayerContent
) : EndActionManager {

    private val actionSubject = BehaviorSubject.createDefault<Pair<EndAction, VideoItem?>>(EndAction.HIDE to null)

    override val currentAction: Observable<EndAction> = actionSubject.distinctUntilChanged().map { it.first }

    override fun onVideoProgressChanged() {
        val action = shouldShowEndActionUseCases.firstOrNull { it.call() }?.endAction ?: EndAction.HIDE
        actionSubject.onNext(action to playerContent.getCurrentVideoItem())
    }
}
