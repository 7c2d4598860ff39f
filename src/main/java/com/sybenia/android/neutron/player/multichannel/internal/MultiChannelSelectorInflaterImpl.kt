/*
 * Overrides LazyInflater's inflate step: it points the stub at the selector layout, inflates it in
 * place and binds the new view. The binding receives the view model through setVariable and the
 * activity's lifecycle owner. The lifecycle owner lets MultiChannelSelectorBindingImpl observe its
 * LiveData fields.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.player.multichannel.commons.BR
import com.sybenia.android.neutron.player.multichannel.commons.R
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import javax.inject.Inject

/** Inflates the live channel selector into the player's stub the first time its view model shows it. */
class MultiChannelSelectorInflaterImpl @Inject constructor(
    @WithActivity lifecycleOwner: LifecycleOwner
) : LazyInflater<MultiChannelSelectorViewModel>(lifecycleOwner), MultiChannelSelectorInflater {

    override fun inflate(stub: ViewStub, viewModel: MultiChannelSelectorViewModel): View? {
        // The layout must be set before inflate, which replaces the stub with that layout's root.
        stub.layoutResource = R.layout.multi_channel_selector
        return stub.inflate()?.apply {
            DataBindingUtil.bind<ViewDataBinding>(this)?.apply {
                setVariable(BR.multiChannelSelectorViewModel, viewModel)
                // Without a lifecycle owner the binding's LiveData registrations don't observe, so
                // tray state, items and label would never refresh.
                lifecycleOwner = this@MultiChannelSelectorInflaterImpl.lifecycleOwner
            }
        }
    }
}
