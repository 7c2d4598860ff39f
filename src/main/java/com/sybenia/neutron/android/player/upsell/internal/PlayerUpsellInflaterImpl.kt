/*
 * Inflates the upsell card layout from a ViewStub and binds it to the given view model and to this
 * inflater's lifecycle owner.
 */
package com.sybenia.neutron.android.player.upsell.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel
import com.sybenia.neutron.android.player.upsell.R
import com.sybenia.neutron.android.player.upsell.databinding.PlayerUpsellMobileScreenBinding

/** Inflates the upsell end card into the player's stub the first time the card shows. */
class PlayerUpsellInflaterImpl(
    lifecycleOwner: LifecycleOwner
) : LazyInflater<PlayerUpsellViewModel>(lifecycleOwner), PlayerUpsellInflater {

    override fun inflate(stub: ViewStub, viewModel: PlayerUpsellViewModel): View? =
        stub.apply { layoutResource = R.layout.player_upsell_mobile_screen }.inflate()?.apply {
            DataBindingUtil.bind<PlayerUpsellMobileScreenBinding>(this)?.apply {
                upsellEndcardViewModel = viewModel
                // Without a lifecycle owner the binding does not observe the view model's
                // LiveData, so visibility and promo changes would never reach the card.
                this.lifecycleOwner = this@PlayerUpsellInflaterImpl.lifecycleOwner
            }
        }
}
