package com.ralleria.android.neutron.modulesapi.player.upsell

import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.model.Promo
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/** The upsell end card shown over the player. */
interface PlayerUpsellViewModel : VisibilityPublisher {
    /** Emits the address to open when the card's button is clicked. */
    val clickthroughButtonClicked: LiveData<String>
    val onCloseButtonClicked: LiveData<Void>

    /** The card's promo: its header, description, button and images. */
    val promo: LiveData<Promo>

    fun onClickthroughButtonClick()
    fun onCloseButtonClick()
    fun onViewStopped()
}
