/*
 * Keeps the browse layout in step with its view model through a dirty-bit scheme. Setters and
 * observed LiveData changes set bits under the instance lock and request a rebind. executeBindings
 * takes and clears the bits atomically, then refreshes only the views whose inputs changed. The
 * items, loading and fetch error LiveData are registered as local fields 0 to 2, so their changes
 * come back through onFieldChange. Two small listener classes forward item binds and category
 * clicks to whichever view model was bound last, and are reused across rebinds.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.content.grid.hub.ui.BR;
import com.sybenia.android.neutron.content.grid.hub.ui.R;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableBrowseViewModel;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.CategoriesBindingAdapterKt;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubAdapterItem;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.OnCategoryClicked;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

import java.util.List;

/**
 * Binds browse_fragment to its view model. Bits of mDirtyFlags: 0x1 to 0x4 the observed LiveData
 * fields (items, loading, fetch error), 0x8 the fetch error config, 0x10 the view model, 0x20
 * rebind everything.
 */
public class BrowseFragmentBindingImpl extends BrowseFragmentBinding {
    /**
     * The dialog view at binding index 5; it has no public field in the base class and shows the
     * fetch error dialog.
     */
    @NonNull
    private final DialogShowingView mboundView5;
    /**
     * Created on the first bind that has a view model, then only re-pointed, so the grid keeps
     * receiving the same listener object.
     */
    @Nullable
    private IntBindingConsumerImpl mOnItemBoundAt;
    /**
     * Likewise created once and re-pointed for each new view model.
     */
    @Nullable
    private OnCategoryClickedImpl mOnCategoryClicked;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public BrowseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six tagged views under the root into an array indexed by binding position; no
        // includes and no views are matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private BrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local fields, one for each LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Resets the tags that mapBindings used to locate these views.
        this.categoriesContainer.setTag(null);
        this.contentGridHubItems.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressOverlay.setTag(null);
        this.mboundView5 = (DialogShowingView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also applies the toolbar and grid settings that are
        // applied only then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x20 alone is enough, because every mask checked in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not taken.
        if (BR.fetchErrorDialogUiConfig == variableId) {
            setFetchErrorDialogUiConfig((DialogUiConfig) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BindableBrowseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig FetchErrorDialogUiConfig) {
        this.mFetchErrorDialogUiConfig = FetchErrorDialogUiConfig;
        synchronized(this) {
            // Only bit 0x8 is set, so a new dialog config reapplies just the config and leaves the
            // LiveData registrations alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fetchErrorDialogUiConfig);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BindableBrowseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the items, loading, error and categories masks, so a new view
            // model re-registers all three LiveData observers and rebuilds the categories.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData field marks its own bit (1 << field id).
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the bits are read and zeroed under the lock, a change arriving while this
            // method runs sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindableBrowseViewModel viewModel = mViewModel;
        List<ContentGridHubAdapterItem> items = null;
        Boolean loading = null;
        Boolean fetchErrorVisible = null;
        // 0x31 covers the items field, the view model and a full rebind. A loading change (0x2)
        // alone skips this block and leaves items null, which is harmless because the grid update
        // below uses the same mask.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<List<ContentGridHubAdapterItem>> liveItems = viewModel != null ? viewModel.getAdapterItems() : null;
            // Moves the observer onto the current view model's LiveData, or drops it when the view
            // model is null.
            updateLiveDataRegistration(0, liveItems);
            items = liveItems != null ? liveItems.getValue() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Boolean> liveLoading = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(1, liveLoading);
            loading = liveLoading != null ? liveLoading.getValue() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Boolean> liveError = viewModel != null ? viewModel.getFetchErrorVisible() : null;
            updateLiveDataRegistration(2, liveError);
            fetchErrorVisible = liveError != null ? liveError.getValue() : null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, because these values come from resources and do not
            // depend on the view model.
            this.paladinToolbar.setScrollingId(R.id.content_grid_hub_items);
            this.paladinToolbar.setTitle(this.paladinToolbar.getResources().getString(R.string.browse_title));
            RecyclerViewDecorationBindingAdaptersKt._setGridMarginItemDecoration(this.contentGridHubItems, this.contentGridHubItems.getResources().getDimension(R.dimen.browse_item_inner_spacing), null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // Reuses the one listener object, re-pointed at the current view model.
                OnCategoryClicked onCategoryClicked = (mOnCategoryClicked == null ? (mOnCategoryClicked = new OnCategoryClickedImpl()) : mOnCategoryClicked).setValue(viewModel);
                // Old category views are removed first; otherwise each new view model would append
                // a second set.
                this.categoriesContainer.removeAllViews();
                CategoriesBindingAdapterKt.bindCategories(this.categoriesContainer, viewModel.getCategories(), onCategoryClicked);
            }
            // Runs even with a null view model, in which case the dialog view receives null.
            this.mboundView5.setDialogViewModel(viewModel != null ? viewModel.getErrorDialogViewModel() : null);
        }
        // 0x28 means only a new dialog config or a full rebind reapplies the config.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setDialogConfig(mFetchErrorDialogUiConfig);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no view model, the grid receives a null listener along with a null binder and
            // null items.
            IntBindingConsumer onItemBoundAt = viewModel == null ? null
                : (mOnItemBoundAt == null ? (mOnItemBoundAt = new IntBindingConsumerImpl()) : mOnItemBoundAt).setValue(viewModel);
            BindingAdaptersKt._bind(this.contentGridHubItems, viewModel != null ? viewModel.getBinder() : null, items, onItemBoundAt);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the loading value read above under the same mask, so this runs only when that
            // value was refreshed.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, loading, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView5, fetchErrorVisible, false);
        }
    }

    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private BindableBrowseViewModel value;
        public IntBindingConsumerImpl setValue(BindableBrowseViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener pointing at nothing is handed
            // out.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int arg0) {
            // Reads the field at call time, so once setValue re-points it, binds reach the new
            // view model.
            this.value.onItemBoundAt(arg0);
        }
    }

    public static class OnCategoryClickedImpl implements OnCategoryClicked {
        private BindableBrowseViewModel value;
        public OnCategoryClickedImpl setValue(BindableBrowseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(com.quadafen.playplex.domain.model.ScreenType screenType) {
            // Reads the field at call time, so clicks reach the view model set most recently.
            this.value.onCategoryClicked(screenType);
        }
    }
}
