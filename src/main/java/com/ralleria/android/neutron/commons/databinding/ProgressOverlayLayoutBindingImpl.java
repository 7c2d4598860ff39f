/*
 * Shows or hides the whole overlay root from one nullable Boolean. setVisible stores the value,
 * raises the dirty flag and asks for a rebind, and executeBindings then sets the root's
 * visibility. Any value but Boolean.TRUE, null included, hides the root with GONE, so the overlay
 * takes no space and receives no touches.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralleria.android.neutron.commons.BR;

/** Binds progress_overlay_layout: the overlay (its root) is shown while visible is true, gone otherwise. */
public class ProgressOverlayLayoutBindingImpl extends ProgressOverlayLayoutBinding {

    /**
     * Volatile, so a write to the flag on one thread is seen by a read or clear on another.
     */
    private volatile boolean mDirty;

    public ProgressOverlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // The first pass runs with the value still null, so the overlay starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.visible != variableId) {
            return false;
        }
        setVisible((Boolean) variable);
        return true;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        // The value is stored before the volatile flag is raised, so a pass that sees the flag
        // also sees the new value.
        this.mVisible = visible;
        mDirty = true;
        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        getRoot().setVisibility(Boolean.TRUE.equals(mVisible) ? View.VISIBLE : View.GONE);
    }
}
