/*
 * Binds a layout whose root LinearLayout holds a FragmentContainerView and a BottomNavigationView,
 * and exposes both through the base binding class. The layout declares no variables. The public
 * constructor maps the root's view tree into a three-slot array, and the private constructor casts
 * each slot to its view type and then marks the binding dirty. executeBindings only clears the
 * dirty flag, so a rebind touches no views.
 */
package com.sybenia.android.neutron.bottom.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.R;

public class FragmentBottomnavBindingImpl extends FragmentBottomnavBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the mapped array: the nav host container lands at 1 and the
        // bottom nav view at 2, while the root takes 0.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(com.sybenia.android.neutron.bottom.navigation.R.id.bottom_nav, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomnavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array that mapBindings fills, one slot for the root plus one for
        // each of the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomnavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
