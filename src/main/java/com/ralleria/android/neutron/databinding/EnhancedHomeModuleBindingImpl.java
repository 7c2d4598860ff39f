/*
 * Binds a MobileEnhancedModuleViewModel to a layout holding an icon, a title text, a see-all link,
 * a horizontal RecyclerView and a start guideline. Pending work is kept as bits in mDirtyFlags:
 * one for a new view model, one for each of three observed LiveData values, and one for layout
 * setup that does not depend on the view model. The view model setter and the LiveData callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads only the view model properties tied to those bits, re-registers the LiveData
 * observers and pushes the values into the views through binding adapters.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.moduleui.R;

public class EnhancedHomeModuleBindingImpl extends EnhancedHomeModuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the bound views, with no included layouts
        // and no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    public EnhancedHomeModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots. Slot 0 is the root ConstraintLayout, and slots 1 to 5 hold
        // startGuideline, icon, module, moduleSeeAll and recyclerView, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EnhancedHomeModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed LiveData fields, matching localFieldId cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (View) bindings[1]
            );
        // The tags were needed only to locate the views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.module.setTag(null);
        this.moduleSeeAll.setTag(null);
        this.recyclerView.setTag(null);
        this.startGuideline.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Makes sure the first executeBindings also runs the one-time layout setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough: 0x10 lies inside every mask in
                // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c and 0x10), so every block runs
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means changes are recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; for any other id the method returns false and stores
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x18, 0x1a and 0x1c but not 0x10. A new view model
            // therefore re-reads every property and re-registers each LiveData, but skips the
            // one-time layout setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; nothing is read from the view model at this point.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for seeAllVisible, 1 for
        // moduleItemAdapterItems, 2 for title. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeeAllVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleItemAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeeAllVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSeeAllVisible, int fieldId) {
        // Only BR._all marks the LiveData as changed; any other field id leaves the flags alone
        // and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x19, so a seeAllVisible change updates just the
            // see-all link's visibility.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelModuleItemAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> ViewModelModuleItemAdapterItems, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x1a, so a new item list re-runs just the RecyclerView
            // item binding.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x1c, so a title change updates the title text and the
            // RecyclerView content description.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIconVisible = false;
        java.lang.Boolean viewModelSeeAllVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSeeAllVisible = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> viewModelModuleItemAdapterItems = null;
        // Read once into a local. If it is null, every value below keeps its default of null,
        // false or 0, and those defaults are what the views receive.
        com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewModelRecycledViewPool = null;
        com.quadafen.playplex.domain.model.Module viewModelModule = null;
        androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> viewModelTitle = null;
        java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem> viewModelModuleItemAdapterItemsGetValue = null;
        java.lang.Integer viewModelIcon = null;
        com.sybenia.shared.android.util.text.IText viewModelSeeAllLinkAccessibilityDescription = null;
        com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler viewModelHomeScreenScrollMeasurementDataHandler = null;
        int icon = 0;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        EnhancedHomeModuleBindingImpl.IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        com.sybenia.shared.android.util.text.IText viewModelTitleGetValue = null;

        // 0x1f covers all five bits, so any pending change enters the block that reads view model
        // values.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seeAllVisible
                    viewModelSeeAllVisible = viewModel.getSeeAllVisible();
                }
                // This runs even when the LiveData is null; registering null drops any observer
                // left on slot 0 from an earlier view model.
                updateLiveDataRegistration(0, viewModelSeeAllVisible);

                // read viewModel.seeAllVisible != null ? viewModel.seeAllVisible.getValue() : null
                viewModelSeeAllVisibleGetValue = ((viewModelSeeAllVisible != null) ? viewModelSeeAllVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recycledViewPool
                    viewModelRecycledViewPool = viewModel.getRecycledViewPool();
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.getIconVisible();
                    // read viewModel.seeAllLinkAccessibilityDescription
                    viewModelSeeAllLinkAccessibilityDescription = viewModel.getSeeAllLinkAccessibilityDescription();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.homeScreenScrollMeasurementDataHandler
                    viewModelHomeScreenScrollMeasurementDataHandler = viewModel.getHomeScreenScrollMeasurementDataHandler();
                    // read viewModel.module
                    viewModelModule = viewModel.getModule();
                }
                // safeUnbox turns a null icon into 0; that 0 is what setDrawableRes receives
                // below.
                icon = ViewDataBinding.safeUnbox(viewModelIcon);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel::onItemBoundAt
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer.setValue(viewModel);
                    // read viewModel.moduleItemAdapterItems
                    viewModelModuleItemAdapterItems = viewModel.getModuleItemAdapterItems();
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                }
                // As with slot 0, a null here removes the previous item-list observer.
                updateLiveDataRegistration(1, viewModelModuleItemAdapterItems);

                // read viewModel.moduleItemAdapterItems != null ? viewModel.moduleItemAdapterItems.getValue() : null
                viewModelModuleItemAdapterItemsGetValue = ((viewModelModuleItemAdapterItems != null) ? viewModelModuleItemAdapterItems.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // A null title LiveData clears the slot-2 observer in the same way.
                updateLiveDataRegistration(2, viewModelTitle);

                // read viewModel.title != null ? viewModel.title.getValue() : null
                viewModelTitleGetValue = ((viewModelTitle != null) ? viewModelTitle.getValue() : null);
            }
        }
        // Runs for a new view model (0x8) or a full invalidation (0x10); no LiveData bit is in
        // mask 0x18, so these properties are never observed.
        if ((dirtyFlags & 0x18L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt.setDrawableRes(this.icon, icon);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.icon, viewModelIconVisible, false);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.moduleSeeAll, viewModelSeeAllLinkAccessibilityDescription, (java.lang.Integer) null);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setRecycledViewPool(this.recyclerView, viewModelRecycledViewPool);
            com.ralleria.android.neutron.commons.reporting.BindingAdaptersKt.bindHorizontalScrollListener(this.recyclerView, viewModelModule, viewModelHomeScreenScrollMeasurementDataHandler);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.module, viewModelTitleGetValue);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.recyclerView, viewModelTitleGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only after invalidateAll has set 0x10. getFraction with base and pbase of 1
            // returns the raw fraction value.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.module, this.module.getResources().getFraction(R.fraction.page_bleed, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.moduleSeeAll, this.moduleSeeAll.getResources().getFraction(R.fraction.page_bleed, 1, 1));
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            // The inner margin is halved before it is passed, so a 16px dimension is passed as 8f,
            // while the outer margin is passed unchanged.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._horizontalItemsGap(this.recyclerView, (this.recyclerView.getResources().getDimension(com.ralleria.android.neutron.R.dimen.enhanced_module_card_inner_horizontal_margin) / 2f), (this.recyclerView.getResources().getDimension(com.ralleria.android.neutron.R.dimen.enhanced_module_card_outer_horizontal_margin)), false);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.carousel_card_title_margin_top, 1, 1), 0.0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.startGuideline, this.startGuideline.getResources().getFraction(R.fraction.page_bleed, 1, 1));
            // setNestedScrollingEnabled is only available from API 21, so older builds skip it.
            if(getBuildSdkInt() >= 21) {
                this.recyclerView.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Boolean may be null when either the view model or its LiveData is null.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.moduleSeeAll, viewModelSeeAllVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The binder, the item list and the consumer are all read in the same 0x1a block, so a
            // new item list or a new view model passes all three again.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelModuleItemAdapterItemsGetValue, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer);
        }
    }
    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass no consumer at all,
            // instead of one whose invoke would call onItemBoundAt on null.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int arg0) {
            value.onItemBoundAt(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seeAllVisible
        flag 1 (0x2L): viewModel.moduleItemAdapterItems
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
