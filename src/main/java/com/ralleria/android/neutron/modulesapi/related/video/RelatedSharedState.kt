/*
 * Holds the selected related video, whether the user chose it, and two optional navigation
 * strings. Its Publisher pushes each new selection into both the shared-state stream and LiveData.
 */
package com.ralleria.android.neutron.modulesapi.related.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sybenia.shared.rx.SharedStatePublisher
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

import io.reactivex.Observable

data class RelatedSharedState(
    val selectedItem: VideoItem = VideoItem.NONE,
    val fromUser: Boolean = false,
    val relatedTrayNav: String? = null,
    val navId: String? = null
) {
    class Publisher : SharedStatePublisher<RelatedSharedState>(RelatedSharedState()) {

        private val _state = MutableLiveData<RelatedSharedState>()
        val state: LiveData<RelatedSharedState>
            get() = _state

        /**
         * Emits only when the selected item differs from the previous one, so repeated identical
         * selections are dropped.
         */
        val selectedItemObservable: Observable<VideoItem>
            get() = observable.map { it.selectedItem }.distinctUntilChanged()

        fun onItemSelected(selectedItem: VideoItem, fromUser: Boolean) {
            // Builds a fresh state, so relatedTrayNav and navId fall back to null on every
            // selection.
            val newState = RelatedSharedState(selectedItem = selectedItem, fromUser)
            updateSharedState(newState)
            _state.postValue(newState)
        }

        fun onError(throwable: Throwable) {
            propagateOnError(throwable)
        }

        fun onComplete() {
            propagateOnComplete()
        }
    }
}
