/*
 * Binds one short-form clip row: the root view passes clicks to the clip, and a TextView shows its
 * title. Nothing is observed, so the row changes only when setVariable sets a new item.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.shortform.ShortFormItemAdapterItem;

/** Binds view_short_form_item to its clip (viewModel): its title (binding 1); a click plays it. */
public class ViewShortFormItemBindingImpl extends ViewDataBinding {

    @NonNull
    private final TextView shortformTitle;

    @Nullable
    private ShortFormItemAdapterItem mViewModel;
    private boolean dirty = true;

    public ViewShortFormItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewShortFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the clip's title is a plain value and nothing is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[0]).setOnClickListener(v -> {
            ShortFormItemAdapterItem viewModel = mViewModel;
            if (viewModel != null) viewModel.onClicked();
        });
        this.shortformTitle = (TextView) bindings[1];
        this.shortformTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) return false;
        this.mViewModel = (ShortFormItemAdapterItem) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ShortFormItemAdapterItem viewModel = mViewModel;
        // A null item clears the title instead of keeping the previous clip's text.
        shortformTitle.setText(viewModel != null ? viewModel.getTitle() : null);
    }
}
