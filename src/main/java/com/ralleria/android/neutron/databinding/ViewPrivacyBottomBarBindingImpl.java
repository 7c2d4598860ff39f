/*
 * Binds the bar from a PrivacyViewModel through a dirty bit mask: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock, then rebinds
 * visibility and the click listener when either bit is set. The constructor maps the root and the
 * privacy view into two slots and then invalidates, so the first pass binds even without a view
 * model.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.home.ui.PrivacyViewModel;

/**
 * Binds view_privacy_bottom_bar: the bar shows when the flavour has a privacy button, and a click
 * on it goes to the view model.
 */
public class ViewPrivacyBottomBarBindingImpl extends ViewPrivacyBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the privacy button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.privacy to slot 1, which the constructor reads back as the button.
        sViewsWithIds.put(R.id.privacy, 1);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View privacy;
    private long mDirtyFlags = -1L;

    public ViewPrivacyBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewPrivacyBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.privacy = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning here drops any pending 0x1 bit. That is harmless, because executeBindings
            // tests 0x3 and rebinds everything.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((PrivacyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PrivacyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask before binding lets a change made during the pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        // Held in a final local so the click lambda keeps this pass's view model.
        final PrivacyViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model hides the bar, and GONE also frees the space it took.
            this.mboundView0.setVisibility(viewModel != null && viewModel.getPrivacyButtonVisible() ? View.VISIBLE : View.GONE);
            // With no view model the listener is removed instead of being left on an older one.
            this.privacy.setOnClickListener(viewModel == null ? null : v -> viewModel.showPrivacy());
        }
    }
}
