/*
 * Connects the spotlight-multiple module layout to a SpotlightMultipleModuleViewModelImpl and
 * keeps the views in sync with its LiveData values. Three paths set bits in mDirtyFlags and
 * request a rebind: setViewModel, onFieldChange (called when an observed LiveData changes) and
 * invalidateAll. executeBindings then takes a snapshot of the flags and clears them under a lock.
 * For each dirty group it re-reads only that group's view-model properties and re-registers the
 * matching LiveData observer slot, then pushes the values into the views through binding adapters.
 * Two small nested wrappers forward button clicks and item-bound callbacks to the view model, and
 * they are created once and reused across rebinds.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.commons.reporting.BindingAdaptersKt;
import com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;

import java.util.List;

public class HomeModuleSpotlightMultipleBindingImpl extends HomeModuleSpotlightMultipleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their index in the bindings
     * array; indices 6 to 8 follow the bound views at 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.top_margin, 7);
        sViewsWithIds.put(R.id.meta_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnIndexedWithTextClickListenerImpl viewMoreClickListener;
    /**
     * Both listener wrappers (this one and viewMoreClickListener above) are created lazily on the
     * first rebind with a non-null view model, then only retargeted through setValue.
     */
    @Nullable
    private IntBindingConsumerImpl itemBoundConsumer;

    /**
     * mapBindings walks the root and fills a 9-slot array, indices 0 to 8, which the private
     * constructor casts into typed fields.
     */
    public HomeModuleSpotlightMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots; it matches LiveData ids 0 to 6 used
     * by onFieldChange and updateLiveDataRegistration. The cast order must match the parameter
     * order of the superclass constructor.
     */
    private HomeModuleSpotlightMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings read, so the views carry no leftover binding tags.
        this.description.setTag(null);
        this.header.setTag(null);
        this.keyArtImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.singleEntityPrimaryButton.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then forces a
        // full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask that executeBindings tests, so this one bit
                // makes every read and every view update run on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a bit set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl ViewModel) {
        // Bit 0x80 is part of every group mask, so a new view model (or null) re-reads every
        // property on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. The return value
        // reports whether a dirty bit was set, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleItemAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelImageHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelViewMoreVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentDescription((androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below follows the same pattern: only a whole-value change (BR._all)
     * marks its bit, given in the flag mapping further down, and any other field id is ignored.
     */
    private boolean onChangeViewModelBackgroundImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackgroundImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleItemAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> ViewModelModuleItemAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewMoreVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives mid-bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadafen.playplex.domain.model.Module viewModelModule = null;
        RecyclerView.RecycledViewPool viewModelRecycledViewPool = null;
        java.lang.String viewModelBackgroundImageUrlGetValue = null;
        MutableLiveData<IText> viewModelContentDescription = null;
        LiveData<List<BindableAdapterItem>> viewModelModuleItemAdapterItems = null;
        HomeScreenScrollMeasurementDataHandler viewModelHomeScreenScrollMeasurementDataHandler = null;
        java.lang.Boolean viewModelViewMoreVisibleGetValue = null;
        MutableLiveData<IText> viewModelTitle = null;
        int viewModelImageHeightGetValueInt = 0;
        // The view model is read once into a local, so one pass works on a single instance even if
        // setViewModel runs meanwhile.
        SpotlightMultipleModuleViewModelImpl viewModel = mViewModel;
        List<BindableAdapterItem> viewModelModuleItemAdapterItemsGetValue = null;
        LiveData<String> viewModelBackgroundImageUrl = null;
        LiveData<Boolean> viewModelViewMoreVisible = null;
        IText viewModelDescriptionGetValue = null;
        BindingRecyclerViewBinder viewModelBinder = null;
        OnIndexedWithTextClickListenerImpl viewModelOnViewMoreClicked = null;
        IntBindingConsumerImpl viewModelOnItemBoundAt = null;
        IText viewModelContentDescriptionGetValue = null;
        IText viewModelTitleGetValue = null;
        LiveData<Integer> viewModelImageHeight = null;
        LiveData<IText> viewModelDescription = null;

        // 0x1ff covers bits 0 to 8, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x180 is the view model or invalidateAll. The pool, scroll handler, module and click
            // wrapper are not LiveData, so they are only re-read when the view model itself
            // changes. With a null view model they stay null and reach the adapters as null.
            if (((dirtyFlags & 0x180L) != 0) && (viewModel != null)) {
                // read viewModel.recycledViewPool
                viewModelRecycledViewPool = viewModel.getRecycledViewPool();
                // read viewModel::onViewMoreClicked
                viewModelOnViewMoreClicked = ((viewMoreClickListener == null) ? (viewMoreClickListener = new OnIndexedWithTextClickListenerImpl()) : viewMoreClickListener).setValue(viewModel);
                // read viewModel.homeScreenScrollMeasurementDataHandler
                viewModelHomeScreenScrollMeasurementDataHandler = viewModel.getHomeScreenScrollMeasurementDataHandler();
                // read viewModel.module
                viewModelModule = viewModel.getModule();
            }
            // 0x182 is bit 1 plus 0x180. For example, when the items LiveData emits, only 0x2 is
            // set: this block and the _bind call at the end run, and every other group is skipped.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onItemBoundAt
                    viewModelOnItemBoundAt = ((itemBoundConsumer == null) ? (itemBoundConsumer = new IntBindingConsumerImpl()) : itemBoundConsumer).setValue(viewModel);
                    // read viewModel.moduleItemAdapterItems
                    viewModelModuleItemAdapterItems = viewModel.getModuleItemAdapterItems();
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                }
                // This runs even when the view model is null, in which case null is passed, so
                // slot 1 always tracks the current items LiveData and nothing older.
                updateLiveDataRegistration(1, viewModelModuleItemAdapterItems);
                // read viewModel.moduleItemAdapterItems.getValue()
                viewModelModuleItemAdapterItemsGetValue = (viewModelModuleItemAdapterItems != null) ? viewModelModuleItemAdapterItems.getValue() : null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundImageUrl
                    viewModelBackgroundImageUrl = viewModel.getBackgroundImageUrl();
                }
                updateLiveDataRegistration(0, viewModelBackgroundImageUrl);
                // read viewModel.backgroundImageUrl.getValue()
                viewModelBackgroundImageUrlGetValue = (viewModelBackgroundImageUrl != null) ? viewModelBackgroundImageUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageHeight
                    viewModelImageHeight = viewModel.getImageHeight();
                }
                updateLiveDataRegistration(2, viewModelImageHeight);
                // read safeUnbox(viewModel.imageHeight.getValue())
                viewModelImageHeightGetValueInt = ViewDataBinding.safeUnbox((viewModelImageHeight != null) ? viewModelImageHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewMoreVisible
                    viewModelViewMoreVisible = viewModel.getViewMoreVisible();
                }
                updateLiveDataRegistration(3, viewModelViewMoreVisible);
                // read viewModel.viewMoreVisible.getValue()
                viewModelViewMoreVisibleGetValue = (viewModelViewMoreVisible != null) ? viewModelViewMoreVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                }
                updateLiveDataRegistration(4, viewModelContentDescription);
                // read viewModel.contentDescription.getValue()
                viewModelContentDescriptionGetValue = (viewModelContentDescription != null) ? viewModelContentDescription.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, viewModelTitle);
                // read viewModel.title.getValue()
                viewModelTitleGetValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(6, viewModelDescription);
                // read viewModel.description.getValue()
                viewModelDescriptionGetValue = (viewModelDescription != null) ? viewModelDescription.getValue() : null;
            }
        }
        // Each view update is guarded by the same mask as its read, so a view is only written in a
        // pass that actually filled its local; a mismatch would write the default null or 0.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.description, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.header, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdaptersKt._setLayoutHeight(this.keyArtImage, viewModelImageHeightGetValueInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The gradient drawable is resolved from the image view's context on every URL rebind
            // and passed along with the URL; the remaining adapter parameters are null.
            ImageViewBindingAdaptersKt._bindImageUrl(this.keyArtImage, null, viewModelBackgroundImageUrlGetValue, null, null, null, null, null, AppCompatResources.getDrawable(this.keyArtImage.getContext(), com.sybenia.android.neutron.ds20.ui.R.drawable.gradients_ui_01_bottom), null, null, null, null, null, null);
        }
        // Runs only when bit 0x100 is set (invalidateAll, which includes the constructor). It sets
        // up fixed size, plus item gap and page bleed fractions read with base and pbase of 1.
        if ((dirtyFlags & 0x100L) != 0) {
            RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            RecyclerViewBindingAdaptersKt._itemsHorizontalGapAndMargins(this.recyclerView
                    , this.recyclerView.getResources().getFraction(com.ralleria.android.neutron.moduleui.R.fraction.carousel_horizontal_gap_between_items, 1, 1)
                    , this.recyclerView.getResources().getFraction(com.ralleria.android.neutron.moduleui.R.fraction.page_bleed, 1, 1)
                , false);
            // View.setNestedScrollingEnabled exists only from API 21, hence the SDK check.
            if(getBuildSdkInt() >= 21) {
                this.recyclerView.setNestedScrollingEnabled(false);
            }
        }
        // The pool, scroll measurement listener and button click listener change only with the
        // view model, so they share mask 0x180.
        if ((dirtyFlags & 0x180L) != 0) {
            RecyclerViewBindingAdaptersKt._setRecycledViewPool(this.recyclerView, viewModelRecycledViewPool);
            BindingAdaptersKt.bindHorizontalScrollListener(this.recyclerView, viewModelModule, viewModelHomeScreenScrollMeasurementDataHandler);
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setCardButtonClickListener(this.singleEntityPrimaryButton, viewModelOnViewMoreClicked);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Hands the binder, the current item list and the item-bound callback to the adapter
            // together, so a list change and a view model change both go through this single call.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelModuleItemAdapterItemsGetValue, viewModelOnItemBoundAt);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdaptersKt._contentDescription((View) this.recyclerView, viewModelContentDescriptionGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // A null Boolean is passed through when the LiveData has no value.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.singleEntityPrimaryButton, viewModelViewMoreVisibleGetValue, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundImageUrl
        flag 1 (0x2L): viewModel.moduleItemAdapterItems
        flag 2 (0x4L): viewModel.imageHeight
        flag 3 (0x8L): viewModel.viewMoreVisible
        flag 4 (0x10L): viewModel.contentDescription
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
    public static class OnIndexedWithTextClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener {
        private com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl value;
        /**
         * Returns null for a null target, so the adapter gets no listener instead of a wrapper
         * with nothing to call. executeBindings only calls this with a non-null view model.
         */
        public OnIndexedWithTextClickListenerImpl setValue(com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position, java.lang.String view) {
            // value was set from executeBindings under a viewModel != null check, so it is
            // non-null whenever this listener was handed to the button.
            this.value.onViewMoreClicked(position, view);
        }
    }

    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl value;
        /**
         * Same contract as the click wrapper: null in gives null out, and the instance is reused
         * between rebinds.
         */
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(int position) {
            // Forwards the bound item position unchanged to the view model.
            this.value.onItemBoundAt(position);
        }
    }
}
