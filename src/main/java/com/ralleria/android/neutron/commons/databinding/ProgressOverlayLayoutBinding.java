package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The binding of layout progress_overlay_layout: a progress indicator over the screen, shown while visible. */
public abstract class ProgressOverlayLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mVisible;

    protected ProgressOverlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
}
