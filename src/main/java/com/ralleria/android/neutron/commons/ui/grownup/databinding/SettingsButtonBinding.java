package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.util.text.IText;

/**
 * The binding of layout settings_button: a settings row with its button and separator.
 */
public abstract class SettingsButtonBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mSeparatorVisible;
    @Bindable
    protected Drawable mForeground;
    @Bindable
    protected IText mButtonLabel;
    @Bindable
    protected BindingAction mClickAction;
    @Bindable
    protected Boolean mVisibleOrGone;

    protected SettingsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSeparatorVisible(@Nullable Boolean separatorVisible);

    @Nullable
    public Boolean getSeparatorVisible() {
        return mSeparatorVisible;
    }

    public abstract void setForeground(@Nullable Drawable foreground);

    @Nullable
    public Drawable getForeground() {
        return mForeground;
    }

    public abstract void setButtonLabel(@Nullable IText buttonLabel);

    @Nullable
    public IText getButtonLabel() {
        return mButtonLabel;
    }

    public abstract void setClickAction(@Nullable BindingAction clickAction);

    @Nullable
    public BindingAction getClickAction() {
        return mClickAction;
    }

    public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

    @Nullable
    public Boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }
}
