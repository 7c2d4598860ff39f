/*
 * Binds one long-form video row: the root view passes clicks to the item, and three TextViews show
 * its title, its description and its formatted length. No LiveData is observed, so the views
 * change only when setVariable sets a new item and invalidateAll requests a rebind.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;

/** Binds view_long_form_item to its video (viewModel): title, description and length (bindings 1 to 3); a click plays it. */
public class ViewLongFormItemBindingImpl extends ViewDataBinding {

    @NonNull
    private final TextView episodeTitle;
    @NonNull
    private final TextView episodeDescription;
    @NonNull
    private final TextView duration;

    @Nullable
    private LongFormItemAdapterItem mViewModel;
    private boolean dirty = true;

    public ViewLongFormItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewLongFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item exposes plain values and nothing observable.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[0]).setOnClickListener(v -> {
            LongFormItemAdapterItem viewModel = mViewModel;
            if (viewModel != null) viewModel.onClicked();
        });
        this.episodeTitle = (TextView) bindings[1];
        this.episodeTitle.setTag(null);
        this.episodeDescription = (TextView) bindings[2];
        this.episodeDescription.setTag(null);
        this.duration = (TextView) bindings[3];
        this.duration.setTag(null);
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
        this.mViewModel = (LongFormItemAdapterItem) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        LongFormItemAdapterItem viewModel = mViewModel;
        // A null item clears the text views instead of leaving the previous item's text in place.
        episodeTitle.setText(viewModel != null ? viewModel.getTitle() : null);
        episodeDescription.setText(viewModel != null ? viewModel.getDescription() : null);
        // The length is an IText, empty when the duration is zero or less, so it goes through the
        // shared text adapter instead of setText.
        TextViewTextBindingAdaptersKt.setText(duration, viewModel != null ? viewModel.getDuration() : null);
    }
}
