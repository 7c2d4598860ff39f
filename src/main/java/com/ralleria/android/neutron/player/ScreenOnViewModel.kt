/*
 * Turns video player events into a keep-screen-on flag that the view observes. The flag starts
 * false. It becomes true on play or progress and false on stop or item end, and other events leave
 * it as it is. The bus subscription runs from construction until onCleared.
 */
package com.ralleria.android.neutron.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import io.reactivex.disposables.Disposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Keeps the screen on while video plays and lets it sleep once playback stops or ends. */
@HiltViewModel
class ScreenOnViewModel @Inject constructor(videoPlayerEventBus: VideoPlayerEventBus) : ViewModel() {

    private val _keepScreenOn = MutableLiveData(false)
    val keepScreenOn: LiveData<Boolean> get() = _keepScreenOn

    /**
     * postValue lets events arrive on any thread. Several posts made before the main thread runs
     * collapse into the latest one.
     */
    private val disposable: Disposable = videoPlayerEventBus.event.subscribe { event ->
        when (event) {
            is OnPlay, is OnProgress -> _keepScreenOn.postValue(true)
            is OnStop, is ContentItemEnded -> _keepScreenOn.postValue(false)
            else -> Unit
        }
    }

    /**
     * Disposing ends the subscription, so the bus stops calling into a cleared view model.
     */
    override fun onCleared() = disposable.dispose()
}
