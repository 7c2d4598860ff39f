/*
 * Exposes the current item's content rating, or null when the flavor config turns ratings off. The
 * LiveData holds no value until the first onVideoItemUpdated call.
 */
package com.ralleria.android.neutron.player.contentrating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.ContentRating
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The content rating shown in the player's upper controls, for the item playing now. */
@HiltViewModel
class UpperControlsContentRatingViewModel @Inject constructor(
    private val playerFlavorConfig: PlayerFlavorConfig
) : ViewModel() {

    private val _contentRating = MutableLiveData<ContentRating?>()
    val contentRating: LiveData<ContentRating?> get() = _contentRating

    /**
     * Uses setValue, so it must be called on the main thread. With showContentRating false, every
     * item yields null.
     */
    fun onVideoItemUpdated(videoItem: VideoItem) {
        _contentRating.value = videoItem.contentRating.takeIf { playerFlavorConfig.showContentRating }
    }
}
