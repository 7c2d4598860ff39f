/*
 * Binds the home toolbar layout and pushes its variables into the included settings button.
 * Setting the badge or toolbar model stores it, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits, passes the changed models to settingsLayout,
 * updates search visibility and its click listener, and finally runs the included binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into
 * settingsLayout as well, so both bindings stay in step.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;

/**
 * Binds view_main_toolbar_content: search shows while the view model offers it and reports its
 * clicks there; the included settings button gets the same view model and the badge.
 */
public class ViewMainToolbarContentBindingImpl extends ViewMainToolbarContentBinding {

    /**
     * Tells mapBindings that slot 1 holds an included home_settings_button, which it binds as its
     * own nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots so mapBindings can store the logo, cast stub and search views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the included settings button, 2 logo, 3 cast stub, 4 search.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"home_settings_button"},
            new int[] {1},
            new int[] {R.layout.home_settings_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_logo, 2);
        sViewsWithIds.put(R.id.media_route_button_stub, 3);
        sViewsWithIds.put(R.id.search, 4);
    }

    /**
     * The root view as mapped in slot 0; only its tag is cleared.
     */
    @NonNull
    private final View mboundView0;
    /**
     * Bit 0x1 means the badge changed, 0x4 the toolbar model, and 0x8 a full rebind. It starts as
     * all ones, but the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewMainToolbarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the table sizes above; with a layout that has no search view, slot
        // 4 stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewMainToolbarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wraps the raw ViewStub in a ViewStubProxy so the stub can be handled whether or not it
        // has been inflated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (android.widget.ImageView) bindings[4]
            , (HomeSettingsButtonBinding) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag mapBindings left on the root.
        this.mboundView0.setTag(null);
        // Lets the proxy bind the stub's layout through this binding once the stub inflates.
        this.mediaRouteButtonStub.setContainingBinding(this);
        // Registers the included binding as a child so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.settingsLayout);
        setRootTag(root);
        // Forces the first pass to bind everything, including the included settings button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, since 0x8 already covers every branch in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes its own
        // expressions.
        settingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are clear.
        return settingsLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.badgeViewModel == variableId) {
            setBadgeViewModel((BadgeViewModel) variable);
        } else if (BR.currentProfileViewModel == variableId) {
            setCurrentProfileViewModel((CurrentProfileViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            // Only the badge, profile and toolbar ids are accepted; any other id returns false
            // with nothing stored.
            return false;
        }
        return true;
    }

    @Override
    public void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel) {
        this.mBadgeViewModel = badgeViewModel;
        synchronized(this) {
            // Marks the badge as changed so only the badge branch runs next: 0x1 & 0x9 is nonzero,
            // but 0x1 & 0xc is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badgeViewModel);
        // Schedules executeBindings instead of running it now, so several setters called together
        // share one binding pass.
        super.requestRebind();
    }

    @Override
    public void setCurrentProfileViewModel(@Nullable CurrentProfileViewModel currentProfileViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, so no view
        // updates from this call alone.
        this.mCurrentProfileViewModel = currentProfileViewModel;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // For example, flags of 0x4 pass the 0xc check in executeBindings and fail the 0x9
            // check, so only the search view and the settings view model are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so its LiveData-driven expressions follow
        // the same lifecycle.
        settingsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by the framework after requestRebind, never directly.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so both branches use the same values, and so the click
        // lambda captures a final reference.
        BadgeViewModel badgeViewModel = mBadgeViewModel;
        final ToolbarViewModel viewModel = mViewModel;
        // 0x9 covers a badge change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.settingsLayout.setBadgeViewModel(badgeViewModel);
        }
        // 0xc covers a toolbar model change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.settingsLayout.setViewModel(viewModel);
            if (this.search != null) {
                // With a null model or no search on offer, search becomes GONE and takes no space.
                this.search.setVisibility(viewModel != null && viewModel.getSearchAvailable() ? View.VISIBLE : View.GONE);
                // The listener calls the model that was current at bind time; a new model replaces
                // it on the next pass, and a null model removes it.
                this.search.setOnClickListener(viewModel == null ? null : v -> viewModel.onSearchClick());
            }
        }
        // Runs after the variables above are set, so the settings button reflects them in this
        // same pass.
        executeBindingsOn(settingsLayout);
    }
}
