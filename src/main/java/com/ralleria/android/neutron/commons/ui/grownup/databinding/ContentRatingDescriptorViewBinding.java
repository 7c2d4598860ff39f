package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout content_rating_descriptor_view: one icon, its image and its description.
 */
public abstract class ContentRatingDescriptorViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @Bindable
    protected String mContentDescription;
    @Bindable
    protected String mImageUrl;

    protected ContentRatingDescriptorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setContentDescription(@Nullable String contentDescription);

    @Nullable
    public String getContentDescription() {
        return mContentDescription;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
