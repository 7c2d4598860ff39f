/*
 * Concrete binding for the ad media controls layout: it locates the four views with ids plus the
 * root ConstraintLayout in one pass and passes them to the base class. A single dirty-flag field
 * tracks pending work; invalidateAll marks it, requestRebind schedules executeBindings, and
 * executeBindings clears it without pushing any value into the views.
 */
package com.ralleria.android.neutron.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvezo.android.player.ui.PaladinAdProgressBar;
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel;
import com.ralleria.android.neutron.player.BR;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;

public class AdMediaControlsBindingImpl extends AdMediaControlsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
     * mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(com.quadafen.android.player.controls.R.id.controls_progress_bar_ad, 2);
        sViewsWithIds.put(com.quadafen.android.player.controls.R.id.controls_ad_count, 3);
        sViewsWithIds.put(com.quadafen.android.player.controls.R.id.controls_ad_time_remaining, 4);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so hasPendingBindings already reports true before the constructor's
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public AdMediaControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdMediaControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: the ad count label's id maps to 3, so bindings[3] becomes
        // controlsAdCount, while bindings[1] is the guideline.
        super(bindingComponent, root, 0, (PaladinLabel) bindings[3], (PaladinLabel) bindings[4], (PaladinAdProgressBar) bindings[2], (Guideline) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, e.g. 2 after invalidateAll until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((MobilePlayerViewModel) variable);
        } else {
            // Any other variable id yields false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mMobilePlayerViewModel = mobilePlayerViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of 0, so no observed field change ever
        // needs handling.
        return false;
    }

}
