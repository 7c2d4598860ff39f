/*
 * Inflates the programme-guide layout from a ViewStub and attaches a data binding that holds the
 * guide view model and the activity's lifecycle owner. With that owner set, bound LiveData values
 * update the view while the owner is active.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.player.epg.commons.R
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgBinding
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import javax.inject.Inject

class EpgInflaterImpl @Inject constructor(
    @WithActivity lifecycleOwner: LifecycleOwner,
) : LazyInflater<EpgViewModel>(lifecycleOwner), EpgInflater {
    override fun inflate(stub: ViewStub, viewModel: EpgViewModel): View? {
        // The layout must be set before inflate, which replaces the stub in its parent.
        stub.layoutResource = R.layout.epg
        return stub.inflate()?.apply {
            // The layout must generate EpgBinding, since the binding is cast to it.
            DataBindingUtil.bind<ViewDataBinding>(this)?.also {
                (it as EpgBinding).apply {
                    epgViewModel = viewModel
                    // Qualified because inside this block the bare name refers to the binding's
                    // own lifecycleOwner property.
                    lifecycleOwner = this@EpgInflaterImpl.lifecycleOwner
                }
            }
        }
    }
}
