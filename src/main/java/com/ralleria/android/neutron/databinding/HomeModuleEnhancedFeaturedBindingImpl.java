/*
 * Pushes an EnhancedFeaturedModuleViewModel's LiveData values onto the pagination dots and the
 * featured recycler view. Each source has one dirty bit in mDirtyFlags: 0x1 to 0x10 for the five
 * LiveData, 0x20 for the view model itself and 0x40 for one-time static setup. Setters and
 * LiveData change callbacks OR bits in under this object's lock and request a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the sources whose
 * masks match, and updates the matching views. Two small listener classes forward recycler
 * callbacks to the current view model and are cached in fields so they are reused across rebinds.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.moduleui.R;

public class HomeModuleEnhancedFeaturedBindingImpl extends HomeModuleEnhancedFeaturedBinding {

    /**
     * Both are null, so there are no included layouts and no extra id-only views; mapBindings
     * finds just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a non-null view model, then retargeted through setValue
     * on later rebinds instead of being rebuilt.
     */
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    private PositionUpdateImpl mViewModelOnVisibleItemPositionChangedComRalleriaAndroidNeutronHomeUiFeaturedRecyclerViewPositionUpdate;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeModuleEnhancedFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 3 is mapped: index 0 is the root ConstraintLayout, 1 the recycler view
        // and 2 the pagination dots, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeModuleEnhancedFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five LiveData slots, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (com.sybenia.android.neutron.ds20.ui.pagination.PaladinPagination) bindings[2]
            , (com.ralleria.android.neutron.home.ui.FeaturedRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.navigationDots.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40; for
                // example 0x40 & 0x61 = 0x40, which is non-zero. So this single bit runs every
                // read and every view update, including the static recycler setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x40 left by invalidateAll before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x40-only static setup, so a new view model
            // re-reads all five LiveData and both listeners.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's viewModel property know it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // visibleItemPosition, 1 item list, 2 item count, 3 indicator visibility, 4 title. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleItemPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleItemAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelModuleItemsSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPageIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleItemPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibleItemPosition, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id sets the bit. Returning true
        // tells the base class a rebind is needed, and any other id is ignored.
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
    private boolean onChangeViewModelModuleItemsSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelModuleItemsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPageIndicatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: a title change sets bit 0x10, which the 0x70 mask then
     * picks up.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.databinding.IntBindingConsumer viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        java.lang.Integer viewModelVisibleItemPosition = null;
        java.lang.Integer viewModelModuleItemsSize = null;
        androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> viewModelTitle = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        com.ralleria.android.neutron.home.ui.FeaturedRecyclerView.PositionUpdate viewModelOnVisibleItemPositionChangedComRalleriaAndroidNeutronHomeUiFeaturedRecyclerViewPositionUpdate = null;
        com.quadafen.playplex.domain.model.Module viewModelModule = null;
        com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler viewModelHomeScreenScrollMeasurementDataHandler = null;
        com.sybenia.shared.android.util.text.IText viewModelTitleGetValue = null;
        java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem> viewModelModuleItemAdapterItems = null;
        // The view model is read once so every step of this pass uses the same instance, even if
        // setViewModel runs during it.
        com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> viewModelModuleItemAdapterItemsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelModuleItemsSizeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibleItemPositionLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPageIndicatorVisibleLiveData = null;
        java.lang.Boolean viewModelPageIndicatorVisible = null;

        // 0x7f covers all seven bits, so no sources are read when nothing is dirty; the view
        // updates below then also skip, since their masks fall inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the position bit plus the view model and init bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleItemPosition
                        viewModelVisibleItemPositionLiveData = viewModel.getVisibleItemPosition();
                    }
                    // Runs even when the view model is null. Registering a null LiveData drops the
                    // old observer, and a new LiveData moves observation to it.
                    updateLiveDataRegistration(0, viewModelVisibleItemPositionLiveData);


                // With no view model or no LiveData, the position stays null and setDotSelected
                // receives null.
                if (viewModelVisibleItemPositionLiveData != null) {
                    // read viewModel.visibleItemPosition.getValue()
                    viewModelVisibleItemPosition = viewModelVisibleItemPositionLiveData.getValue();
                }
            }
            // 0x62 covers the item list. The binder and the item-bound consumer are re-read
            // together with it, because all three feed the one _bind call.
            if ((dirtyFlags & 0x62L) != 0) {

                    // Inside this branch the view model is non-null, so setValue points the cached
                    // stub at it and returns the stub itself.
                    if (viewModel != null) {
                        // read viewModel::onItemBoundAt
                        viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = (((mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel));
                        // read viewModel.moduleItemAdapterItems
                        viewModelModuleItemAdapterItemsLiveData = viewModel.getModuleItemAdapterItems();
                        // read viewModel.binder
                        viewModelBinder = viewModel.getBinder();
                    }
                    updateLiveDataRegistration(1, viewModelModuleItemAdapterItemsLiveData);


                if (viewModelModuleItemAdapterItemsLiveData != null) {
                    // read viewModel.moduleItemAdapterItems.getValue()
                    viewModelModuleItemAdapterItems = viewModelModuleItemAdapterItemsLiveData.getValue();
                }
            }
            // 0x64 covers the item count that sizes the dots.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moduleItemsSize
                        viewModelModuleItemsSizeLiveData = viewModel.getModuleItemsSize();
                    }
                    updateLiveDataRegistration(2, viewModelModuleItemsSizeLiveData);


                if (viewModelModuleItemsSizeLiveData != null) {
                    // read viewModel.moduleItemsSize.getValue()
                    viewModelModuleItemsSize = viewModelModuleItemsSizeLiveData.getValue();
                }
            }
            // 0x68 covers the page indicator's visibility.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndicatorVisible
                        viewModelPageIndicatorVisibleLiveData = viewModel.getPageIndicatorVisible();
                    }
                    updateLiveDataRegistration(3, viewModelPageIndicatorVisibleLiveData);


                if (viewModelPageIndicatorVisibleLiveData != null) {
                    // read viewModel.pageIndicatorVisible.getValue()
                    viewModelPageIndicatorVisible = viewModelPageIndicatorVisibleLiveData.getValue();
                }
            }
            // 0x70 covers the title, a MutableLiveData registered in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0x60 has only the view model and init bits. These values are not LiveData, so they
            // are not registered, and a LiveData change never re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onVisibleItemPositionChanged
                        viewModelOnVisibleItemPositionChangedComRalleriaAndroidNeutronHomeUiFeaturedRecyclerViewPositionUpdate = (((mViewModelOnVisibleItemPositionChangedComRalleriaAndroidNeutronHomeUiFeaturedRecyclerViewPositionUpdate == null) ? (mViewModelOnVisibleItemPositionChangedComRalleriaAndroidNeutronHomeUiFeaturedRecyclerViewPositionUpdate = new PositionUpdateImpl()) : mViewModelOnVisibleItemPositionChangedComRalleriaAndroidNeutronHomeUiFeaturedRecyclerViewPositionUpdate).setValue(viewModel));
                        // read viewModel.homeScreenScrollMeasurementDataHandler
                        viewModelHomeScreenScrollMeasurementDataHandler = viewModel.getHomeScreenScrollMeasurementDataHandler();
                        // read viewModel.module
                        viewModelModule = viewModel.getModule();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The dot count is re-applied whenever the item count, the view model or the init bit
            // changes.
            this.navigationDots.setCountDots(viewModelModuleItemsSize);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.navigationDots.setDotSelected(viewModelVisibleItemPosition);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.navigationDots, viewModelPageIndicatorVisible, false);
        }
        // Only invalidateAll sets 0x40, so this view-model-independent recycler setup runs at
        // construction and after a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            // getFraction with base and pbase of 1 returns the resource fraction unscaled, and it
            // is used as a share of the screen height.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._heightScreenFraction(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.carousel_height_size_xl, 1, 1));
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._itemsHorizontalGapAndMargins(this.recyclerView, null, null, true);
            // View.setNestedScrollingEnabled exists only from API 21, hence the build version
            // check.
            if (getBuildSdkInt() >= 21) {
                this.recyclerView.setNestedScrollingEnabled(false);
            }
        }
        // Re-wired only when the view model or init bit changes; with a null view model both the
        // position listener and the scroll-reporting inputs are null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.recyclerView.setupPositionUpdateListener(viewModelOnVisibleItemPositionChangedComRalleriaAndroidNeutronHomeUiFeaturedRecyclerViewPositionUpdate);
            com.ralleria.android.neutron.commons.reporting.BindingAdaptersKt.bindHorizontalScrollListener(this.recyclerView, viewModelModule, viewModelHomeScreenScrollMeasurementDataHandler);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Items, binder and item-bound consumer are passed together, and any of them may be
            // null when the view model or its LiveData is missing.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelModuleItemAdapterItems, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The title's current value becomes the recycler's content description, and the
            // Integer argument is passed as null.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.recyclerView, viewModelTitleGetValue, (java.lang.Integer) null);
        }
    }
    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        /**
         * The view model this stub forwards to; setValue replaces it on each rebind.
         */
        private com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel value) {
            this.value = value;
            // A null view model yields no listener at all rather than a stub with nothing to call,
            // because invoke dereferences value without a check.
            return value == null ? null : this;}
        @Override
        public void invoke(int position) {
            // Forwards the bound item position unchanged to the view model.
            this.value.onItemBoundAt(position);
        }
    }
    /**
     * Adapts FeaturedRecyclerView.PositionUpdate to a view model method, using the same
     * cached-stub pattern as IntBindingConsumerImpl.
     */
    public static class PositionUpdateImpl implements com.ralleria.android.neutron.home.ui.FeaturedRecyclerView.PositionUpdate{
        private com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel value;
        public PositionUpdateImpl setValue(com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void invoke(int i, boolean b) {
            // Passes the index and the boolean through unchanged.
            this.value.onVisibleItemPositionChanged(i, b);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleItemPosition
        flag 1 (0x2L): viewModel.moduleItemAdapterItems
        flag 2 (0x4L): viewModel.moduleItemsSize
        flag 3 (0x8L): viewModel.pageIndicatorVisible
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
