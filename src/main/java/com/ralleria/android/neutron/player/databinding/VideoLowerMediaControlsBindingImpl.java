/*
 * Keeps the lower controls' player view model without binding any view to it. setVariable passes
 * the mobilePlayerViewModel id to the setter, which only stores the reference. Rebinding just
 * clears the dirty mark that invalidateAll set.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.player.BR;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/** Binds video_lower_media_controls; its variables are kept for the views that read them, none of its views is bound to an expression. */
public class VideoLowerMediaControlsBindingImpl extends VideoLowerMediaControlsBinding {

    /**
     * The constructor's call to invalidateAll replaces the initial -1L with 1L. hasPendingBindings
     * reports this as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public VideoLowerMediaControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With zero local fields, no observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For this id, a value of another type fails the cast with ClassCastException. Any other
        // id is reported as unknown by returning false.
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((MobilePlayerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel) {
        // No dirty bit is set and no rebind is requested, so a new view model changes nothing on
        // screen by itself.
        this.mMobilePlayerViewModel = mobilePlayerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
