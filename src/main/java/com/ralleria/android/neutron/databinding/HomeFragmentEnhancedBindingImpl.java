/*
 * Binds the home fragment's layout: a coordinator root holding an app bar, a toolbar and two
 * included layouts for the toolbar content and the home content. Four variables reach this binding
 * through setVariable or the typed setters. Each setter records a bit in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears those bits and forwards only the changed values
 * into the included bindings. It finishes by running both included bindings, so one pass updates
 * the whole tree. invalidateAll, hasPendingBindings and setLifecycleOwner also cover the two
 * included bindings, not just this one.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

public class HomeFragmentEnhancedBindingImpl extends HomeFragmentEnhancedBinding  {

    /**
     * Describes the included layouts for each parent view. mapBindings uses it to inflate and bind
     * the includes into fixed slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has five entries, one per binding slot. home_content is included under view 0
        // (the root) and bound into slot 3. view_main_toolbar_content is included under view 1
        // (the toolbar) and bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_content"},
            new int[] {3},
            new int[] {R.layout.home_content});
        sIncludes.setIncludes(1, 
            new String[] {"view_main_toolbar_content"},
            new int[] {2},
            new int[] {R.layout.view_main_toolbar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar has no expressions of its own, so it is found by its id and kept in slot 4.
        sViewsWithIds.put(R.id.appBar, 4);
    }

    public HomeFragmentEnhancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root. The slot order set by the tables
        // is: 0 coordinator root, 1 toolbar, 2 toolbar content, 3 home content, 4 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFragmentEnhancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because the two included bindings are observed as fields 0
        // and 1; see onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.ralleria.android.neutron.databinding.HomeContentBinding) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding) bindings[2]
            );
        // Marks the included binding as contained in this one. Its pending work is then run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.homeContent);
        // Clears the binding tags placed on these views during mapping.
        this.homeToolbar.setTag(null);
        this.mainView.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 6. The first binding pass
        // therefore runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) appears in every mask tested in executeBindings, so setting it
                // alone forces all blocks to run.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are reset as well, so their own values are reapplied in the same
        // pass.
        toolbarContent.invalidateAll();
        homeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each included binding. The result is true if
            // any level still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (homeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through to the setter.
        boolean variableSet = true;
        if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel) variable);
        }
        else if (BR.decorator == variableId) {
            setDecorator((com.ralleria.android.neutron.home.ui.HomeListDecorator) variable);
        }
        else if (BR.dialogUiConfig == variableId) {
            setDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.home.BindableHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMvpdBrandingViewModel(@Nullable com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel MvpdBrandingViewModel) {
        this.mMvpdBrandingViewModel = MvpdBrandingViewModel;
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of the property, then schedule a rebind.
        synchronized(this) {
            // Bit 2 is matched by the 0x44 test in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mvpdBrandingViewModel);
        super.requestRebind();
    }
    public void setDecorator(@Nullable com.ralleria.android.neutron.home.ui.HomeListDecorator Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            // Bit 3 is matched by the 0x48 test.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.decorator);
        super.requestRebind();
    }
    public void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig DialogUiConfig) {
        this.mDialogUiConfig = DialogUiConfig;
        synchronized(this) {
            // Bit 4 is matched by the 0x50 test.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialogUiConfig);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralleria.android.neutron.home.BindableHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is matched by the 0x60 test.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so LiveData inside the included layouts is observed against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
        homeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarContent and field 1 is homeContent. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContent((com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding) object, fieldId);
            case 1 :
                return onChangeHomeContent((com.ralleria.android.neutron.databinding.HomeContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContent(com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding ToolbarContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and is reported as handled. Narrower
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeContent(com.ralleria.android.neutron.databinding.HomeContentBinding HomeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A setter that runs during this
            // pass sets its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one consistent set of
        // values.
        com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mvpdBrandingViewModel = mMvpdBrandingViewModel;
        com.ralleria.android.neutron.home.ui.HomeListDecorator decorator = mDecorator;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig = mDialogUiConfig;
        com.ralleria.android.neutron.home.BindableHomeViewModel viewModel = mViewModel;
        // This runs only after a full invalidation: the toolbar is tied once to the recycler_view
        // id for its scrolling.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.homeToolbar.setScrollingId(R.id.recycler_view);
        }
        // Example: calling only setMvpdBrandingViewModel leaves 0x4. Since 0x4 & 0x44 is nonzero,
        // this block runs, while the 0x60, 0x48 and 0x50 tests all give zero.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            this.toolbarContent.setMvpdBrandingViewModel(mvpdBrandingViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.homeContent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.homeContent.setDecorator(decorator);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.homeContent.setDialogUiConfig(dialogUiConfig);
        }
        // The included bindings run only after their inputs have been set above, so they apply the
        // new values in this same pass.
        executeBindingsOn(toolbarContent);
        executeBindingsOn(homeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContent
        flag 1 (0x2L): homeContent
        flag 2 (0x4L): mvpdBrandingViewModel
        flag 3 (0x8L): decorator
        flag 4 (0x10L): dialogUiConfig
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
