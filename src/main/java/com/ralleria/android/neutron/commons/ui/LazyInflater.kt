package com.ralleria.android.neutron.commons.ui

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/**
 * Inflates a view stub for a view model the first time the view model turns visible, so screens
 * pay for overlays (EPG, up next, trays) only when they show.
 */
abstract class LazyInflater<VM : VisibilityPublisher>(protected val lifecycleOwner: LifecycleOwner) {

    abstract fun inflate(stub: ViewStub, viewModel: VM): View?

    fun inflateWhenNeeded(stub: ViewStub, viewModel: VM) {
        var inflated = false
        viewModel.visible.observe(lifecycleOwner) { visible ->
            if (visible == true && !inflated) {
                inflated = true
                inflate(stub, viewModel)
            }
        }
    }
}
