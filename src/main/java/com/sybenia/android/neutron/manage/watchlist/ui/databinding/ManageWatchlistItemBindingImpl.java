/*
 * Binds one watchlist row: it keeps the four views found by mapBindings, records pending work as
 * dirty flags and writes view model data into the views in executeBindings. Setting the view model
 * or calling invalidateAll sets flags under a lock and requests a rebind; executeBindings takes
 * and clears the flags under the same lock, then reads title, image, check and checkbox state and
 * hands them to binding adapters. Clicks on the root layout reach the view model through one
 * reused OnManageWatchlistItemClickImpl.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.manage.watchlist.ui.BR;
import com.ralleria.android.neutron.commons.ui.grownup.R;

public class ManageWatchlistItemBindingImpl extends ManageWatchlistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.sybenia.shared.android.ui.InterceptingTouchEventConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox mboundView3;
    // variables
    private OnManageWatchlistItemClickImpl mOnClickListener;
    // dirty flags: bit 0 = view model, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ManageWatchlistItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 makes mapBindings return four views: index 0 the root layout, 1 the image, 2 a
        // plain view and 3 the checkbox, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManageWatchlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.item.setTag(null);
        this.mboundView0 = (com.sybenia.shared.android.ui.InterceptingTouchEventConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Sets bit 1, so the first executeBindings fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 1 alone already forces a full rebind, so a
                // pending bit 0 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is known; any other id returns false so the caller can tell
        // nothing was set.
        if (BR.manageWatchlistItemViewModel == variableId) {
            setManageWatchlistItemViewModel((com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManageWatchlistItemViewModel(@Nullable com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel ManageWatchlistItemViewModel) {
        // The field is written outside the lock; executeBindings reads it into a local after
        // clearing flags, so a set arriving mid-pass is picked up on the next pass its bit
        // triggers.
        this.mManageWatchlistItemViewModel = ManageWatchlistItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manageWatchlistItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running while views update
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive for a null view model: null text and image,
        // false for every check and visibility value.
        java.lang.String manageWatchlistItemViewModelTitle = null;
        java.lang.String manageWatchlistItemViewModelImage = null;
        com.sybenia.android.neutron.manage.watchlist.internal.CheckboxState manageWatchlistItemViewModelCheckboxState = null;
        boolean manageWatchlistItemViewModelCheckboxStateIsCheckboxvisible = false;
        boolean manageWatchlistItemViewModelCheckboxStateIsChecked = false;
        com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel manageWatchlistItemViewModel = mManageWatchlistItemViewModel;
        boolean manageWatchlistItemViewModelCheckable = false;
        float itemCornerRadius = 0f;
        android.graphics.drawable.Drawable itemPlaceholderDrawable = null;
        com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistItemBindingImpl.OnManageWatchlistItemClickImpl manageWatchlistItemViewModelOnClickedAndroidXDatabindingViewDataBindingSafeUnboxGetFloatTagCastToObjectIInOnManageWatchlistItemClickImplMValue = null;
        boolean manageWatchlistItemViewModelChecked = false;

        // Mask 0x3 covers both defined bits, so a view model change and an invalidate lead to the
        // same full read; for example flags 0x1 give 0x1 & 0x3 = 1 and every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model skips all getters and leaves the click listener null;
                // otherwise the single listener object is created on first use and only repointed
                // at the current view model.
                if (manageWatchlistItemViewModel != null) {
                    // read manageWatchlistItemViewModel.title
                    manageWatchlistItemViewModelTitle = manageWatchlistItemViewModel.getTitle();
                    // read manageWatchlistItemViewModel.image
                    manageWatchlistItemViewModelImage = manageWatchlistItemViewModel.getImage();
                    // read manageWatchlistItemViewModel.checkboxState
                    manageWatchlistItemViewModelCheckboxState = manageWatchlistItemViewModel.getCheckboxState();
                    // read manageWatchlistItemViewModel::onClicked
                    manageWatchlistItemViewModelOnClickedAndroidXDatabindingViewDataBindingSafeUnboxGetFloatTagCastToObjectIInOnManageWatchlistItemClickImplMValue = (((mOnClickListener == null) ? (mOnClickListener = new OnManageWatchlistItemClickImpl()) : mOnClickListener).setValue(manageWatchlistItemViewModel));
                    // read manageWatchlistItemViewModel.checked
                    manageWatchlistItemViewModelChecked = manageWatchlistItemViewModel.isChecked();
                    // read manageWatchlistItemViewModel.isCheckable()
                    manageWatchlistItemViewModelCheckable = manageWatchlistItemViewModel.isCheckable();
                }
                // Checkbox visibility and checked state come from this nested state, apart from
                // the view model's own isChecked, which feeds the accessibility label; a null
                // state leaves both false.
                if (manageWatchlistItemViewModelCheckboxState != null) {
                    // read manageWatchlistItemViewModel.checkboxState.checkboxvisible
                    manageWatchlistItemViewModelCheckboxStateIsCheckboxvisible = manageWatchlistItemViewModelCheckboxState.isCheckboxvisible();
                    // read manageWatchlistItemViewModel.checkboxState.checked
                    manageWatchlistItemViewModelCheckboxStateIsChecked = manageWatchlistItemViewModelCheckboxState.isChecked();
                }


                // read item.getResources().getDimension(com.sybenia.android.neutron.manage.watchlist.ui.R.dimen.manage_watchlist_item_corner_radius)
                itemCornerRadius = item.getResources().getDimension(com.sybenia.android.neutron.manage.watchlist.ui.R.dimen.manage_watchlist_item_corner_radius);
                // read AppCompatResources.getDrawable(item.getContext(), R.drawable.module_item_background_placeholder)
                itemPlaceholderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(item.getContext(), R.drawable.module_item_background_placeholder);
        }
        // Same mask as above, so views are written exactly when values were read; the image
        // adapter also gets the corner radius and placeholder, which are resolved even for a null
        // view model.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.item, null, manageWatchlistItemViewModelImage, null, null, java.lang.Boolean.valueOf(true), null, null, itemPlaceholderDrawable, java.lang.Float.valueOf(itemCornerRadius), null, null, null, null, null);
            // The image URL doubles as the image's content description, while the root row is
            // described by the title.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.item, (com.sybenia.shared.android.util.text.IText) null, manageWatchlistItemViewModelImage);
            com.sybenia.android.neutron.manage.watchlist.ui.internal.BindingAdaptersKt._onManageWatchlistItemClick(this.mboundView0, manageWatchlistItemViewModelOnClickedAndroidXDatabindingViewDataBindingSafeUnboxGetFloatTagCastToObjectIInOnManageWatchlistItemClickImplMValue);
            com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.setAccessibilityActionCheckLabel(this.mboundView0, manageWatchlistItemViewModelCheckable, manageWatchlistItemViewModelChecked);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, manageWatchlistItemViewModelTitle, null);
            // One visible flag drives both the view at index 2 and the checkbox, so they show and
            // hide together.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, java.lang.Boolean.valueOf(manageWatchlistItemViewModelCheckboxStateIsCheckboxvisible), false);
            com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt.setChecked(this.mboundView3, manageWatchlistItemViewModelCheckboxStateIsChecked);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, java.lang.Boolean.valueOf(manageWatchlistItemViewModelCheckboxStateIsCheckboxvisible), false);
        }
    }
    // Listener Stub Implementations
    public static class OnManageWatchlistItemClickImpl implements com.sybenia.android.neutron.manage.watchlist.ui.internal.OnManageWatchlistItemClick{
        /**
         * Holds the view model of the latest bind; clicks go to whichever was stored last.
         */
        private com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel value;
        public OnManageWatchlistItemClickImpl setValue(com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel value) {
            this.value = value;
            // Returning null for a null value keeps a listener without a view model from being
            // handed out; invoke assumes value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int position) {
            value.onClicked(position);
        }
    }

}
