/*
 * Turns two view models into the state of the upper controls. Setting either view model raises its
 * dirty bit and requests a rebind. executeBindings then reads the title, subtitle, metadata
 * visibility and content rating LiveData, registers an observer for each under local fields 0 to
 * 3, and writes every view from their current values. A later change in any of those LiveData
 * reaches onFieldChange, which raises another full rebind.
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
import com.quadafen.playplex.domain.model.ContentRating;
import com.quadafen.playplex.domain.model.ContentRatingsKt;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;
import com.ralleria.android.neutron.player.contentrating.UpperControlsContentRatingViewModel;

/**
 * Binds video_media_controls: the back button calls the view model, the title and subtitle follow
 * its item and hide while an ad plays; the content rating shows the rating that its view model gives,
 * by its type name, and hides when there is none. The play button, seek bar and time belong to the
 * media controls presenter.
 */
public class VideoMediaControlsBindingImpl extends VideoMediaControlsBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns. A view whose id has no entry
     * here is not captured.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 back button, 2 title, 3 subtitle, 4 content rating.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controls_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        // This id comes from the com.ralleria.android.neutron R class, not from the player
        // module's R like the other three.
        sViewsWithIds.put(com.ralleria.android.neutron.R.id.contentRating, 4);
    }

    /**
     * Dirty bits: 0x1 to 0x8 for local fields 0 to 3, 0x10 for the player view model, 0x20 for the
     * rating view model, and 0x40 for invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoMediaControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views. The array then goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoMediaControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData observed in executeBindings. The slot casts
        // must follow the order in sViewsWithIds.
        super(bindingComponent, root, 4, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them in. executeBindings reads every source
            // regardless of which bits are set.
            mDirtyFlags = 0x40L;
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
        if (BR.upperControlsContentRatingViewModel == variableId) {
            setUpperControlsContentRatingViewModel((UpperControlsContentRatingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the scheduled
        // executeBindings sees the new model. notifyPropertyChanged tells outside listeners that
        // the bindable changed.
        this.mMobilePlayerViewModel = mobilePlayerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mobilePlayerViewModel);
        super.requestRebind();
    }

    @Override
    public void setUpperControlsContentRatingViewModel(@Nullable UpperControlsContentRatingViewModel upperControlsContentRatingViewModel) {
        // Same order as the player setter, under bit 0x20.
        this.mUpperControlsContentRatingViewModel = upperControlsContentRatingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.upperControlsContentRatingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 title, 1 subtitle, 2 metadata visibility, 3 content rating: any change rebinds.
        synchronized (this) {
            // Example: the content rating is local field 3, so 1L << 3 sets 0x8. Returning true
            // makes the library schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before anything is read. A change that arrives during binding
            // therefore sets a new bit and another pass follows.
            mDirtyFlags = 0;
        }
        // Copied into a final local so the click lambda keeps the model that was present at bind
        // time.
        final MobilePlayerViewModel viewModel = mMobilePlayerViewModel;
        LiveData<String> titleData = viewModel == null ? null : viewModel.getTitle();
        LiveData<String> subtitleData = viewModel == null ? null : viewModel.getSubtitle();
        LiveData<Boolean> metadataVisible = viewModel == null ? null : viewModel.getMetadataVisible();
        // Registering under the same local field id replaces the previous observer. Passing null,
        // as when no view model is set, only removes it.
        updateLiveDataRegistration(0, titleData);
        updateLiveDataRegistration(1, subtitleData);
        updateLiveDataRegistration(2, metadataVisible);
        final UpperControlsContentRatingViewModel ratingViewModel = mUpperControlsContentRatingViewModel;
        LiveData<ContentRating> ratingData = ratingViewModel == null ? null : ratingViewModel.getContentRating();
        updateLiveDataRegistration(3, ratingData);
        // A LiveData with no value yet gives a null rating here.
        ContentRating rating = ratingData == null ? null : ratingData.getValue();
        // VISIBLE when there is no view model or the value is true. A null or false value gives
        // INVISIBLE, because safeUnbox turns null into false. INVISIBLE keeps the texts' layout
        // space.
        int visibility = metadataVisible == null || safeUnbox(metadataVisible.getValue()) ? View.VISIBLE : View.INVISIBLE;
        // A slot is null when the inflated layout lacks that id, so each view is checked before it
        // is written.
        if (title != null) {
            title.setText(titleData == null ? null : titleData.getValue());
            title.setVisibility(visibility);
        }
        if (subtitle != null) {
            subtitle.setText(subtitleData == null ? null : subtitleData.getValue());
            subtitle.setVisibility(visibility);
        }
        if (contentRating != null) {
            contentRating.setText(ContentRatingsKt.isDefined(rating) ? rating.getTypeName() : null);
            // Uses GONE rather than INVISIBLE, so an undefined rating takes up no room.
            contentRating.setVisibility(ContentRatingsKt.isDefined(rating) ? View.VISIBLE : View.GONE);
        }
        if (controlsBack != null) {
            // A null view model clears any earlier click listener.
            controlsBack.setOnClickListener(viewModel == null ? null : v -> viewModel.onBackButtonClicked());
        }
    }
}
