/*
 * Declares the player view's binding, which has no variables and no views bound to an expression.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.video_player: the player view. */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    /**
     * The local field count sets how many observables the base class may track.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
