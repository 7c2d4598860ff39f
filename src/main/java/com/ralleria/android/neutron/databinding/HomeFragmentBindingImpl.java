/*
 * Concrete binding for home_fragment that wires the layout's three included layouts (toolbar
 * content, home content, privacy bottom bar) and forwards this binding's seven variables into
 * them. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later snapshots and clears those bits, pushes only the changed variables down to
 * the included bindings, and then runs their bindings at once. Bit 0x100 stands for a full
 * invalidation, so every forwarding test also matches it. mDirtyFlags is read and written under
 * the instance lock, and lifecycle owner and invalidation are cascaded to all three includes.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Maps each parent slot in the bindings array to the layouts included under it and to the slot
     * where each include's binding lands.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root LinearLayout, 1 mainView, 2 toolbar, 3 toolbar content, 4 home
        // content, 5 bottom bar, 6 app bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The bottom bar is included directly under the root view at slot 0, and its binding goes
        // to slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_privacy_bottom_bar"},
            new int[] {5},
            new int[] {com.ralleria.android.neutron.R.layout.view_privacy_bottom_bar});
        // home_content sits inside mainView (slot 1), and its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"home_content"},
            new int[] {4},
            new int[] {com.ralleria.android.neutron.R.layout.home_content});
        // view_main_toolbar_content sits inside the toolbar (slot 2), and its binding lands in
        // slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"view_main_toolbar_content"},
            new int[] {3},
            new int[] {com.ralleria.android.neutron.R.layout.view_main_toolbar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar is located by its view id rather than by a binding tag, and is stored in
        // slot 6.
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.appBar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included binding for the privacy bottom bar; it receives privacyViewModel.
     */
    @NonNull
    private final com.ralleria.android.neutron.databinding.ViewPrivacyBottomBarBinding mboundView01;
    /**
     * Included binding for the home content; it receives the decorator, the dialog config and the
     * home view model.
     */
    @Nullable
    private final com.ralleria.android.neutron.databinding.HomeContentBinding mboundView1;

    public HomeFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a seven-slot array using
        // sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: toolbarContent, watched as field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding) bindings[3]
            );
        // Clearing the tags removes the binding markers used during mapping, so the views keep no
        // stale tag.
        this.mainView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralleria.android.neutron.databinding.ViewPrivacyBottomBarBinding) bindings[5];
        // setContainedBinding records this binding as the include's container, so the include's
        // rebind requests are routed through this parent.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.ralleria.android.neutron.databinding.HomeContentBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContent);
        // setRootTag ties the root view to this binding, so a later bind or lookup on that view
        // finds it.
        setRootTag(root);
        // Queues a first full pass so that all variables, even null ones, reach the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100 and drops any single-variable bits; that bit is part of
                // every mask in executeBindings, so the next pass forwards all seven variables.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated as well, so its own views are fully rebound on the next
        // pass.
        toolbarContent.invalidateAll();
        mboundView1.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are checked under the lock, then each include; a
            // pending include counts as pending for the whole binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.decorator == variableId) {
            setDecorator((com.ralleria.android.neutron.home.ui.HomeListDecorator) variable);
        }
        else if (BR.currentProfileViewModel == variableId) {
            setCurrentProfileViewModel((com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.privacyViewModel == variableId) {
            setPrivacyViewModel((com.ralleria.android.neutron.home.ui.PrivacyViewModel) variable);
        }
        else if (BR.dialogUiConfig == variableId) {
            setDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.home.BindableHomeViewModel) variable);
        }
        else if (BR.badgeViewModel == variableId) {
            setBadgeViewModel((com.ralleria.android.neutron.modulesapi.common.BadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. Setting the same value again still marks it
     * dirty.
     */
    public void setDecorator(@Nullable com.ralleria.android.neutron.home.ui.HomeListDecorator Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.decorator);
        super.requestRebind();
    }
    public void setCurrentProfileViewModel(@Nullable com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel CurrentProfileViewModel) {
        this.mCurrentProfileViewModel = CurrentProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentProfileViewModel);
        super.requestRebind();
    }
    public void setToolbarViewModel(@Nullable com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setPrivacyViewModel(@Nullable com.ralleria.android.neutron.home.ui.PrivacyViewModel PrivacyViewModel) {
        this.mPrivacyViewModel = PrivacyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.privacyViewModel);
        super.requestRebind();
    }
    public void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig DialogUiConfig) {
        this.mDialogUiConfig = DialogUiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialogUiConfig);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralleria.android.neutron.home.BindableHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setBadgeViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel BadgeViewModel) {
        this.mBadgeViewModel = BadgeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badgeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe lifecycle-aware data with the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbarContent binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContent((com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContent(com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding ToolbarContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; changes to single
        // properties are ignored here.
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
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter called while bindings
            // run sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so each test below uses one consistent value even if a
        // setter runs concurrently.
        com.ralleria.android.neutron.home.ui.HomeListDecorator decorator = mDecorator;
        com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel currentProfileViewModel = mCurrentProfileViewModel;
        com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.ralleria.android.neutron.home.ui.PrivacyViewModel privacyViewModel = mPrivacyViewModel;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig = mDialogUiConfig;
        com.ralleria.android.neutron.home.BindableHomeViewModel viewModel = mViewModel;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel badgeViewModel = mBadgeViewModel;

        // Each mask is one variable bit plus 0x100. After setPrivacyViewModel the flags are 0x10,
        // and 0x10 & 0x110 is nonzero, so only this line forwards. After invalidateAll the flags
        // are 0x100, and all seven lines run.
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView01.setViewModel(privacyViewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView1.setDialogUiConfig(dialogUiConfig);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView1.setDecorator(decorator);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.toolbarContent.setBadgeViewModel(badgeViewModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.toolbarContent.setCurrentProfileViewModel(currentProfileViewModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.toolbarContent.setViewModel(toolbarViewModel);
        }
        // Runs the includes' pending bindings now, in this order, so their views reflect the
        // forwarded values by the end of this pass.
        executeBindingsOn(toolbarContent);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContent
        flag 1 (0x2L): decorator
        flag 2 (0x4L): currentProfileViewModel
        flag 3 (0x8L): toolbarViewModel
        flag 4 (0x10L): privacyViewModel
        flag 5 (0x20L): dialogUiConfig
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): badgeViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
