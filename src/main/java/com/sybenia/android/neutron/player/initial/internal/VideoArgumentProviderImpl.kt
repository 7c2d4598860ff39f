package com.sybenia.android.neutron.player.initial.internal

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Keeps the player screen's argument for the graph that outlives the screen's recreations. The player's
 * settings read it while the screen is still being injected, before the screen calls [initialize]: so
 * it starts from the screen's intent extras, which Hilt's holder of this graph keeps as the screen's
 * creation extras (Hilt gives them no accessor; its retained SavedStateHandle leaves them out).
 */
@ActivityRetainedScoped
class VideoArgumentProviderImpl @Inject constructor(holder: SavedStateHandleHolder) : VideoArgumentProvider {
    private val subject = BehaviorSubject.create<VideoActivityArgument>()

    init {
        val extras = SavedStateHandleHolder::class.java.getDeclaredField("extras").apply { isAccessible = true }.get(holder)
        @Suppress("DEPRECATION")
        (extras as CreationExtras?)?.get(DEFAULT_ARGS_KEY)?.getParcelable<VideoActivityArgument>(SAVED_STATE_ARGUMENT_KEY)?.let(subject::onNext)
    }

    override val argument: Single<VideoActivityArgument> = subject.firstOrError()

    override fun initialize(argument: VideoActivityArgument) = subject.onNext(argument)
}
