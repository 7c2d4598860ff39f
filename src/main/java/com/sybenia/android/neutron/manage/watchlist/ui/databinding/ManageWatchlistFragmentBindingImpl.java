/*
 * Binds a watchlist-management screen to a BindableManageWatchlistViewModel and two DialogUiConfig
 * values using the androidx data binding library. Setters and LiveData change callbacks only
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, reads just the affected values, and pushes them into
 * the views. Ten LiveData properties of the view model are observed through slots 0 to 9, so a
 * change to one of them rebinds only the views that depend on it. Four small listener classes,
 * cached in fields and reused across rebinds, send button clicks, toast dismissal and item-bound
 * events back to the view model.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.common.GenericEventListener;
import com.sybenia.android.neutron.manage.watchlist.ui.BR;
import com.sybenia.android.neutron.manage.watchlist.ui.R;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistAdapterItem;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistTextsProvider;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

import java.util.List;

/**
 * Views passed to the parent constructor (doneButton, editButton, emptySubtitle, paladinToolbar,
 * progressOverlay, watchlistItems and two others) are reached by name. Views only this class
 * updates are kept in mboundView fields whose suffix is their index in the bindings array.
 */
public class ManageWatchlistFragmentBindingImpl extends ManageWatchlistFragmentBinding  {

