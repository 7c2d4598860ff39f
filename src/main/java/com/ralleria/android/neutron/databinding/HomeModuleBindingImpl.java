/*
 * Binds a SimpleRowModuleViewModel to the home_module layout. It sets the title text, the "see
 * all" link's visibility, click and description, and the recycler view's items, view pool and
 * scroll listener. Three LiveData values from the view model (seeAllVisible,
 * moduleItemAdapterItems, title) are observed as local fields 0 to 2. Their changes, a new view
 * model, or invalidateAll each set a bit in mDirtyFlags. executeBindings reads only the view model
 * properties whose bits are set, re-registers the LiveData it touched, and then calls the matching
 * binding adapters. Two small IntBindingConsumer classes route index callbacks to the view model's
 * onItemBoundAt and onSeeAllClicked. The binding caches one instance of each.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.commons.reporting.BindingAdaptersKt;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.ralleria.android.neutron.moduleui.R;
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel;
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModelKt;

import java.util.List;

public class HomeModuleBindingImpl extends HomeModuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout includes no other layouts and keeps no views by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    private IntBindingConsumerImpl1 mViewModelOnSeeAllClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    public HomeModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, then the title, the "see all" text and the
        // recycler view in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields correspond to the three LiveData values observed through
        // updateLiveDataRegistration ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the root and bound views by mapping.
        this.mboundView0.setTag(null);
        this.module.setTag(null);
        this.moduleSeeAll.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets flag 4 so the first pass applies every value, including the one-time layout
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings. Setting it alone
                // therefore re-reads and reapplies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SimpleRowModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleRowModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is present in the masks 0x19, 0x18, 0x1a and 0x1c. A new view model therefore
            // re-reads every property and re-registers all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the ids given to updateLiveDataRegistration in executeBindings: 0
        // seeAllVisible, 1 items, 2 title.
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
        // Example: when seeAllVisible emits, bit 0x1 is set. Only the 0x19 group then matches, so
        // the next pass re-reads that value and calls setVisibleOrGone alone.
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
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. Bits set during this pass are kept
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleRowModuleViewModel viewModel = mViewModel;
        // Every value starts as null. With a null view model, or a LiveData without a value, the
        // adapters below receive null.
        Boolean viewModelSeeAllVisibleGetValue = null;
        RecyclerView.RecycledViewPool viewModelRecycledViewPool = null;
        IntBindingConsumerImpl1 viewModelOnSeeAllClicked = null;
        HomeScreenScrollMeasurementDataHandler viewModelHomeScreenScrollMeasurementDataHandler = null;
        IntBindingConsumerImpl viewModelOnItemBoundAt = null;
        List viewModelModuleItemAdapterItemsGetValue = null;
        IText viewModelTitleGetValue = null;
        IText viewModelSeeAllLinkAccessibilityDescription = null;
        com.quadafen.playplex.domain.model.Module viewModelModule = null;
        BindingRecyclerViewBinder viewModelBinder = null;
        LiveData<Boolean> viewModelSeeAllVisible = null;
        LiveData<List<BindableAdapterItem>> viewModelModuleItemAdapterItems = null;
        MutableLiveData<IText> viewModelTitle = null;
    // 0x1f covers all five bits; skipping this block when no bits are set avoids reading any view
    // model property.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is seeAllVisible (0x1), viewModel (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seeAllVisible
                        viewModelSeeAllVisible = viewModel.getSeeAllVisible();
                    }
                    // Registration runs even when the value is null. Replacing or clearing the
                    // view model then stops observing the previous LiveData.
                    updateLiveDataRegistration(0, viewModelSeeAllVisible);


                    if (viewModelSeeAllVisible != null) {
                        // read viewModel.seeAllVisible.value
                        viewModelSeeAllVisibleGetValue = viewModelSeeAllVisible.getValue();
                    }
        }
        // 0x18 holds only the view model and full-invalidation bits. These plain properties are
        // re-read only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recycledViewPool
                        viewModelRecycledViewPool = viewModel.getRecycledViewPool();
                        // read viewModel.seeAllLinkAccessibilityDescription
                        viewModelSeeAllLinkAccessibilityDescription = viewModel.getSeeAllLinkAccessibilityDescription();
                        // read viewModel::onSeeAllClicked
                        viewModelOnSeeAllClicked = (((mViewModelOnSeeAllClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnSeeAllClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl1()) : mViewModelOnSeeAllClickedComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel));
                        // read viewModel.homeScreenScrollMeasurementDataHandler
                        viewModelHomeScreenScrollMeasurementDataHandler = viewModel.getHomeScreenScrollMeasurementDataHandler();
                        // read viewModel.module
                        viewModelModule = viewModel.getModule();
                    }
        }
        // 0x1a is items (0x2), viewModel (0x8) and full invalidation (0x10). The binder and the
        // item callback are refreshed along with the list.
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onItemBoundAt
                        viewModelOnItemBoundAt = (((mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel));
                        // read viewModel.moduleItemAdapterItems
                        viewModelModuleItemAdapterItems = viewModel.getModuleItemAdapterItems();
                        // read viewModel.binder
                        viewModelBinder = viewModel.getBinder();
                    }
                    updateLiveDataRegistration(1, viewModelModuleItemAdapterItems);


                    if (viewModelModuleItemAdapterItems != null) {
                        // read viewModel.moduleItemAdapterItems.value
                        viewModelModuleItemAdapterItemsGetValue = viewModelModuleItemAdapterItems.getValue();
                    }
        }
        // 0x1c is title (0x4), viewModel (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
        }
    }
    // The title is used both as the label text and as the recycler view's content description.
    if ((dirtyFlags & 0x1cL) != 0) {
        // api target 1

        TextViewTextBindingAdaptersKt.setText(this.module, viewModelTitleGetValue);
        ViewBindingAdaptersKt._contentDescription((View) this.recyclerView, viewModelTitleGetValue, (Integer) null);
    }
    // This block runs only on full invalidation. getFraction with base 1 and pbase 1 returns the
    // raw fraction, so a resource of 5% yields 0.05.
    if ((dirtyFlags & 0x10L) != 0) {
        // api target 1

        ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.module, this.module.getResources().getFraction(R.fraction.page_bleed, 1, 1));
        ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.moduleSeeAll, this.moduleSeeAll.getResources().getFraction(R.fraction.page_bleed, 1, 1));
        RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
        RecyclerViewBindingAdaptersKt._itemsHorizontalGapAndMargins(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.carousel_horizontal_gap_between_items, 1, 1), this.recyclerView.getResources().getFraction(R.fraction.page_bleed, 1, 1), false);
        ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.carousel_card_title_margin_top, 1, 1), 0.0f);
    // View.setNestedScrollingEnabled exists from API 21, so this call is guarded by the build SDK
    // level.
    if (getBuildSdkInt() >= 21) {
        // api target 21

        this.recyclerView.setNestedScrollingEnabled(false);
    }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // api target 1

        SimpleRowModuleViewModelKt.onClickIndexedAdapter(this.moduleSeeAll, viewModelOnSeeAllClicked);
        ViewBindingAdaptersKt._contentDescription((View) this.moduleSeeAll, viewModelSeeAllLinkAccessibilityDescription, (Integer) null);
        RecyclerViewBindingAdaptersKt._setRecycledViewPool(this.recyclerView, viewModelRecycledViewPool);
        // The module and the measurement handler are passed together. Both are null when the view
        // model is null.
        BindingAdaptersKt.bindHorizontalScrollListener(this.recyclerView, viewModelModule, viewModelHomeScreenScrollMeasurementDataHandler);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // api target 1

        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.moduleSeeAll, viewModelSeeAllVisibleGetValue, false);
    }
    // The binder, the current item list and the bound-at callback are applied together. A change
    // to any one of them refreshes all three.
    if ((dirtyFlags & 0x1aL) != 0) {
        // api target 1

        com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelModuleItemAdapterItemsGetValue, viewModelOnItemBoundAt);
    }
    }
    /**
     * Adapts the view model's onItemBoundAt to IntBindingConsumer. setValue returns null for a
     * null view model, so the adapter then receives no callback.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke(int p0) {
            // Forwards the index unchanged to the view model stored by the last setValue.
            this.value.onItemBoundAt(p0);
        }
    }
    /**
     * Adapts onSeeAllClicked in the same way; the int argument from the click adapter is passed
     * through as is.
     */
    public static class IntBindingConsumerImpl1 implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel value;
        public IntBindingConsumerImpl1 setValue(com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke(int p0) {
            this.value.onSeeAllClicked(p0);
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
