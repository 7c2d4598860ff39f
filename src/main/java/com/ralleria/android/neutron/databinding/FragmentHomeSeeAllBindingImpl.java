/*
 * Binds a see-all screen whose root holds two alternative toolbars, two toolbar-content includes
 * and an included see-all list layout. Four variables are stored by their setters, which mark a
 * dirty bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * and updates only the views that depend on them. The enhancedNavigationEnabled flag chooses which
 * toolbar is shown, and both toolbars' navigation buttons call the same back handler on the view
 * model. Invalidation, pending checks, lifecycle owners and binding passes are all passed on to
 * the three included bindings.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBinding;

public class FragmentHomeSeeAllBindingImpl extends FragmentHomeSeeAllBinding implements com.ralleria.android.neutron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the count given to mapBindings. Slot 0 holds see_all_fragment in
        // binding slot 5, and views 1 and 2 each hold see_all_toolbar_content, in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"see_all_fragment"},
            new int[] {5},
            new int[] {com.ralleria.android.neutron.moduleui.R.layout.see_all_fragment});
        sIncludes.setIncludes(1, 
            new String[] {"see_all_toolbar_content"},
            new int[] {3},
            new int[] {com.ralleria.android.neutron.R.layout.see_all_toolbar_content});
        sIncludes.setIncludes(2, 
            new String[] {"see_all_toolbar_content"},
            new int[] {4},
            new int[] {com.ralleria.android.neutron.R.layout.see_all_toolbar_content});
        sViewsWithIds = new SparseIntArray();
        // appBar has no binding expression, but mapping its id to slot 6 lets the constructor hand
        // it to the superclass.
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.appBar, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    @NonNull
    private final com.ralleria.android.neutron.databinding.SeeAllToolbarContentBinding mboundView11;
    @NonNull
    private final com.ralleria.android.neutron.databinding.SeeAllToolbarContentBinding mboundView2;
    /**
     * Wrappers with source ids 1 and 2, which _internalCallbackOnClick receives as sourceId.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each bit marks one stale input: 0x1 for a seeAllLayout change, 0x2 to 0x10 for the four
     * variables, and 0x20 for a full rebind. It starts at -1 and the constructor's invalidateAll
     * sets it to 0x20.
     */
    private  long mDirtyFlags = -1L;
    public FragmentHomeSeeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: seeAllLayout, as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[2]
            , (SeeAllFragmentBinding) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralleria.android.neutron.databinding.SeeAllToolbarContentBinding) bindings[3];
        // Registers the include as a child, so that its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.ralleria.android.neutron.databinding.SeeAllToolbarContentBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.paladinToolbar.setTag(null);
        setContainedBinding(this.seeAllLayout);
        setRootTag(root);
        mCallback5 = new com.ralleria.android.neutron.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ralleria.android.neutron.generated.callback.OnClickListener(this, 2);
        // Runs last because invalidateAll calls into mboundView11, mboundView2 and seeAllLayout,
        // which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 alone makes every branch in executeBindings run,
                // because each mask includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Children get invalidated too, so one full rebind refreshes the whole screen.
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        seeAllLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or any of the three included bindings still has
        // work queued.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (seeAllLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((java.lang.Boolean) variable);
        }
        else if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.seeall.SeeAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnhancedNavigationEnabled(@Nullable java.lang.Boolean EnhancedNavigationEnabled) {
        // Stores the value, sets bit 0x2 under the lock, and then notifies and requests a rebind.
        // The other three setters follow the same pattern with bits 0x4, 0x8 and 0x10.
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setMvpdBrandingViewModel(@Nullable com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel MvpdBrandingViewModel) {
        this.mMvpdBrandingViewModel = MvpdBrandingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mvpdBrandingViewModel);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.seeall.SeeAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to all three includes so that any LiveData they observe uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        seeAllLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeeAllLayout((SeeAllFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeeAllLayout(SeeAllFragmentBinding object, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true lets the base class schedule
        // a rebind, and the child itself is refreshed by executeBindingsOn at the end of
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by a setter during this pass
        // stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mvpdBrandingViewModel = mMvpdBrandingViewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralleria.android.neutron.seeall.SeeAllViewModel viewModel = mViewModel;
        int supportEnhancedNavigationViewId = 0;
        boolean enhancedNavigationEnabledUnboxed = false;
        boolean supportEnhancedNavigationInvisibleOrGone = false;
        com.ralleria.android.neutron.moduleui.ui.ModuleViewModel viewModelGetModuleViewModel = null;

        // Mask 0x22 runs after setEnhancedNavigationEnabled or a full rebind. A null value stays
        // unboxed as false, which shows mboundView1 and gives a scrolling id of 0.
        if ((dirtyFlags & 0x22L) != 0) {


                if (enhancedNavigationEnabled != null) {
                    // read enhancedNavigationEnabled
                    enhancedNavigationEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enhancedNavigationEnabled);
                }
            if ((dirtyFlags & 0x22L) != 0) {
                if(enhancedNavigationEnabledUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read !enhancedNavigationEnabled
            supportEnhancedNavigationInvisibleOrGone = !enhancedNavigationEnabledUnboxed;
            // read enhancedNavigationEnabled ? R.id.see_all_layout : 0
            supportEnhancedNavigationViewId = enhancedNavigationEnabledUnboxed ? com.ralleria.android.neutron.R.id.see_all_layout : androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) null);

        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With no view model, null is passed to seeAllLayout.setViewModel.
                if (viewModel != null) {
                    // read viewModel.moduleViewModel
                    viewModelGetModuleViewModel = viewModel.getModuleViewModel();
                }
        }
        // Only set on a full rebind. Since the constructor invalidates everything, both listeners
        // are attached on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setNavigationOnClickListener(mCallback5);
            this.paladinToolbar.setNavigationOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The two toolbars show opposite states: true shows paladinToolbar and hides
            // mboundView1, and false does the reverse.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, java.lang.Boolean.valueOf(supportEnhancedNavigationInvisibleOrGone), false);
            this.paladinToolbar.setScrollingId(supportEnhancedNavigationViewId);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, enhancedNavigationEnabled, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setMvpdBrandingViewModel(mvpdBrandingViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.seeAllLayout.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.seeAllLayout.setViewModel(viewModelGetModuleViewModel);
        }
        // Runs each include's pending bindings after this binding has set their variables, so they
        // bind to the new values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(seeAllLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralleria.android.neutron.seeall.SeeAllViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralleria.android.neutron.seeall.SeeAllViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
