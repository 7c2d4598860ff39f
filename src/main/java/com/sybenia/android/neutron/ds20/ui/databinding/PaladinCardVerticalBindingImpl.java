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
 * The vertical card binds no variables or expressions. It only exposes the mapped views and tracks
 * the invalidation flag.
 */
public class PaladinCardVerticalBindingImpl extends PaladinCardVerticalBinding  {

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
    public PaladinCardVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 9 is the number of views mapped across every root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component or {@code null} if not using any component.
     * @param roots The root {@link View}s to bind to expressions.
     * @param bindings All the view elements of the layout file that involve values that must be bound by data binding expressions.
     */
    private PaladinCardVerticalBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index 0 is the image, 1 the selector, 2 the progress bar, 3 the badge, 4 the title, 5
        // the subtitle, 6 the barrier, 7 the tertiary data and 8 the description. The order must
        // match the parent constructor.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[3]
            , (Barrier) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[0]
            , (PaladinProgressBar) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (PaladinTertiaryDataView) bindings[7]
            , (TextView) bindings[4]
            );
        this.badge.setTag(null);
        this.barrier.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.progressBar.setTag(null);
        this.selector.setTag(null);
        this.subtitle.setTag(null);
        this.tertiaryData.setTag(null);
        this.title.setTag(null);
        // Tags all root views. Only roots[0] is used as the binding root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit. A full invalidation is the only way to set it.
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

        // Returns true for every id without storing the value, so an unknown variable is never
        // reported.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flag ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
}
