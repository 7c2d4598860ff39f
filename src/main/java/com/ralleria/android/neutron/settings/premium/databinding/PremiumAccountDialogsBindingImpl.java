/*
 * Shows two dialogs from a PremiumAccountViewModel. Each dialog's config and button view model are
 * bound once, whenever a new view model is set. Its visibility follows a LiveData that the binding
 * observes. setViewModel raises both dirty flags. A change in either LiveData reaches
 * onFieldChange, which raises only mDirty. executeBindings then reads and clears the flags under a
 * lock, re-registers the two LiveData observers, binds the dialogs if the view model changed, and
 * sets each dialog's visibility.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.ralleria.android.neutron.commons.ui.DialogView;
import com.ralleria.android.neutron.commons.ui.DialogViewKt;
import com.ralleria.android.neutron.settings.premium.BR;
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountViewModel;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

/**
 * Binds premium_account_dialogs: the confirm dialog (slot 1) and the retry dialog (slot 2) of clearing the watch
 * history, each with its config and buttons, shown while the view model says so. Local fields: 0 and 1, those two.
 */
public class PremiumAccountDialogsBindingImpl extends PremiumAccountDialogsBinding {

    @NonNull
    private final DialogView clearDialog;

    @NonNull
    private final DialogView unableToClearDialog;

    /**
     * Starts true, so the first executeBindings pass always runs.
     */
    private boolean mDirty = true;

    /** Set when the view model changes: the dialogs' configs and buttons are bound once a view model. */
    private boolean mViewModelDirty = true;

    public PremiumAccountDialogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings collects three slots: the root plus the two dialogs. The root arrives as an
        // array of top-level views, and root[0] becomes the binding's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PremiumAccountDialogsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Two local fields: slots 0 and 1, for the two visibility LiveData registered in
        // executeBindings.
        super(bindingComponent, root[0], 2);
        ((View) bindings[0]).setTag(null);
        this.clearDialog = (DialogView) bindings[1];
        this.clearDialog.setTag(null);
        this.unableToClearDialog = (DialogView) bindings[2];
        this.unableToClearDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags may be set from any thread, while executeBindings reads and clears them under
        // the same lock.
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PremiumAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PremiumAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mViewModelDirty = true;
        }
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean viewModelDirty;
        synchronized (this) {
            if (!mDirty) return;
            mDirty = false;
            // Snapshotting and clearing both flags inside the lock means a change that arrives
            // during binding sets mDirty again for the next pass.
            viewModelDirty = mViewModelDirty;
            mViewModelDirty = false;
        }
        final PremiumAccountViewModel viewModel = mViewModel;
        LiveData<Boolean> clearVisible = viewModel == null ? null : viewModel.isClearWatchHistoryDialogVisible();
        LiveData<Boolean> unableVisible = viewModel == null ? null : viewModel.isUnableToClearWatchHistoryDialogVisible();
        // Passing the current LiveData, or null, moves the observer off whatever was registered
        // before. Swapping view models therefore stops watching the old one.
        updateLiveDataRegistration(0, clearVisible);
        updateLiveDataRegistration(1, unableVisible);
        // Example: after setViewModel, both flags are true and the dialogs are bound. When
        // isClearWatchHistoryDialogVisible later flips to true, only mDirty is set, so this block
        // is skipped and only the visibility lines run.
        if (viewModelDirty && viewModel != null) {
            DialogViewKt.bind(clearDialog, viewModel.getClearWatchHistoryDialogConfig(), viewModel.getClearWatchHistoryViewModel());
            DialogViewKt.bind(unableToClearDialog, viewModel.getUnableToClearWatchHistoryDialogConfig(),
                    viewModel.getUnableToClearWatchHistoryViewModel());
        }
        // A null view model or a null LiveData value passes null on to setVisibleOrGone, so the
        // adapter decides what null means.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(clearDialog, clearVisible == null ? null : clearVisible.getValue(), false);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(unableToClearDialog, unableVisible == null ? null : unableVisible.getValue(), false);
    }
}
