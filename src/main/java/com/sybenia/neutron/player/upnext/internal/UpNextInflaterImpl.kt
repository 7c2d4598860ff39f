/*
 * Inflates the up-next overlay from a ViewStub on demand and binds it to a view model. It sets the
 * stub's layout, inflates it and attaches a data binding. The binding receives the view model and
 * the lifecycle owner held by LazyInflater, so LiveData changes reach the views.
 */
package com.sybenia.neutron.player.upnext.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.neutron.upnext.commons.R
import com.sybenia.neutron.upnext.commons.databinding.VideoUpNextBinding
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel

class UpNextInflaterImpl(
    lifecycleOwner: LifecycleOwner
) : LazyInflater<UpNextViewModel>(lifecycleOwner), UpNextInflater {

    override fun inflate(stub: ViewStub, viewModel: UpNextViewModel): View? {
        return stub.apply {
            layoutResource = R.layout.video_up_next
        }.inflate()?.apply {
            // If no binding is found for the view, the inflated view is still returned, just
            // without a view model.
            val binding = DataBindingUtil.bind<VideoUpNextBinding>(this)
            binding?.apply {
                this.upNextViewModel = viewModel
                this.lifecycleOwner = this@UpNextInflaterImpl.lifecycleOwner
            }
        }
    }
}
