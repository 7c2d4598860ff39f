/*
 * Declares the upper media controls binding. It exposes the back button, title, subtitle and
 * content rating views captured when the layout is mapped. It also holds two bindable view models,
 * which the generated subclass turns into view state.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.contentrating.UpperControlsContentRatingViewModel;

/** Binding of R.layout.video_media_controls: the back button, the title and the content rating of the item playing. */
public abstract class VideoMediaControlsBinding extends ViewDataBinding {

    /**
     * Handed in by the subclass constructor from its mapped slots. Any of these views is null when
     * the inflated layout lacks its id, and the subclass checks for that before use.
     */
    public final View controlsBack;
    public final TextView title;
    public final TextView subtitle;
    public final TextView contentRating;
    /**
     * Supplies the title, subtitle, metadata visibility and back button action.
     */
    @Bindable
    protected MobilePlayerViewModel mMobilePlayerViewModel;
    /**
     * Supplies the content rating LiveData.
     */
    @Bindable
    protected UpperControlsContentRatingViewModel mUpperControlsContentRatingViewModel;

    /**
     * The local field count must match the number of LiveData that the subclass registers.
     */
    protected VideoMediaControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, View controlsBack, TextView title, TextView subtitle, TextView contentRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsBack = controlsBack;
        this.title = title;
        this.subtitle = subtitle;
        this.contentRating = contentRating;
    }

    public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel);

    public abstract void setUpperControlsContentRatingViewModel(@Nullable UpperControlsContentRatingViewModel upperControlsContentRatingViewModel);
}