    /**
     * No included layouts are mapped, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index table for views that carry an id but no binding expression; mapBindings stores each of
     * them in the bindings array at the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 and 14 come after the highest expression-bound index, 12, which is why the
        // constructor asks mapBindings for 15 slots.
        sViewsWithIds.put(R.id.empty_watchlist_image, 13);
        sViewsWithIds.put(R.id.empty_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Indexes 9, 10 and 11 are DialogShowingView instances. Judged by what executeBindings sends
     * them, 9 shows the fetch-items error, 10 the fetch-module error and 11 the delete error.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView10;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView11;
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageShowingView mboundView12;
    /**
     * Group whose visibility follows emptyScreenVisible, while the list receives the opposite
     * value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Icon button whose click calls onDeletePressed and whose visibility follows
     * deleteButtonActive.
     */
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton mboundView8;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView9;
    // listeners
    @Nullable
    private BindingActionImpl mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * These listener adapters are created lazily on the first bind that has a view model. On later
     * passes setValue rebinds the same object, so replacing the view model reuses it instead of
     * allocating a new one.
     */
    @Nullable
    private BindingActionImpl1 mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private GenericEventListenerImpl mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener;
    @Nullable
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 15-entry array, indexed by the layout's view tags and by
     * sViewsWithIds, which the private constructor then unpacks into typed fields.
     */
    public ManageWatchlistFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ManageWatchlistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable slots the base class allocates, one for
        // each LiveData registered in executeBindings (slots 0 to 9).
        super(bindingComponent, root, 10
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view, so they are
        // not read again as binding markers.
        this.doneButton.setTag(null);
        this.editButton.setTag(null);
        this.emptySubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageShowingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[9];
        this.mboundView9.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressOverlay.setTag(null);
        this.watchlistItems.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until that pass runs, no
        // view reflects view model state.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000. Every mask tested in executeBindings includes that bit, so a full
     * invalidation reruns every block, including the one-time setup such as the toolbar title and
     * RecyclerView decoration.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id leaves all state untouched and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deleteErrorDialogUiConfig == variableId) {
            setDeleteErrorDialogUiConfig((DialogUiConfig) variable);
        }
        else if (BR.fetchErrorDialogUiConfig == variableId) {
            setFetchErrorDialogUiConfig((DialogUiConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BindableManageWatchlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x400 for the delete config, 0x800 for the
     * fetch config, 0x1000 for the view model), notifies property observers and then requests a
     * rebind. The bit is set before requestRebind so the scheduled pass sees it.
     */
    @Override
    public void setDeleteErrorDialogUiConfig(@Nullable DialogUiConfig DeleteErrorDialogUiConfig) {
        this.mDeleteErrorDialogUiConfig = DeleteErrorDialogUiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.deleteErrorDialogUiConfig);
        super.requestRebind();
    }
    @Override
    public void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig FetchErrorDialogUiConfig) {
        this.mFetchErrorDialogUiConfig = FetchErrorDialogUiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.fetchErrorDialogUiConfig);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BindableManageWatchlistViewModel ViewModel) {
        // Replacing the view model sets 0x1000, and every view-model mask contains it, so all ten
        // LiveData slots are re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, and slot n maps to dirty bit 1 << n; for example slot 5
     * (loading) maps to 0x20. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyScreenVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFetchItemsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteButtonActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRemoveSuccessMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRemoveErrorMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistAdapterItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelDoneButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFetchModuleErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot dirty. Returning true tells the base
     * class to schedule a rebind. The nine handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeViewModelEmptyScreenVisible(androidx.lifecycle.LiveData<Boolean> ViewModelEmptyScreenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditButtonVisible(androidx.lifecycle.LiveData<Boolean> ViewModelEditButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchItemsErrorVisible(androidx.lifecycle.LiveData<Boolean> ViewModelFetchItemsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteButtonActive(androidx.lifecycle.LiveData<Boolean> ViewModelDeleteButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveSuccessMessageVisible(androidx.lifecycle.LiveData<Boolean> ViewModelRemoveSuccessMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveErrorMessageVisible(androidx.lifecycle.LiveData<Boolean> ViewModelRemoveErrorMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * An item-list change sets 0x80. In executeBindings that bit also refreshes the binder and the
     * item-bound callback along with the list.
     */
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistAdapterItem>> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButtonVisible(androidx.lifecycle.LiveData<Boolean> ViewModelDoneButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchModuleErrorVisible(androidx.lifecycle.LiveData<Boolean> ViewModelFetchModuleErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits read here: 0x1 to 0x200 are the ten LiveData slots, 0x400 and 0x800 the dialog configs,
     * 0x1000 the view model and 0x2000 a full invalidation. The flags are copied and zeroed under
     * the lock first. A change that arrives while the views are being updated therefore sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        DialogUiConfig deleteErrorDialogUiConfig = mDeleteErrorDialogUiConfig;
        DialogUiConfig fetchErrorDialogUiConfig = mFetchErrorDialogUiConfig;
        BindableManageWatchlistViewModel viewModel = mViewModel;
        // Locals default to null or false. When the view model is null, every read below is
        // skipped and these defaults reach the views, clearing their listeners and dialog models.
        IText emptySubtitleText = null;
        LiveData<Boolean> viewModelEmptyScreenVisible = null;
        Boolean viewModelEmptyScreenVisibleValue = null;
        boolean viewModelEmptyScreenVisibleNot = false;
        LiveData<Boolean> viewModelEditButtonVisible = null;
        Boolean viewModelEditButtonVisibleValue = null;
        LiveData<Boolean> viewModelFetchItemsErrorVisible = null;
        Boolean viewModelFetchItemsErrorVisibleValue = null;
        LiveData<Boolean> viewModelDeleteButtonActive = null;
        Boolean viewModelDeleteButtonActiveValue = null;
        LiveData<Boolean> viewModelRemoveSuccessMessageVisible = null;
        Boolean viewModelRemoveSuccessMessageVisibleValue = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingValue = null;
        LiveData<Boolean> viewModelRemoveErrorMessageVisible = null;
        Boolean viewModelRemoveErrorMessageVisibleValue = null;
        LiveData<List<ManageWatchlistAdapterItem>> viewModelAdapterItems = null;
        List<ManageWatchlistAdapterItem> viewModelAdapterItemsValue = null;
        LiveData<Boolean> viewModelDoneButtonVisible = null;
        Boolean viewModelDoneButtonVisibleValue = null;
        LiveData<Boolean> viewModelFetchModuleErrorVisible = null;
        Boolean viewModelFetchModuleErrorVisibleValue = null;
        BindingRecyclerViewBinder viewModelGetBinder = null;
        IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        BindingActionImpl viewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingActionImpl1 viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        GenericEventListenerImpl viewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener = null;
        SimpleDialogViewModel viewModelErrorFetchModuleDialogViewModel = null;
        SimpleDialogViewModel viewModelErrorDeleteDialogViewModel = null;
        SimpleDialogViewModel viewModelErrorFetchItemsDialogViewModel = null;

        // The subtitle text comes from a static provider, not from the view model, so it is
        // fetched only on a full invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read ManageWatchlistTextsProvider.emptySubtitle
            emptySubtitleText = ManageWatchlistTextsProvider.getEmptySubtitle();
        }
        // 0x33ff covers every LiveData bit plus the view model and full-invalidation bits. When
        // only a dialog config changed (0x400 or 0x800), nothing on the view model is read.
        if ((dirtyFlags & 0x33ffL) != 0) {

            // These are plain getters and method references, not LiveData, so nothing is observed
            // for them. They are refreshed only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                // With a null view model these stay null. setValue also returns null for a null
                // argument, so the click and dismiss handlers are removed rather than left calling
                // an old view model.
                if (viewModel != null) {
                    // read viewModel.errorFetchModuleDialogViewModel
                    viewModelErrorFetchModuleDialogViewModel = viewModel.getErrorFetchModuleDialogViewModel();
                    // read viewModel::onDeletePressed
                    viewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.errorDeleteDialogViewModel
                    viewModelErrorDeleteDialogViewModel = viewModel.getErrorDeleteDialogViewModel();
                    // read viewModel::onActionButtonClicked
                    viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onSuccessMessageDismissed
                    viewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener = (((mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener == null) ? (mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener = new GenericEventListenerImpl()) : mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener).setValue(viewModel));
                    // read viewModel.errorFetchItemsDialogViewModel
                    viewModelErrorFetchItemsDialogViewModel = viewModel.getErrorFetchItemsDialogViewModel();
                }
            }
            // Example: when emptyScreenVisible emits, bit 0x1 is set and this block runs. The
            // registration call moves slot 0's observer to whatever LiveData the view model now
            // returns, or drops it when that is null.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.emptyScreenVisible
                viewModelEmptyScreenVisible = viewModel != null ? viewModel.getEmptyScreenVisible() : null;
                updateLiveDataRegistration(0, viewModelEmptyScreenVisible);

                // A null LiveData and a null current value both give null here. safeUnbox then
                // treats null as false, so the negation is true and the list is shown. Example:
                // false gives true (list visible), and true gives false (list hidden).
                viewModelEmptyScreenVisibleValue = viewModelEmptyScreenVisible != null ? viewModelEmptyScreenVisible.getValue() : null;
                // read !safeUnbox(viewModel.emptyScreenVisible)
                viewModelEmptyScreenVisibleNot = !ViewDataBinding.safeUnbox(viewModelEmptyScreenVisibleValue);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.editButtonVisible
                viewModelEditButtonVisible = viewModel != null ? viewModel.getEditButtonVisible() : null;
                // Each block below repeats this read, register and unwrap step for its own slot.
                // The slot number must match the case in onFieldChange and the bit in the mask, or
                // changes would rebind the wrong views.
                updateLiveDataRegistration(1, viewModelEditButtonVisible);

                viewModelEditButtonVisibleValue = viewModelEditButtonVisible != null ? viewModelEditButtonVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.fetchItemsErrorVisible
                viewModelFetchItemsErrorVisible = viewModel != null ? viewModel.getFetchItemsErrorVisible() : null;
                updateLiveDataRegistration(2, viewModelFetchItemsErrorVisible);

                viewModelFetchItemsErrorVisibleValue = viewModelFetchItemsErrorVisible != null ? viewModelFetchItemsErrorVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                // read viewModel.deleteButtonActive
                viewModelDeleteButtonActive = viewModel != null ? viewModel.getDeleteButtonActive() : null;
                updateLiveDataRegistration(3, viewModelDeleteButtonActive);

                viewModelDeleteButtonActiveValue = viewModelDeleteButtonActive != null ? viewModelDeleteButtonActive.getValue() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // read viewModel.removeSuccessMessageVisible
                viewModelRemoveSuccessMessageVisible = viewModel != null ? viewModel.getRemoveSuccessMessageVisible() : null;
                updateLiveDataRegistration(4, viewModelRemoveSuccessMessageVisible);

                viewModelRemoveSuccessMessageVisibleValue = viewModelRemoveSuccessMessageVisible != null ? viewModelRemoveSuccessMessageVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.loading
                viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // The loading value drives two views later on: the progress overlay's visibility
                // and focus blocking on the root layout.
                updateLiveDataRegistration(5, viewModelLoading);

                viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.removeErrorMessageVisible
                viewModelRemoveErrorMessageVisible = viewModel != null ? viewModel.getRemoveErrorMessageVisible() : null;
                updateLiveDataRegistration(6, viewModelRemoveErrorMessageVisible);

                viewModelRemoveErrorMessageVisibleValue = viewModelRemoveErrorMessageVisible != null ? viewModelRemoveErrorMessageVisible.getValue() : null;
            }
            // The list, the binder and the onItemBoundAt callback are read together, so every
            // item-list change also refreshes the binder and callback given to the RecyclerView.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                    // read viewModel::onItemBoundAt
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = (((mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel));
                    // read viewModel.binder
                    viewModelGetBinder = viewModel.getBinder();
                }
                // Registration runs outside the null check, so slot 7 is also updated when the
                // view model is null.
                updateLiveDataRegistration(7, viewModelAdapterItems);

                viewModelAdapterItemsValue = viewModelAdapterItems != null ? viewModelAdapterItems.getValue() : null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.doneButtonVisible
                viewModelDoneButtonVisible = viewModel != null ? viewModel.getDoneButtonVisible() : null;
                updateLiveDataRegistration(8, viewModelDoneButtonVisible);

                viewModelDoneButtonVisibleValue = viewModelDoneButtonVisible != null ? viewModelDoneButtonVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.fetchModuleErrorVisible
                viewModelFetchModuleErrorVisible = viewModel != null ? viewModel.getFetchModuleErrorVisible() : null;
                updateLiveDataRegistration(9, viewModelFetchModuleErrorVisible);

                viewModelFetchModuleErrorVisibleValue = viewModelFetchModuleErrorVisible != null ? viewModelFetchModuleErrorVisible.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // both toggle buttons trigger the same view model action
            BindingAdaptersKt._setOnClickSound(this.doneButton, null, viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            BindingAdaptersKt._setOnClickSound(this.editButton, null, viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            // Dialog views get their dialog view models only on view model replacement or full
            // invalidation. Their visibility is set separately below from the observed LiveData
            // flags.
            this.mboundView10.setDialogViewModel(viewModelErrorFetchModuleDialogViewModel);
            this.mboundView11.setDialogViewModel(viewModelErrorDeleteDialogViewModel);
            this.mboundView12.setOnDismissListener(viewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener);
            // The delete icon button sends its clicks to onDeletePressed. Its visibility comes
            // from deleteButtonActive at bit 0x8.
            BindingAdaptersKt._setOnClickSound(this.mboundView8, null, viewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            this.mboundView9.setDialogViewModel(viewModelErrorFetchItemsDialogViewModel);
        }
        // This setup depends on no variable and runs only on full invalidation. It covers the
        // click labels for the two mode buttons, the subtitle text, the toolbar title and
        // scrolling id, and the list's fixed size, item animator and grid spacing read from a
        // dimension resource.
        if ((dirtyFlags & 0x2000L) != 0) {
            AccessibilityBindingAdaptersKt._setAccessibilityActionClickLabel(this.doneButton, this.doneButton.getResources().getString(R.string.manage_watchlist_edit_mode_off), null);
            AccessibilityBindingAdaptersKt._setAccessibilityActionClickLabel(this.editButton, this.editButton.getResources().getString(R.string.manage_watchlist_edit_mode_on), null);
            TextViewTextBindingAdaptersKt._text(this.emptySubtitle, emptySubtitleText);
            this.paladinToolbar.setScrollingId(R.id.watchlist_items);
            this.paladinToolbar.setTitle(paladinToolbar.getResources().getString(R.string.manage_watchlist_title));
            RecyclerViewBindingAdaptersKt._fixedSize(this.watchlistItems, true);
            RecyclerViewBindingAdaptersKt._setItemAnimator(this.watchlistItems, null);
            RecyclerViewDecorationBindingAdaptersKt._setGridMarginItemDecoration(this.watchlistItems, this.watchlistItems.getResources().getDimension(R.dimen.manage_watchlist_item_inner_spacing), null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Done and edit buttons have separate visibility flags (0x100 and 0x2), although both
            // trigger the same view model action.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.doneButton, viewModelDoneButtonVisibleValue, false);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.editButton, viewModelEditButtonVisibleValue, false);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Focus blocking on the root and the overlay's visibility come from the same loading
            // value, so they switch together.
            ViewGroupBindingAdaptersKt._bindBlockDescendentsFocus(this.mboundView0, viewModelLoadingValue);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingValue, false);
        }
        // Both fetch error dialogs, indexes 10 and 9, share the fetch config, so a change to it
        // (0x800) updates both.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView10.setDialogConfig(fetchErrorDialogUiConfig);
            this.mboundView9.setDialogConfig(fetchErrorDialogUiConfig);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView10, viewModelFetchModuleErrorVisibleValue, false);
        }
        // Only the delete error dialog uses the delete config (0x400).
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView11.setDialogConfig(deleteErrorDialogUiConfig);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView11, viewModelRemoveErrorMessageVisibleValue, false);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView12, viewModelRemoveSuccessMessageVisibleValue, false);
        }
        // The empty-state group takes the raw value and the list takes its safe-unboxed negation.
        // A true value therefore hides the list, and a false or missing value shows it.
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView6, viewModelEmptyScreenVisibleValue, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.watchlistItems, Boolean.valueOf(viewModelEmptyScreenVisibleNot), false);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView8, viewModelDeleteButtonActiveValue, false);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView9, viewModelFetchItemsErrorVisibleValue, false);
        }
        // The list is rebound when the items, the view model or everything change. With a null
        // view model, the binder, the items and the callback passed here are all null.
        if ((dirtyFlags & 0x3080L) != 0) {
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.watchlistItems, viewModelGetBinder, viewModelAdapterItemsValue, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer);
        }
    }

    /**
     * Each of these four adapters turns one view model method into the listener interface a view
     * expects. Each calls the view model given by its most recent setValue.
     */
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private BindableManageWatchlistViewModel value;
        /**
         * Returns itself only for a non-null view model, so a binding with no view model passes
         * null to the view instead of a listener.
         */
        public IntBindingConsumerImpl setValue(BindableManageWatchlistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int arg0) {
            // value is read when the call happens, so a later setValue on this cached instance
            // sends calls to the new view model. The int received goes to onItemBoundAt unchanged.
            this.value.onItemBoundAt(arg0);
        }
    }
    public static class GenericEventListenerImpl implements GenericEventListener {
        private BindableManageWatchlistViewModel value;
        public GenericEventListenerImpl setValue(BindableManageWatchlistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onEventOccurred() {
            // Runs when the success toast view reports that it was dismissed.
            this.value.onSuccessMessageDismissed();
        }
    }
    public static class BindingActionImpl1 implements BindingAction {
        private BindableManageWatchlistViewModel value;
        public BindingActionImpl1 setValue(BindableManageWatchlistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Shared by the doneButton and editButton clicks.
            this.value.onActionButtonClicked();
        }
    }
    public static class BindingActionImpl implements BindingAction {
        private BindableManageWatchlistViewModel value;
        public BindingActionImpl setValue(BindableManageWatchlistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Runs on a click of the delete icon button at index 8.
            this.value.onDeletePressed();
        }
    }
}
