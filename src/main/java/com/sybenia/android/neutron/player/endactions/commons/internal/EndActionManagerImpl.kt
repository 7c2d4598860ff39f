package com.sybenia.android.neutron.player.endactions.commons.internal

import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * On each playhead move, shows the first end action whose rule holds, or hides them all; the
 * player and the up-next overlay of one screen share it.
 */
@ActivityRetainedScoped
class EndActionManagerImpl @Inject constructor(
    private val shouldShowEndActionUseCases: Set<@JvmSuppressWildcards ShouldShowEndActionUseCase>
) : EndActionManager {

    private val actionSubject = BehaviorSubject.createDefault(EndAction.HIDE)

    override val currentAction: Observable<EndAction> = actionSubject.distinctUntilChanged()

    override fun onVideoProgressChanged() {
        actionSubject.onNext(shouldShowEndActionUseCases.firstOrNull { it.call() }?.endAction ?: EndAction.HIDE)
    }
}
