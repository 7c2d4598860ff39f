/*
 * Turns a MultiChannelItemViewModel into view state for one tray row. The setter and the live-data
 * callback only mark the binding dirty and request a rebind. executeBindings later clears the
 * single dirty bit and re-reads every value, with no tracking per field. The only observed field,
 * slot 0, is the model's isLiveNow LiveData; it is registered again on each pass, so a new model's
 * LiveData replaces the old one.
 */
package com.sybenia.android.neutron.player.multichannel.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.player.multichannel.commons.BR;
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelItemViewModel;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

/**
 * Binds a channel of the tray: its logo (described by the channel's name), "On now" while it plays, and a
 * click that chooses it. Any change of the view model or of its live-now state rebinds all.
 */
public class MultiChannelItemBindingImpl extends MultiChannelItemBinding {
    @NonNull
    private final View mboundView0;
    /**
     * One bit is enough: 1 means a full rebind is pending and 0 means the views match the model.
     * It starts at 1 so the first pass always runs.
     */
    private long mDirtyFlags = 1L;

    public MultiChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the two tagged children into a three-slot array, which
        // the next constructor reads as 0 root, 1 image and 2 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MultiChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single slot 0 used by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 1,
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        // The layout's binding tags are cleared once the views are found. setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mutlichannelItemImage.setTag(null);
        this.multichannelItemOnNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (BR.channelItemViewModel == variableId) {
            setChannelItemViewModel((MultiChannelItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setChannelItemViewModel(@Nullable MultiChannelItemViewModel viewModel) {
        this.mChannelItemViewModel = viewModel;
        invalidateAll();
        notifyPropertyChanged(BR.channelItemViewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with any id other than BR._all is ignored; returning true lets the
        // framework go on to rebind.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the model is read, so a change that
            // arrives mid-pass sets it again and gets its own rebind.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        final MultiChannelItemViewModel viewModel = mChannelItemViewModel;
        LiveData<Boolean> isLiveNow = viewModel == null ? null : viewModel.isLiveNow();
        // With a null model this passes null, which drops the previous observer so that an old
        // row's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, isLiveNow);

        ImageViewBindingAdaptersKt._bindImageUrl(this.mutlichannelItemImage, null, viewModel == null ? null : viewModel.getImageUrl(),
            null, null, null, null, null, null, null, null, null, null, null, null);
        this.mutlichannelItemImage.setContentDescription(viewModel == null ? null : viewModel.getTitle());
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.multichannelItemOnNow, isLiveNow == null ? null : isLiveNow.getValue(), false);
        // With a null model the listener is removed instead of being left pointing at a previous
        // channel.
        this.mboundView0.setOnClickListener(viewModel == null ? null : v -> viewModel.onClick());
    }
}
