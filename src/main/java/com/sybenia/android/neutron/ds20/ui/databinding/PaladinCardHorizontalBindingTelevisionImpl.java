package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;

/**
 * Television variant of the horizontal card binding. Its view mapping is the same as
 * PaladinCardHorizontalBindingImpl, and it also has no variables or expressions.
 */
public class PaladinCardHorizontalBindingTelevisionImpl extends PaladinCardHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** dirty flag bit mask for all bind expressions. */
    private long mDirtyFlags = -1;

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component or {@code null} if not using any component.
     * @param roots The root {@link View}s to bind to expressions.
     */
    public PaladinCardHorizontalBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 8 views are collected from all the root views in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component or {@code null} if not using any component.
     * @param roots The root {@link View}s to bind to expressions.
     * @param bindings All the view elements of the layout file that involve values that must be bound by data binding expressions.
     */
    private PaladinCardHorizontalBindingTelevisionImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The indices must follow the parent constructor order. 0 is the image, 1 the selector, 2
        // the progress bar, 3 the title, 4 the subtitle, 5 the barrier, 6 the tertiary data and 7
        // the description.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[7]
            , (ImageView) bindings[0]
            , (PaladinProgressBar) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[4]
            , (PaladinTertiaryDataView) bindings[6]
            , (TextView) bindings[3]
            , (Barrier) bindings[5]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.progressBar.setTag(null);
        this.selector.setTag(null);
        this.subtitle.setTag(null);
        this.tertiaryData.setTag(null);
        this.title.setTag(null);
        this.titleBarrier.setTag(null);
        // Every root view is tagged, while only roots[0] is passed to the parent as the root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since invalidation is the only source of dirtiness here.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Every variable id is reported as set and its value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated. Zeroing the flags is enough to end the pending state.
            mDirtyFlags = 0;
        }
    }
}
