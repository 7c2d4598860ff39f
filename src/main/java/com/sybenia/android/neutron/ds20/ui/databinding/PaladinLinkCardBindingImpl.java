/*
 * Binds the link card without any data: the constructor finds the two views, clears their tags and
 * leaves one pass pending, and each pass only clears the dirty state, so the views keep whatever
 * callers set on them.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The link card binds no variables; it maps the two root views, index 0 the selector and 1 the title.
 */
public class PaladinLinkCardBindingImpl extends PaladinLinkCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts non-zero so the binding counts as pending before the constructor's invalidateAll sets
     * it to 0x1; executeBindings puts it back to 0.
     */
    private long mDirtyFlags = -1;

    public PaladinLinkCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the two tagged views across all roots into an array by index; a
        // view of another type at either index makes the private constructor's casts throw
        // ClassCastException.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private PaladinLinkCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the tags that located the views leaves each tag free for other use.
        this.selector.setTag(null);
        this.title.setTag(null);
        // Tags each root with this binding so it can be looked up again from a root view.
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

    /**
     * Accepts any variable id and drops the value, as nothing here reads one.
     */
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
