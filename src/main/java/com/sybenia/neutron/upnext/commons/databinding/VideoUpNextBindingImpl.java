/*
 * The constructor maps the three views, gives each a click listener and calls invalidateAll.
 * Setting the view model, or a change in one of its three LiveData, sets a bit and asks for a
 * rebind. executeBindings then takes the bits under the lock and runs each group whose mask they
 * hit, re-registering that group's LiveData and writing its view.
 */
package com.sybenia.neutron.upnext.commons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.neutron.upnext.commons.BR;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;

/**
 * Binds video_up_next: the overlay shows while upNextViewModel.visible holds; its two buttons show
 * the hide (or watch credits) text and the countdown, and a click outside them, on the hide button
 * or on the countdown goes to the view model. Bits 0x1 to 0x4 are visible, upNextHideText and
 * upNextInSecondsText; 0x8 is the view model, 0x10 a full refresh.
 */
public class VideoUpNextBindingImpl extends VideoUpNextBinding {

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * invalidateAll in the constructor replaces this with 0x10 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoUpNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VideoUpNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Each listener is set once and reads the current view model when clicked, so it follows
        // later setUpNextViewModel calls; a click with no view model does nothing.
        mboundView0.setOnClickListener(v -> {
            UpNextViewModel viewModel = mUpNextViewModel;
            if (viewModel != null) viewModel.onOutsideOfOverlayClicked();
        });
        mboundView1.setOnClickListener(v -> {
            UpNextViewModel viewModel = mUpNextViewModel;
            if (viewModel != null) viewModel.onShowCreditsButtonClicked();
        });
        mboundView2.setOnClickListener(v -> {
            UpNextViewModel viewModel = mUpNextViewModel;
            if (viewModel != null) viewModel.onUpNextButtonClicked();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so the next pass binds all three views.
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
        if (BR.upNextViewModel == variableId) {
            setUpNextViewModel((UpNextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUpNextViewModel(@Nullable UpNextViewModel upNextViewModel) {
        this.mUpNextViewModel = upNextViewModel;
        synchronized (this) {
            // 0x8 is also in every mask, so a new view model re-registers and rewrites all three
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.upNextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the visible, hide text and countdown LiveData, marked as 0x1, 0x2 and
        // 0x4; any other id, or any field other than _all, marks nothing and returns false.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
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
            // Clearing in the same locked step as the read keeps a change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        UpNextViewModel viewModel = mUpNextViewModel;
        // All three LiveData are read on every pass, though each is used only when its own mask
        // matches.
        LiveData<Boolean> visible = viewModel != null ? viewModel.getVisible() : null;
        LiveData<IText> hideText = viewModel != null ? viewModel.getUpNextHideText() : null;
        LiveData<IText> inSecondsText = viewModel != null ? viewModel.getUpNextInSecondsText() : null;
        // 0x19 is 0x1 | 0x8 | 0x10, and the masks below are built the same way: 0x1a for the hide
        // text and 0x1c for the countdown.
        if ((dirtyFlags & 0x19L) != 0) {
            updateLiveDataRegistration(0, visible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(mboundView0, visible != null ? visible.getValue() : null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, hideText);
            TextViewTextBindingAdaptersKt.setText(mboundView1, hideText != null ? hideText.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateLiveDataRegistration(2, inSecondsText);
            TextViewTextBindingAdaptersKt.setText(mboundView2, inSecondsText != null ? inSecondsText.getValue() : null);
        }
    }
}
