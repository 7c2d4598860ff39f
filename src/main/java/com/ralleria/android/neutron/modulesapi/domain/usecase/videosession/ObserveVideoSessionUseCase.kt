/*
 * Streams the video session state of a given core model.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.videosession

import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Observable

interface ObserveVideoSessionUseCase {
    fun execute(model : CoreModel): Observable<VideoSession>
}
