/*
 * Binds a BrowseRowItemViewModel to a layout whose only view is a PaladinCarousel at the root. The
 * carousel receives the view model's carousel data, a fixed card style, and two listeners that
 * forward item clicks and link clicks back to the view model. In mDirtyFlags, bit 0x1 marks a
 * carousel data change, 0x2 a new view model and 0x4 the one-time constants. The setters and the
 * LiveData observer set bits and request a rebind, and executeBindings takes and clears those bits
 * and updates only the carousel properties they affect.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.carousel.CardStyleProvider;
import com.sybenia.android.neutron.enhanced.browse.ui.BR;

public class EnhancedBrowseRowItemBindingImpl extends EnhancedBrowseRowItemBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills only the root slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.carousel.PaladinCarousel mboundView0;
    // variables
    @Nullable
    private ClickListenerImpl mViewModelOnBrowseSubcategoryClickComSybeniaAndroidNeutronDs20UiCommonClickListener;
    /**
     * Both listener objects are created on the first bind that has a view model and are reused
     * afterwards, with only their target view model replaced.
     */
    @Nullable
    private OnItemClickListenerImpl mViewModelOnItemClickComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener;

    public EnhancedBrowseRowItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the single observable slot, used for the carousel data LiveData.
     */
    private EnhancedBrowseRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.sybenia.android.neutron.ds20.ui.carousel.PaladinCarousel) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is inside every mask in executeBindings (0x7, 0x6 and 0x4), so one pass after this
     * sets the style, the data and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.viewModel is accepted; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 triggers the data and listener updates but not the card style, which only 0x4
     * reapplies.
     */
    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the carousel data LiveData; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarouselData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, as sent for a LiveData change, sets bit 0x1; other field ids
     * are ignored.
     */
    private boolean onChangeViewModelCarouselData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData> ViewModelCarouselData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when the carousel data LiveData emits, only 0x1 is set, so the 0x7 blocks re-read
     * and reapply the data, while 0x6 & 0x1 and 0x4 & 0x1 are zero and the listeners and card
     * style stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData> viewModelCarouselData = null;
        com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData viewModelCarouselDataGetValue = null;
        com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel viewModel = mViewModel;
        OnItemClickListenerImpl viewModelOnItemClickComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerValue = null;
        ClickListenerImpl viewModelOnBrowseSubcategoryClickComSybeniaAndroidNeutronDs20UiCommonClickListenerValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The listeners depend only on the view model instance, so they are skipped when
                // only the data changed, and they stay null when there is no view model.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClickComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerValue = ((mViewModelOnItemClickComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener == null) ? (mViewModelOnItemClickComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = new OnItemClickListenerImpl()) : mViewModelOnItemClickComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener).setValue(viewModel);
                    // read viewModel::onBrowseSubcategoryClick
                    viewModelOnBrowseSubcategoryClickComSybeniaAndroidNeutronDs20UiCommonClickListenerValue = ((mViewModelOnBrowseSubcategoryClickComSybeniaAndroidNeutronDs20UiCommonClickListener == null) ? (mViewModelOnBrowseSubcategoryClickComSybeniaAndroidNeutronDs20UiCommonClickListener = new ClickListenerImpl()) : mViewModelOnBrowseSubcategoryClickComSybeniaAndroidNeutronDs20UiCommonClickListener).setValue(viewModel);
                }
                // The LiveData is fetched for any dirty bit so that slot 0 is pointed at the
                // current view model's LiveData before its value is read.
                if (viewModel != null) {
                    // read viewModel.carouselData
                    viewModelCarouselData = viewModel.getCarouselData();
                }
            updateLiveDataRegistration(0, viewModelCarouselData);


                if (viewModelCarouselData != null) {
                    // read viewModel.carouselData.getValue()
                    viewModelCarouselDataGetValue = viewModelCarouselData.getValue();
                }
        }
        // The fixed card style is applied only after invalidateAll, not on data or view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // read mboundView0.setCardStyleProvider(CardStyleProvider.S)
            this.mboundView0.setCardStyleProvider(CardStyleProvider.S);
        }
        // 0x7 covers every bit, so the carousel data is pushed whenever anything is dirty; it is
        // null when there is no view model or the LiveData has no value yet.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setCarouselData(viewModelCarouselDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnItemClickListener(viewModelOnItemClickComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerValue);
            this.mboundView0.setOnLinkClickListener(viewModelOnBrowseSubcategoryClickComSybeniaAndroidNeutronDs20UiCommonClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
        private com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel value;
        public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the carousel never holds a stub that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // A link click on the carousel is forwarded to onBrowseSubcategoryClick.
            this.value.onBrowseSubcategoryClick();
        }
    }
    public static class OnItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener{
        private com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel value;
        public OnItemClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(int position) {
            // The clicked item position is passed on unchanged to the view model.
            this.value.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carouselData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
