/*
 * Binds a details view model's watchlist state onto a button made of three views: an icon, a label
 * and a root container that takes the clicks. Setting the view model, or a change to its watchlist
 * LiveData, sets bits in a dirty mask and requests a rebind. executeBindings then reads and clears
 * the mask under the lock, reads the current state and pushes the icon, title, content
 * description, visibility and click action to the views. Bit 0x1 means the LiveData value changed,
 * 0x2 means the view model was replaced, and 0x4 means everything is invalid.
 */
package com.ralleria.android.neutron.details.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.details.BR;

public class WatchlistButtonBindingImpl extends WatchlistButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private com.ralleria.android.neutron.details.databinding.WatchlistButtonBindingImpl.BindingActionImpl mDetailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WatchlistButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 3 is the number of views collected into the bindings array, at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WatchlistButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the watchlist LiveData handled
        // in onFieldChange. Slot 1 is the icon, slot 2 the label and slot 0 the root.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.watchlistButtonIcon.setTag(null);
        this.watchlistButtonLabel.setTag(null);
        this.watchlistButtonRoot.setTag(null);
        // The root's tag is set to this binding only after the layout tags on all three views have
        // been cleared.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough to refresh everything, because executeBindings tests the mask
            // against both 0x7 (state views) and 0x6 (click action).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including a LiveData-only 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the detailsViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.detailsViewModel == variableId) {
            setDetailsViewModel((com.ralleria.android.neutron.details.DetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable com.ralleria.android.neutron.details.DetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized (this) {
            // This bit is set even for a null view model, so the next pass resets the views to
            // their defaults and hands the click adapter a null action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onChangeDetailsViewModelWatchlistState((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailsViewModelWatchlistState(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState> DetailsViewModelWatchlistState, int fieldId) {
        // Only an _all notification counts. Any other field id sets no bit and returns false,
        // since only the LiveData's whole value is read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed inside the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.details.DetailsViewModel detailsViewModel = mDetailsViewModel;
        // These are the defaults used when the view model, the LiveData or its value is null:
        // hidden, with no title, no description and icon 0.
        boolean detailsViewModelWatchlistStateVisible = false;
        java.lang.Integer detailsViewModelWatchlistStateDebugDescription = null;
        java.lang.Integer detailsViewModelWatchlistStateIcon = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState> detailsViewModelWatchlistState = null;
        int detailsViewModelWatchlistStateIconInt = 0;
        com.sybenia.shared.android.util.text.IText detailsViewModelWatchlistStateTitle = null;
        com.ralleria.android.neutron.details.databinding.WatchlistButtonBindingImpl.BindingActionImpl detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.commons.watchlist.WatchlistState detailsViewModelWatchlistStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (detailsViewModel != null) {
                // read detailsViewModel.watchlistState
                detailsViewModelWatchlistState = detailsViewModel.getWatchlistState();
            }
            // This call is made even with null, so the LiveData of a previous view model stops
            // being observed. A non-null one is observed from here on, and its changes reach
            // onFieldChange as local id 0.
            updateLiveDataRegistration(0, detailsViewModelWatchlistState);

            if (detailsViewModelWatchlistState != null) {
                // read detailsViewModel.watchlistState.getValue()
                detailsViewModelWatchlistStateGetValue = detailsViewModelWatchlistState.getValue();
            }

            if (detailsViewModelWatchlistStateGetValue != null) {
                // read detailsViewModel.watchlistState.getValue().visible
                detailsViewModelWatchlistStateVisible = detailsViewModelWatchlistStateGetValue.getVisible();
                // read detailsViewModel.watchlistState.getValue().debugDescription
                detailsViewModelWatchlistStateDebugDescription = detailsViewModelWatchlistStateGetValue.getDebugDescription();
                // read detailsViewModel.watchlistState.getValue().title
                detailsViewModelWatchlistStateTitle = detailsViewModelWatchlistStateGetValue.getTitle();
                // read detailsViewModel.watchlistState.getValue().icon
                detailsViewModelWatchlistStateIcon = detailsViewModelWatchlistStateGetValue.getIcon();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(detailsViewModelWatchlistStateIcon)
            detailsViewModelWatchlistStateIconInt = androidx.databinding.ViewDataBinding.safeUnbox(detailsViewModelWatchlistStateIcon);

            // The click action is recomputed only for 0x2 or 0x4. For example, a LiveData-only
            // mask of 0x1 gives 0x1 & 0x6 = 0, so this block and the click adapter below are both
            // skipped.
            if (((dirtyFlags & 0x6L) != 0) && (detailsViewModel != null)) {
                // read (detailsViewModel::onWatchlistClicked).getValue()
                detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction = mDetailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction;

                if ((detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction == null)) {
                    detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.details.databinding.WatchlistButtonBindingImpl.BindingActionImpl();
                    mDetailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction = detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction;
                }
                // The view model is non-null inside this block, so setValue returns the shared
                // action itself with the new view model stored in it.
                detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction = detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(detailsViewModel);
            }
        }
        // Any of the three bits refreshes the state views, including 0x1 after the LiveData emits
        // a new state.
        if ((dirtyFlags & 0x7L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt.setDrawableRes(this.watchlistButtonIcon, detailsViewModelWatchlistStateIconInt);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.watchlistButtonLabel, detailsViewModelWatchlistStateTitle);
            // The root's content description is built from both the title and the debug
            // description.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.watchlistButtonRoot, detailsViewModelWatchlistStateTitle, detailsViewModelWatchlistStateDebugDescription);
            // The visible flag drives the root. When the state value is null the flag stays false.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.watchlistButtonRoot, detailsViewModelWatchlistStateVisible, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null as the action when the view model is null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.watchlistButtonRoot, null, detailsViewModelOnWatchlistClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
    }

    /**
     * Forwards invoke to the view model's onWatchlistClicked. setValue returns null for a null
     * view model, so the caller gets no action rather than one with nothing to call.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.details.DetailsViewModel value;

        public BindingActionImpl setValue(com.ralleria.android.neutron.details.DetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // executeBindings hands out this object only after storing a non-null view model in
            // it.
            this.value.onWatchlistClicked();
        }
    }
}
