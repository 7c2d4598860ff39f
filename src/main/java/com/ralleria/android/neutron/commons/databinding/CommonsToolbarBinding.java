/*
 * Declares the toolbar binding's four bindable variables and their getters. The setters are
 * abstract, so the implementation stores each value, marks the binding dirty and applies it to the
 * views on the next pass. Each getter returns the field as last set, which starts at the Java
 * default unless the implementation gives it another starting value.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sybenia.shared.android.databinding.BindingAction;

/**
 * The binding of layout commons_toolbar: a bar with a back button and a title, in a colour.
 */
public abstract class CommonsToolbarBinding extends ViewDataBinding {
    /**
     * The background colour as a packed colour int. The implementation treats 0 as unset and
     * leaves the layout's background alone.
     */
    @Bindable
    protected int mColor;
    @Bindable
    protected boolean mIsTitleVisible;
    @Bindable
    protected BindingAction mOnBackPressed;
    @Bindable
    protected String mTitle;

    protected CommonsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColor(int color);

    public int getColor() {
        return mColor;
    }

    public abstract void setIsTitleVisible(boolean isTitleVisible);

    public boolean getIsTitleVisible() {
        return mIsTitleVisible;
    }

    public abstract void setOnBackPressed(@Nullable BindingAction onBackPressed);

    @Nullable
    public BindingAction getOnBackPressed() {
        return mOnBackPressed;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
