/*
 * Implements the home host binding. It maps six views, including an included privacy bottom bar
 * with its own binding, and pushes four of the five view models into the toolbar and the bottom
 * bar. Setters store a field, set a dirty bit and request a rebind. executeBindings takes those
 * bits under the lock, runs only the updates whose mask overlaps them, then always runs the bottom
 * bar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the included binding, and with no LiveData observed, onFieldChange never reports a
 * change.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;

public class FragmentHomeHostBindingImpl extends FragmentHomeHostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The root at slot 0 includes view_privacy_bottom_bar, whose
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_privacy_bottom_bar"},
            new int[] {2},
            new int[] {com.ralleria.android.neutron.R.layout.view_privacy_bottom_bar});
        // Views without expressions are found by id: mainView goes to slot 3, appBar to slot 4 and
        // home_content to slot 5, while the toolbar takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.mainView, 3);
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.appBar, 4);
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.home_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    private final com.ralleria.android.neutron.databinding.ViewPrivacyBottomBarBinding privacyBottomBarBinding;

    public FragmentHomeHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which matches onFieldChange always returning false. Slot 1
        // is cast to HomeToolbar and kept as toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.ralleria.android.neutron.ui.toolbar.HomeToolbar) bindings[1]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.privacyBottomBarBinding = (com.ralleria.android.neutron.databinding.ViewPrivacyBottomBarBinding) bindings[2];
        // Links the bottom bar binding to this one as its containing binding.
        setContainedBinding(this.privacyBottomBarBinding);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks in executeBindings. The included binding is
                // invalidated as well, so its views refresh in the same pass.
                mDirtyFlags = 0x20L;
        }
        privacyBottomBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom bar also counts as pending for the host.
        if (privacyBottomBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeScreenAppearanceViewModel == variableId) {
            setHomeScreenAppearanceViewModel((com.ralleria.android.neutron.main.HomeScreenAppearanceViewModel) variable);
        }
        else if (BR.currentProfileViewModel == variableId) {
            setCurrentProfileViewModel((com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.privacyViewModel == variableId) {
            setPrivacyViewModel((com.ralleria.android.neutron.ui.PrivacyViewModel) variable);
        }
        else if (BR.badgeViewModel == variableId) {
            setBadgeViewModel((com.ralleria.android.neutron.modulesapi.common.BadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeScreenAppearanceViewModel(@Nullable com.ralleria.android.neutron.main.HomeScreenAppearanceViewModel HomeScreenAppearanceViewModel) {
        // Only stores the field. No flag is set and executeBindings never reads it, so setting it
        // alone changes no view.
        this.mHomeScreenAppearanceViewModel = HomeScreenAppearanceViewModel;
    }
    public void setCurrentProfileViewModel(@Nullable com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel CurrentProfileViewModel) {
        this.mCurrentProfileViewModel = CurrentProfileViewModel;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x36 mask, so a new profile view model rebinds just the
            // toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentProfileViewModel);
        super.requestRebind();
    }
    public void setToolbarViewModel(@Nullable com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x4 is also in 0x36 alone, so only the toolbar rebinds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setPrivacyViewModel(@Nullable com.ralleria.android.neutron.ui.PrivacyViewModel PrivacyViewModel) {
        this.mPrivacyViewModel = PrivacyViewModel;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x28 mask, so only the bottom bar is handed the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.privacyViewModel);
        super.requestRebind();
    }
    public void setBadgeViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel BadgeViewModel) {
        this.mBadgeViewModel = BadgeViewModel;
        synchronized(this) {
            // Example: 0x10 & 0x36 is non-zero, so the toolbar rebinds, while 0x10 & 0x28 is zero,
            // so the bottom bar keeps its model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.badgeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the bottom bar binding observes with the same lifecycle owner as the
        // host.
        this.privacyBottomBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter call during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel currentProfileViewModel = mCurrentProfileViewModel;
        com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.ralleria.android.neutron.ui.PrivacyViewModel privacyViewModel = mPrivacyViewModel;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel badgeViewModel = mBadgeViewModel;
        if ((dirtyFlags & 0x28L) != 0) {
                this.privacyBottomBarBinding.setViewModel(privacyViewModel);
        }
        if ((dirtyFlags & 0x36L) != 0) {
                // The toolbar takes the toolbar, badge and profile view models together, so a
                // change to any one passes all three again. The branding argument is always null
                // here.
                com.ralleria.android.neutron.ui.toolbar.HomeToolbarKt.bind(this.toolbar, toolbarViewModel, badgeViewModel, (com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel) null, currentProfileViewModel);
        }
        // Runs last, so the bottom bar's pass sees a view model that was set just above.
        executeBindingsOn(privacyBottomBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): currentProfileViewModel
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): privacyViewModel
        flag 4 (0x10L): badgeViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
