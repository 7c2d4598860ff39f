/*
 * Turns the section view model into view state. Setting the view model, or a change in either
 * observed LiveData, sets a dirty bit and schedules a rebind. executeBindings reads the view model
 * once, applies only the groups whose bits are set, then runs the button include's own pass. The
 * include also receives this binding's invalidation and lifecycle owner.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding;
import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.settings.grownups.internal.downloads.DownloadsSectionViewModel;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.Text;

/**
 * Binds downloads_section: the section shows while finished downloads are kept; its button opens the
 * delete-all dialog, whose buttons are the view model's. Slots: 0 the section, 1 the dialog,
 * 2 the settings_button include. Local fields: 0 isDownloadSectionVisible, 1 isDeleteAllDownloadsDialogVisible.
 */
public class DownloadsSectionBindingImpl extends DownloadsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots; the settings_button include sits inside the view in slot 0, and its binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"settings_button"},
            new int[] {2},
            new int[] {R.layout.settings_button});
    }

    @NonNull
    private final DialogShowingView deleteAllDialog;
    @NonNull
    private final SettingsButtonBinding deleteAllButton;

    /** 0x1: the section's visibility; 0x2: the dialog's visibility; 0x4: the view model; 0x8: the first pass. */
    private long mDirtyFlags = -1L;

    public DownloadsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, null));
    }

    private DownloadsSectionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two local fields, one per observed LiveData; roots[0] becomes this binding's root.
        super(bindingComponent, roots[0], 2, (LinearLayout) bindings[0]);
        this.downloadsSection.setTag(null);
        this.deleteAllDialog = (DialogShowingView) bindings[1];
        this.deleteAllDialog.setTag(null);
        this.deleteAllButton = (SettingsButtonBinding) bindings[2];
        // Links the include to this binding, so a rebind it requests is routed to this binding's
        // pass.
        setContainedBinding(this.deleteAllButton);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first-pass bit is set here; all four masks in executeBindings contain 0x8,
            // so the first pass sets every view and the label.
            mDirtyFlags = 0x8L;
        }
        deleteAllButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return deleteAllButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.downloadSectionViewModel == variableId) {
            setDownloadSectionViewModel((DownloadsSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDownloadSectionViewModel(@Nullable DownloadsSectionViewModel downloadSectionViewModel) {
        this.mDownloadSectionViewModel = downloadSectionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downloadSectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes under the same lifecycle as this binding.
        deleteAllButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local fields 0 and 1 count; e.g. a new value in the dialog's
        // LiveData arrives as field 1 and sets 0x2, which only the dialog's mask 0xe tests.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadsSectionViewModel viewModel = mDownloadSectionViewModel;
        // 0xd covers the section LiveData, the view model and the first pass; e.g. a new view
        // model (0x4) re-registers and re-reads visibility but leaves the label, whose mask is 0x8
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> visible = viewModel == null ? null : viewModel.isDownloadSectionVisible();
            // Replaces the previous LiveData registered as field 0, null included; its changes
            // arrive only while a lifecycle owner is set.
            updateLiveDataRegistration(0, visible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.downloadsSection, visible == null ? null : visible.getValue(), false);
        }
        // Depends on the view model alone, so a LiveData change (0x1 or 0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null action and null dialog settings instead of keeping
            // the old ones.
            deleteAllButton.setClickAction(viewModel == null ? null : viewModel::onDeleteAllClicked);
            this.deleteAllDialog.setDialogConfig(viewModel == null ? null : viewModel.getAccountLockedDialogConfig());
            this.deleteAllDialog.setDialogViewModel(viewModel == null ? null : viewModel.getAccountLockedDialogViewModel());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> dialogVisible = viewModel == null ? null : viewModel.isDeleteAllDownloadsDialogVisible();
            updateLiveDataRegistration(1, dialogVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.deleteAllDialog, dialogVisible == null ? null : dialogVisible.getValue(), false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            deleteAllButton.setButtonLabel(Text.of(com.ralleria.android.neutron.settings.grownups.R.string.settings_delete_all_pav));
        }
        // Runs last so the include binds the label and click action set above in this same pass.
        executeBindingsOn(deleteAllButton);
    }
}
