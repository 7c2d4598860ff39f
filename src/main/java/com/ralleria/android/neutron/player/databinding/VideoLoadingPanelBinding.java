/*
 * Declares the binding of the on-demand loading panel. It holds one bindable player view model,
 * which the generated subclass stores through setViewModel or through setVariable.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/** Binding of R.layout.video_loading_panel: the loading panel of an on-demand item. */
public abstract class VideoLoadingPanelBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; it starts as null until a view model is set.
     */
    @Bindable
    protected MobilePlayerViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables it may track.
     */
    protected VideoLoadingPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MobilePlayerViewModel viewModel);
}
