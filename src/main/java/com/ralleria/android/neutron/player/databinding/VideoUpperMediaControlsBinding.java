package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/** Binding of R.layout.video_upper_media_controls: the upper bar of the media controls (its views are bound by the media controls binding that includes it). */
public abstract class VideoUpperMediaControlsBinding extends ViewDataBinding {
    @Bindable
    protected MobilePlayerViewModel mMobilePlayerViewModel;

    protected VideoUpperMediaControlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel);
}
