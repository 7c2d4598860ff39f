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
 * This layout binds no variables and no expressions. setVariable accepts every id, and
 * executeBindings only clears the dirty flags.
 */
public class PaladinCardHorizontalBindingImpl extends PaladinCardHorizontalBinding  {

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
    public PaladinCardHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 8 is the number of views mapped across all the root views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component or {@code null} if not using any component.
     * @param roots The root {@link View}s to bind to expressions.
     * @param bindings All the view elements of the layout file that involve values that must be bound by data binding expressions.
     */
    private PaladinCardHorizontalBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index 0 is the image, 1 the selector, 2 the progress bar, 3 the title, 4 the subtitle, 5
        // the barrier, 6 the tertiary data and 7 the description. Only roots[0] becomes the
        // binding root.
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
        // Tags every root view, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because nothing but a full invalidation can make this
                // binding dirty.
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

        // Returns true for any id even though no value is stored, so callers cannot detect an
        // unknown variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
