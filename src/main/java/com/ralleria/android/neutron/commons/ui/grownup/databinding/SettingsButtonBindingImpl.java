/*
 * Drives a settings row made of a FrameLayout root, a Button and a separator View from five
 * variables: label, foreground, click action and two visibility flags. The cycle is the same as
 * for other bindings: a setter records the value, ORs its bit and requests a rebind, and
 * executeBindings applies only the views whose bits are set. Bit 0x20 is the full-refresh bit and
 * is part of every mask. Sizing, padding and margins read from resources sit behind 0x20 alone, so
 * they run only after invalidateAll. A null visibility flag is treated as visible.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.BR;
import com.ralleria.android.neutron.commons.ui.grownup.R;

@SuppressWarnings("unchecked")
public class SettingsButtonBindingImpl extends SettingsButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public SettingsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root FrameLayout, 1 the Button and 2 the
        // separator, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This first invalidation is what applies the resource-based styling, since no setter ever
        // sets the bit that styling depends on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so this single bit re-applies all
                // six blocks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each matched id is cast to the setter's parameter type; an unmatched id returns false
        // and leaves all state unchanged.
        if (BR.separatorVisible == variableId) {
            setSeparatorVisible((java.lang.Boolean) variable);
        }
        else if (BR.foreground == variableId) {
            setForeground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.buttonLabel == variableId) {
            setButtonLabel((com.sybenia.shared.android.util.text.IText) variable);
        }
        else if (BR.clickAction == variableId) {
            setClickAction((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs its own bit, so several changes made before the next pass are applied
     * together in one executeBindings call.
     */
    @Override
    public void setSeparatorVisible(@Nullable java.lang.Boolean SeparatorVisible) {
        this.mSeparatorVisible = SeparatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.separatorVisible);
        super.requestRebind();
    }
    @Override
    public void setForeground(@Nullable android.graphics.drawable.Drawable Foreground) {
        this.mForeground = Foreground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.foreground);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable com.sybenia.shared.android.util.text.IText ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonLabel);
        super.requestRebind();
    }
    @Override
    public void setClickAction(@Nullable com.sybenia.shared.android.databinding.BindingAction ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the setters use, so a bit set during a
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mSeparatorVisible = this.mSeparatorVisible;
        android.graphics.drawable.Drawable mForeground = this.mForeground;
        com.sybenia.shared.android.util.text.IText mButtonLabel = this.mButtonLabel;
        com.sybenia.shared.android.databinding.BindingAction mClickAction = this.mClickAction;
        java.lang.Boolean mVisibleOrGone = this.mVisibleOrGone;
        // Mask 0x30 is the visibleOrGone bit 0x10 plus refresh; it acts on the root, so it shows
        // or hides the whole row, and setVisibleOrGone(null) gives bits 0x10 and a visible root.
        if ((dirtyFlags & 0x30L) != 0) {
                // an unset value counts as visible
                boolean visibleOrGoneValue = mVisibleOrGone == null ? true : mVisibleOrGone.booleanValue();
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, java.lang.Boolean.valueOf(visibleOrGoneValue), false);
        }
        // 0x24 pairs the label bit 0x4 with refresh; the IText is handed to the adapter as is,
        // including null.
        if ((dirtyFlags & 0x24L) != 0) {
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.mboundView1, mButtonLabel);
        }
        // 0x22 pairs the foreground bit with refresh and applies the Drawable to the Button rather
        // than to the root.
        if ((dirtyFlags & 0x22L) != 0) {
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setViewForeground(this.mboundView1, mForeground);
        }
        // No setter sets 0x20, so this block only runs after invalidateAll, including the call
        // made by the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
                com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt._setCompoundDrawablesRelative(this.mboundView1, null, null, this.mboundView1.getResources().getDimension(R.dimen.settings_button_drawable_size), null);
                // getFraction with base 1 and parent base 1 gives the raw page_bleed fraction, and
                // the same value is used for end padding, start padding and the separator's start
                // margin.
                com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingEndScreenFraction(this.mboundView1, this.mboundView1.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0.0F);
                com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingStartScreenFraction(this.mboundView1, this.mboundView1.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0.0F);
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.mboundView2, this.mboundView2.getResources().getFraction(R.fraction.page_bleed, 1, 1));
        }
        // 0x28 pairs the click action bit with refresh; the action is attached through the
        // click-sound adapter, not through a plain click listener.
        if ((dirtyFlags & 0x28L) != 0) {
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView1, null, mClickAction, null);
        }
        // The separator uses its own flag and the same null-means-visible rule as the row, so it
        // can be hidden while the button stays shown.
        if ((dirtyFlags & 0x21L) != 0) {
                // an unset value counts as visible
                boolean separatorVisibleValue = mSeparatorVisible == null ? true : mSeparatorVisible.booleanValue();
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, java.lang.Boolean.valueOf(separatorVisibleValue), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): separatorVisible
        flag 1 (0x2L): foreground
        flag 2 (0x4L): buttonLabel
        flag 3 (0x8L): clickAction
        flag 4 (0x10L): visibleOrGone
        flag 5 (0x20L): null
    flag mapping end*/
}
