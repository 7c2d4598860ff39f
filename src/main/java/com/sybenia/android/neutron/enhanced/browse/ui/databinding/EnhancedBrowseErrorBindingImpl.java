/*
 * Keeps the browse error view in step with its view model: setting the view model, or a change in
 * either registered LiveData, sets a dirty bit and schedules a rebind. executeBindings then
 * re-reads only the LiveData whose own bit, the view-model bit or the full-refresh bit is set. The
 * root's visibility follows errorVisible, the message follows errorMessage, and the button calls
 * onRetry on the view model that is set at click time.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseErrorViewModel;
import com.sybenia.android.neutron.enhanced.browse.ui.BR;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds enhanced_browse_error: it shows while viewModel.errorVisible holds, with viewModel.errorMessage,
 * and its button retries through viewModel.onRetry. Bits 0x1 and 0x2 are errorVisible and
 * errorMessage, 0x4 the view model, 0x8 a full refresh.
 */
public class EnhancedBrowseErrorBindingImpl extends EnhancedBrowseErrorBinding {

    @NonNull
    private final View root;
    @NonNull
    private final TextView message;
    @NonNull
    private final View button;

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x8, so both branches of
     * executeBindings run on the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnhancedBrowseErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EnhancedBrowseErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observation slots: 0 for errorVisible and 1 for errorMessage, matching the
        // indices given to updateLiveDataRegistration below.
        super(bindingComponent, root, 2);
        this.root = (View) bindings[0];
        this.root.setTag(null);
        this.message = (TextView) bindings[1];
        this.message.setTag(null);
        this.button = (View) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // The listener reads mViewModel when clicked, so a later setViewModel takes effect without
        // a rebind; with no view model set, the click does nothing.
        button.setOnClickListener(v -> {
            EnhancedBrowseErrorViewModel viewModel = mViewModel;
            if (viewModel != null) viewModel.onRetry();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EnhancedBrowseErrorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnhancedBrowseErrorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications on slot 0 or 1 count, and a LiveData change reports
        // BR._all; for example, a new errorMessage value arrives on slot 1 and sets bit 0x2.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        EnhancedBrowseErrorViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: errorVisible changed, a new view model, or a full refresh; a
        // message-only change (0x2) skips this branch.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> visible = viewModel != null ? viewModel.getErrorVisible() : null;
            // Moves slot 0's observer to the current LiveData, or drops it when that is null, so
            // that later value changes reach onFieldChange.
            updateLiveDataRegistration(0, visible);
            // A null view model, a null LiveData, or a LiveData with no value yet all pass null
            // here.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(root, visible != null ? visible.getValue() : null, false);
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same test for the message.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<IText> text = viewModel != null ? viewModel.getErrorMessage() : null;
            updateLiveDataRegistration(1, text);
            TextViewTextBindingAdaptersKt.setText(message, text != null ? text.getValue() : null);
        }
    }
}
