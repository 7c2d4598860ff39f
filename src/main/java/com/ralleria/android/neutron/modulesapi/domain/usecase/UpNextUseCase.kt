package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Maybe

/** Gives the content to play after a video, or nothing. */
interface UpNextUseCase {
    fun execute(videoItem: VideoItem): Maybe<CoreModel>
}
