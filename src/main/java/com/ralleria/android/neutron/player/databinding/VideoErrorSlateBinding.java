package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.video_error_slate: the error slate, which the player screen shows and fills itself. */
public abstract class VideoErrorSlateBinding extends ViewDataBinding {
    protected VideoErrorSlateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
