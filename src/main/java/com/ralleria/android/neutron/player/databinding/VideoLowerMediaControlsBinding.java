package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/** Binding of R.layout.video_lower_media_controls: the lower bar of the media controls, whose seek bar and time the media controls presenter drives. */
public abstract class VideoLowerMediaControlsBinding extends ViewDataBinding {
    @Bindable
    protected MobilePlayerViewModel mMobilePlayerViewModel;

    protected VideoLowerMediaControlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel);
}
