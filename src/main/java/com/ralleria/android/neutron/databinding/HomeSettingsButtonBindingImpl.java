/*
 * Rebinds the settings button from two models. The badge model's visibility LiveData drives the
 * dot view, and the toolbar model drives the icon's visibility and its click. Each setter and each
 * LiveData change sets its own dirty bit and requests a rebind. executeBindings clears the bits
 * under a lock and redoes only the parts whose masks they hit.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;

/**
 * Binds home_settings_button: the icon shows while settings are available and reports its clicks
 * to the view model; the dot follows the badge's visibility.
 */
public class HomeSettingsButtonBindingImpl extends HomeSettingsButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 badge dot, 2 settings icon. Local field 0: the badge's visibility.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_icon, 2);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View mboundView1;
    private long mDirtyFlags = -1L;

    public HomeSettingsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeSettingsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, 0xb and 0xc, so a full invalidate rebinds both the dot and
            // the icon.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.badgeViewModel == variableId) {
            setBadgeViewModel((BadgeViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel) {
        this.mBadgeViewModel = badgeViewModel;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xb, so a new badge model rebinds the dot and leaves the
            // icon alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.badgeViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new toolbar model rebinds the icon and not the
            // dot.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in the watched badge visibility, reported for slot 0 with BR._all, sets
        // bit 0x1. Other notifications are refused.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked step keeps bits set meanwhile for the next pass.
            mDirtyFlags = 0;
        }
        BadgeViewModel badgeViewModel = mBadgeViewModel;
        final ToolbarViewModel viewModel = mViewModel;
        // 0xb is 0x8 | 0x2 | 0x1: a full invalidate, a new badge model, or a visibility change.
        // For example, flags 0x1 give 0x1 & 0xb = 1, so the dot updates, but 0x1 & 0xc = 0, so the
        // icon does not.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Boolean> badgeVisibility = badgeViewModel != null ? badgeViewModel.getBadgeVisibility() : null;
            updateLiveDataRegistration(0, badgeVisibility);
            Boolean visible = badgeVisibility != null ? badgeVisibility.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing badge model or an unset
            // LiveData hides the dot.
            this.mboundView1.setVisibility(safeUnbox(visible) ? View.VISIBLE : View.GONE);
        }
        // 0xc is 0x8 | 0x4. getSettingsAvailable is read only here and is not observed, so a later
        // change shows only after a full invalidate or a new setViewModel call.
        if ((dirtyFlags & 0xcL) != 0 && this.settingsIcon != null) {
            this.settingsIcon.setVisibility(viewModel != null && viewModel.getSettingsAvailable() ? View.VISIBLE : View.GONE);
            // The lambda captures this pass's model. A null model clears the listener as well as
            // hiding the icon.
            this.settingsIcon.setOnClickListener(viewModel == null ? null : v -> viewModel.onSettingsClick());
        }
    }
}
