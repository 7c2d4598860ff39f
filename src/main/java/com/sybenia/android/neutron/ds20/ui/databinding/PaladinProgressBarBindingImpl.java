/*
 * Wraps the progress bar views with no data to bind: after the constructor's single pending pass,
 * executeBindings merely clears the dirty state, so progress and the time-left text change only
 * through code that reaches the fields directly.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The progress bar binds no variables; it maps the two root views, index 0 the bar and 1 the time-left text.
 */
public class PaladinProgressBarBindingImpl extends PaladinProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Non-zero from the start so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll then keeps just bit 0x1.
     */
    private long mDirtyFlags = -1;

    public PaladinProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Looks up the two tagged views over all roots; index 0 must be a LinearProgressIndicator
        // and 1 a TextView, or the private constructor's casts throw ClassCastException.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private PaladinProgressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (LinearProgressIndicator) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the tags used to find the two views leaves each tag free for other use.
        this.progressHorizontal.setTag(null);
        this.timeLeftTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
