/*
 * Turns the player view model into the state of the live upper controls. Setting the model raises
 * its dirty bit and requests a rebind. executeBindings reads the title, subtitle and metadata
 * visibility LiveData, registers an observer for each under local fields 0 to 2, and writes the
 * views from their current values. Any later LiveData change goes through onFieldChange and
 * triggers another full rebind.
 */
package com.ralleria.android.neutron.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.player.BR;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;

/**
 * Binds video_media_controls_live: the back button calls the view model, the title and subtitle follow
 * its item and hide while an ad plays. The play button, seek bar and time belong to the media
 * controls presenter.
 */
public class VideoMediaControlsLiveBindingImpl extends VideoMediaControlsLiveBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. A view without an entry is not
     * captured.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 back button, 2 title, 3 subtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controls_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    /**
     * Dirty bits: 0x1 to 0x4 for local fields 0 to 2, 0x8 for the player view model, and 0x10 for
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoMediaControlsLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoMediaControlsLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData registered in executeBindings. The casts
        // follow the slot order in sViewsWithIds.
        super(bindingComponent, root, 3, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, which is harmless because executeBindings rebinds every
            // view from every source.
            mDirtyFlags = 0x10L;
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
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((MobilePlayerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel) {
        // The model is stored before the bit is set and the rebind is requested, so the pass that
        // follows reads it. notifyPropertyChanged tells property listeners that the bindable
        // changed.
        this.mMobilePlayerViewModel = mobilePlayerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mobilePlayerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 title, 1 subtitle, 2 metadata visibility: any change rebinds.
        synchronized (this) {
            // Example: the subtitle is local field 1, so 1L << 1 sets 0x2. Returning true lets the
            // library schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags first means a change that arrives during binding sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        // Kept in a final local so the click lambda uses the model that was bound at that moment.
        final MobilePlayerViewModel viewModel = mMobilePlayerViewModel;
        LiveData<String> titleData = viewModel == null ? null : viewModel.getTitle();
        LiveData<String> subtitleData = viewModel == null ? null : viewModel.getSubtitle();
        LiveData<Boolean> metadataVisible = viewModel == null ? null : viewModel.getMetadataVisible();
        // Each call replaces the observer held under that local field id. A null LiveData just
        // removes it.
        updateLiveDataRegistration(0, titleData);
        updateLiveDataRegistration(1, subtitleData);
        updateLiveDataRegistration(2, metadataVisible);
        // VISIBLE with no view model or a true value. A false or still-empty value becomes false
        // through safeUnbox and hides the texts as INVISIBLE, so they keep their space.
        int visibility = metadataVisible == null || safeUnbox(metadataVisible.getValue()) ? View.VISIBLE : View.INVISIBLE;
        // Each view may be absent from the inflated layout, so it is checked before it is written.
        if (title != null) {
            title.setText(titleData == null ? null : titleData.getValue());
            title.setVisibility(visibility);
        }
        if (subtitle != null) {
            subtitle.setText(subtitleData == null ? null : subtitleData.getValue());
            subtitle.setVisibility(visibility);
        }
        if (controlsBack != null) {
            // Without a view model, any earlier listener is removed.
            controlsBack.setOnClickListener(viewModel == null ? null : v -> viewModel.onBackButtonClicked());
        }
    }
}
