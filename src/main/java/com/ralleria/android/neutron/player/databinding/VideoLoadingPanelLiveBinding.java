/*
 * Declares the binding of the live loading panel. It holds one bindable player view model, which
 * the generated subclass keeps through setViewModel or the generic setVariable.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/** Binding of R.layout.video_loading_panel_live: the loading panel of a live item. */
public abstract class VideoLoadingPanelLiveBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel; it is null until one is set.
     */
    @Bindable
    protected MobilePlayerViewModel mViewModel;

    /**
     * The local field count fixes how many observables the base class may track for this layout.
     */
    protected VideoLoadingPanelLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MobilePlayerViewModel viewModel);
}
