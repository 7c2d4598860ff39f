/*
 * Drives the selector layout from a MultiChannelSelectorViewModel. The constructor sets up the
 * tray's layout manager and item spacing once, because neither depends on the model. Every later
 * change does two things: it sets the single dirty bit and requests a rebind. Such a change is a
 * new model through setVariable or the typed setter, or a change on any of three LiveData fields.
 * executeBindings then re-reads all three LiveData values. It applies the label, icon, click
 * handler, tray items and margin animation together.
 */
package com.sybenia.android.neutron.player.multichannel.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.player.multichannel.commons.BR;
import com.sybenia.android.neutron.player.multichannel.commons.R;
import com.sybenia.android.neutron.player.multichannel.internal.ChannelSelectorIconPosition;
import com.sybenia.android.neutron.player.multichannel.internal.MultichannelSelectorTrayBindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;

/**
 * Binds the selector's view model: the channels button shows the tray's label and, while the tray is
 * closed, its icon, and toggles the tray; the tray lists the channels and slides up from below the
 * screen while open. Any change of the view model or of its tray state, items or label rebinds all.
 */
public class MultiChannelSelectorBindingImpl extends MultiChannelSelectorBinding {
    /** How long the tray takes to slide in or out. */
    private static final long TRAY_ANIMATION_MILLIS = 300L;

    /**
     * A single bit, as in the row binding: nonzero means a full rebind is pending, and the
     * starting 1 forces the first pass.
     */
    private long mDirtyFlags = 1L;

    public MultiChannelSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the button at 1 and the tray at 2, matching the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MultiChannelSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observable fields: the tray-expanded, items and label LiveData, which
        // occupy slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3,
            (android.widget.TextView) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.liveVideoControlsShowChannels.setTag(null);
        this.multichannelTray.setTag(null);
        // Set here rather than on each rebind, so a rebind never replaces the layout manager. The
        // tray scrolls horizontally and is not reversed.
        this.multichannelTray.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(
            root.getContext(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        // getDimension returns the multichannel_tray_items_spacing dimension already converted to
        // pixels.
        RecyclerViewDecorationBindingAdaptersKt._bindLinearLayoutItemSpacing(this.multichannelTray,
            root.getResources().getDimension(R.dimen.multichannel_tray_items_spacing));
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
        if (BR.multiChannelSelectorViewModel == variableId) {
            setMultiChannelSelectorViewModel((MultiChannelSelectorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMultiChannelSelectorViewModel(@Nullable MultiChannelSelectorViewModel viewModel) {
        this.mMultiChannelSelectorViewModel = viewModel;
        invalidateAll();
        notifyPropertyChanged(BR.multiChannelSelectorViewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the three LiveData slots reports here. The slot id is not checked because every
        // change rebinds everything.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        final MultiChannelSelectorViewModel viewModel = mMultiChannelSelectorViewModel;
        LiveData<Boolean> isTrayExpanded = viewModel == null ? null : viewModel.isTrayExpanded();
        LiveData<java.util.List<com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelAdapterItem>> items =
            viewModel == null ? null : viewModel.getItems();
        LiveData<com.sybenia.shared.android.util.text.IText> label =
            viewModel == null ? null : viewModel.getChannelsVisibilityToggleButtonLabel();
        // Registered again on every pass, so when the model changes or becomes null the old
        // observers are dropped and the new LiveData take slots 0 to 2.
        updateLiveDataRegistration(0, isTrayExpanded);
        updateLiveDataRegistration(1, items);
        updateLiveDataRegistration(2, label);
        // Read once so that the icon and the margin animation below see the same expanded state.
        Boolean expanded = isTrayExpanded == null ? null : isTrayExpanded.getValue();

        TextViewTextBindingAdaptersKt.setText(this.liveVideoControlsShowChannels, label == null ? null : label.getValue());
        // safeUnbox turns a null or unset expanded state into false, the value for a closed tray.
        MultichannelSelectorTrayBindingAdaptersKt._setChannelSelectorButtonIcon(this.liveVideoControlsShowChannels,
            safeUnbox(expanded),
            AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_multichannel_selector_channels),
            ChannelSelectorIconPosition.Start);
        this.liveVideoControlsShowChannels.setOnClickListener(
            viewModel == null ? null : v -> viewModel.onToggleChannelsButtonClicked());
        // Each change to the items reaches here through slot 1. The whole current list then goes
        // to the tray together with the model's binder; with no model, both are null.
        BindingAdaptersKt._bind(this.multichannelTray, viewModel == null ? null : viewModel.getBinder(),
            items == null ? null : items.getValue(), null);
        // Unlike the icon, this gets the boxed value, so null can reach it. With no model the
        // display height passed is 0; the duration is always TRAY_ANIMATION_MILLIS, 300 ms.
        MultichannelSelectorTrayBindingAdaptersKt._multichannelSelectorTopMarginAnimation(this.multichannelTray,
            expanded, TRAY_ANIMATION_MILLIS, viewModel == null ? 0 : viewModel.getDisplayHeightInPx());
    }
}
