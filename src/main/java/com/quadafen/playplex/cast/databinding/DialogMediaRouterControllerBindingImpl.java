/*
 * Binds a MediaRouteViewModel to the media route controller dialog layout: it shows the view
 * model's image, title, subtitle, playback button and visibilities, and sends clicks on the image
 * and playback button back to the view model. setViewModel or a whole-object change notification
 * sets a dirty value and requests a rebind; executeBindings later snapshots that mask and pushes
 * values into the views. Value 1 tracks the view model, and value 2 is set only by invalidateAll
 * and also gates the one-time click listener setup; the mask is read and written under the
 * instance lock.
 */
package com.quadafen.playplex.cast.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.quadafen.playplex.cast.BR;
import com.quadafen.playplex.cast.R;
import com.quadafen.playplex.cast.generated.callback.BindingAction;
import com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel;

public class DialogMediaRouterControllerBindingImpl extends DialogMediaRouterControllerBinding implements BindingAction.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change mask: 1 means the view model changed, 2 means a full rebind including
     * listeners; zero means nothing is left to bind.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    /**
     * Click callbacks with source ids 1 and 2; both dispatch into _internalCallbackInvoke with
     * their id.
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback2;

    static {
        sViewsWithIds.put(R.id.titles, 7);
    }

    public DialogMediaRouterControllerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's 8 views into array slots 0 to 7 before the private constructor
        // assigns them to fields.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DialogMediaRouterControllerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Passes 1 as the count of observed fields: slot 0 holds the view model registered in
        // setViewModel.
        super(dataBindingComponent, view, 1, (ImageView) boundViews[1], (AppCompatTextView) boundViews[5], (AppCompatTextView) boundViews[4], (RelativeLayout) boundViews[3], (ImageView) boundViews[6], (LinearLayout) boundViews[7]);
        this.mDirtyFlags = -1L;
        // Clears the tags used to locate views during mapping so the views carry no leftover tag.
        this.castDialogContentImage.setTag(null);
        this.castDialogContentSubtitle.setTag(null);
        this.castDialogContentTitle.setTag(null);
        this.castDialogController.setTag(null);
        this.castDialogPlaybackButton.setTag(null);
        this.mboundView0 = (LinearLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) boundViews[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        this.mCallback1 = new BindingAction(this, 1);
        this.mCallback2 = new BindingAction(this, 2);
        // Requests the first bind; because the mask is then 2, that pass also installs the click
        // listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask; value 2 passes both the &3 and &2 checks in
            // executeBindings, so every view and both listeners are rebound.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewModel (100) returns false, telling the caller this binding has no
        // such variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MediaRouteViewModel) variable);
        return true;
    }

    @Override // com.quadafen.playplex.cast.databinding.DialogMediaRouterControllerBinding
    public void setViewModel(@Nullable MediaRouteViewModel mediaRouteViewModel) {
        // Moves the change listener from the previous view model to the new one in slot 0, so
        // later notifications reach onFieldChange.
        updateRegistration(0, mediaRouteViewModel);
        this.mViewModel = mediaRouteViewModel;
        synchronized (this) {
            // Sets only value 1, so the next pass refreshes view values but leaves the click
            // listeners from the first full bind in place.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MediaRouteViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(@Nullable MediaRouteViewModel mediaRouteViewModel, int fieldId) {
        // Only a whole-object change (_all, id 0) marks the binding dirty; a notification for a
        // single property returns false and triggers no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String subtitle;
        Drawable playbackButton;
        String imageUrl;
        String title;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving during binding sets
            // the mask again and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MediaRouteViewModel mediaRouteViewModel = this.mViewModel;
        int metadataVisibility = 0;
        int noMediaMessageVisibility = 0;
        // With no view model, text and images bind to null and both visibilities stay 0, which is
        // View.VISIBLE; for example, right after construction the mask is 2 and mViewModel is
        // null, so the views are still updated with these defaults.
        if ((dirtyFlags & 3) == 0 || mediaRouteViewModel == null) {
            subtitle = null;
            playbackButton = null;
            imageUrl = null;
            title = null;
        } else {
            imageUrl = mediaRouteViewModel.getImageUrl();
            title = mediaRouteViewModel.getTitle();
            noMediaMessageVisibility = mediaRouteViewModel.getNoMediaMessageVisibility();
            subtitle = mediaRouteViewModel.getSubtitle();
            playbackButton = mediaRouteViewModel.getPlaybackButton();
            metadataVisibility = mediaRouteViewModel.getMetadataVisibility();
        }
        if ((dirtyFlags & 3) != 0) {
            this.castDialogContentImage.setVisibility(metadataVisibility);
            // Loads imageUrl into the content image with cast_dialog_fallback as the fallback
            // drawable, resolved from the image view's context on every such pass.
            ImageViewBindingAdaptersKt._bindImageUrl(this.castDialogContentImage, null, imageUrl, null, null, null, null, null, AppCompatResources.getDrawable(this.castDialogContentImage.getContext(), R.drawable.cast_dialog_fallback), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.castDialogContentSubtitle, subtitle);
            TextViewBindingAdapter.setText(this.castDialogContentTitle, title);
            // The controller row shares the image's metadata visibility, while the no-media
            // message in mboundView2 uses its own visibility.
            this.castDialogController.setVisibility(metadataVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.castDialogPlaybackButton, playbackButton);
            this.mboundView2.setVisibility(noMediaMessageVisibility);
        }
        // Listeners hold the callbacks rather than the view model, so they are set only on a full
        // rebind and read mViewModel at click time.
        if ((dirtyFlags & 2) != 0) {
            BindingAdaptersKt._setOnClickSound(this.castDialogContentImage, null, this.mCallback1, null);
            BindingAdaptersKt._setOnClickSound(this.castDialogPlaybackButton, null, this.mCallback2, null);
        }
    }

    @Override // com.quadafen.playplex.cast.generated.callback.BindingAction.Listener
    public final void _internalCallbackInvoke(int sourceId) {
        boolean hasViewModel = false;
        // Source 1 is the content image and source 2 the playback button; any other id does
        // nothing, and a click while no view model is set is ignored.
        if (sourceId == 1) {
            MediaRouteViewModel mediaRouteViewModel = this.mViewModel;
            if (mediaRouteViewModel != null) {
                hasViewModel = true;
            }
            if (!hasViewModel) {
                return;
            }
            mediaRouteViewModel.onImageClicked();
        } else if (sourceId != 2) {
        } else {
            MediaRouteViewModel mediaRouteViewModel2 = this.mViewModel;
            if (mediaRouteViewModel2 != null) {
                hasViewModel = true;
            }
            if (!hasViewModel) {
                return;
            }
            mediaRouteViewModel2.onPlaybackButtonClicked();
        }
    }
}
