/*
 * Keeps the binding state for an error slate that is inflated from several root views. The
 * constructor tags those roots and marks everything dirty. Each rebind only clears that mark,
 * because the binding has no variable and no observed field.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.player.BR;

/** Binds video_error_slate; its variables are kept for the views that read them, none of its views is bound to an expression. */
public class VideoErrorSlateBindingImpl extends VideoErrorSlateBinding {

    /**
     * Starts at -1L, but the constructor's call to invalidateAll replaces it with 1L before any
     * rebind can run.
     */
    private long mDirtyFlags = -1L;

    public VideoErrorSlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Only the first view of the array becomes the binding root, while setRootTag gets the
        // whole array.
        super(bindingComponent, root[0], 0);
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

    /**
     * Returns false for every id, so no variable can be set on this binding through the generic
     * path.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending mark and writes nothing, so hasPendingBindings turns false after each
     * rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
