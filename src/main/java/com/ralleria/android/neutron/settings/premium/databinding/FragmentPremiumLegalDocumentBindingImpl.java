/*
 * Shows a LegalDocumentViewModel's title in an included toolbar and its content in a text view,
 * rebinding only the parts that changed. Each source sets its own bit in mDirtyFlags: the title
 * and content LiveData through onFieldChange, the view model through its setter, and the first
 * pass through invalidateAll. executeBindings takes and clears the bits, runs each branch whose
 * mask overlaps them and ends by executing the toolbar's own pending bindings.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.settings.premium.BR;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel;
import com.sybenia.shared.android.databinding.BindingAction;

/**
 * Binds fragment_premium_legal_document: the toolbar (slot 2, an include) shows the document's title and goes
 * back through the view model; the text view (slot 1) shows its content. Local fields: 0 title, 1 content.
 */
public class FragmentPremiumLegalDocumentBindingImpl extends FragmentPremiumLegalDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 3 slots: the root, the content text view and the included commons_toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"commons_toolbar"},
            new int[] {2},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
    }

    @NonNull
    private final CommonsToolbarBinding toolbar;

    /** 0x1: the title; 0x2: the content; 0x4: the view model; 0x8: the first pass. */
    private long mDirtyFlags = -1L;

    public FragmentPremiumLegalDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentPremiumLegalDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, for the title and content LiveData registered in executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.premiumLegalDocumentContent.setTag(null);
        this.toolbar = (CommonsToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask below, so this bit alone reruns all branches.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while only the included toolbar has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LegalDocumentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LegalDocumentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // A new model sets only 0x4, which lies in the masks 0xd, 0xe and 0xc, so title,
            // content and back action are all rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of local fields 0 and 1 count; anything else is reported as
        // not handled.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Example: the content LiveData emits, field 1 sets 0x2, and only the 0xe branch runs,
            // leaving the toolbar title as it was.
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
        final LegalDocumentViewModel viewModel = mViewModel;
        // 0xd combines the title, view model and first-pass bits.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> title = viewModel == null ? null : viewModel.getTitle();
            // Moves the title observer to the current model's LiveData, or drops it when the model
            // is null.
            updateLiveDataRegistration(0, title);
            toolbar.setTitle(title == null ? null : title.getValue());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> content = viewModel == null ? null : viewModel.getContent();
            updateLiveDataRegistration(1, content);
            premiumLegalDocumentContent.setText(content == null ? null : content.getValue());
        }
        // The back action depends only on the view model or the first pass; a null model clears
        // it.
        if ((dirtyFlags & 0xcL) != 0) {
            toolbar.setOnBackPressed(viewModel == null ? null : (BindingAction) viewModel::goBack);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            toolbar.setIsTitleVisible(true);
            toolbar.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
        }
        // Applies the toolbar values set above within this same pass.
        executeBindingsOn(toolbar);
    }
}
