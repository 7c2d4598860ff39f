/*
 * Declares the live upper controls binding. It exposes the back button, title and subtitle views
 * captured when the layout is mapped, plus one bindable player view model that the generated
 * subclass turns into their state.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/** Binding of R.layout.video_media_controls_live: the back button and the title of the item playing. */
public abstract class VideoMediaControlsLiveBinding extends ViewDataBinding {

    /**
     * Set from the subclass's mapped slots. Any of these views is null when the layout lacks its
     * id.
     */
    public final View controlsBack;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Supplies the title, subtitle, metadata visibility and back action.
     */
    @Bindable
    protected MobilePlayerViewModel mMobilePlayerViewModel;

    protected VideoMediaControlsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, View controlsBack, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsBack = controlsBack;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel);
}
