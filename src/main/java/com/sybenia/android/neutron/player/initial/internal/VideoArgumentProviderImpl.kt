package com.sybenia.android.neutron.player.initial.internal

import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/** Keeps the player screen's argument for the graph that outlives the screen's recreations. */
@ActivityRetainedScoped
class VideoArgumentProviderImpl @Inject constructor() : VideoArgumentProvider {
    private val subject = BehaviorSubject.create<VideoActivityArgument>()

    override val argument: Single<VideoActivityArgument> = subject.firstOrError()

    override fun initialize(argument: VideoActivityArgument) = subject.onNext(argument)
}
