/*
 * Connects a see-all screen's layout to a ModuleViewModel and a RecyclerView layout manager. The
 * root NestedScrollView, a LinearLayout container, the RecyclerView items and the TextView module
 * are looked up once. After that, each change to a variable or to one of the view model's two
 * LiveData fields sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, then reruns only the binding adapters whose masks match. Bit 0x1 marks the
 * title LiveData, 0x2 the adapter items LiveData, 0x4 the layout manager, 0x8 the view model and
 * 0x10 a full invalidation, which every mask includes.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.moduleui.BR;
import com.ralleria.android.neutron.moduleui.R;

/**
 * The suppression covers the casts in onFieldChange from Object to parameterised LiveData types.
 */
@SuppressWarnings("unchecked")
public class SeeAllFragmentBindingImpl extends SeeAllFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.container maps to slot 3 of the array that mapBindings fills, which is the slot the
        // private constructor casts to LinearLayout; changing one side without the other would
        // hand the wrong view to that cast.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    // runtime flags
    private long mDirtyFlags = -1L;

    public SeeAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root scroll view, 1 the TextView, 2 the RecyclerView and
        // 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeeAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching localFieldId 0 (title) and 1
        // (adapter items) in onFieldChange and in updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.items.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.module.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested; it
        // replaces the initial -1 flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because each mask in executeBindings contains 0x10,
                // so every adapter runs, including the one-time fixed-size call.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes that have not
            // yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than layoutManager and viewModel, so the caller can tell
        // the variable does not belong to this layout; a value of the wrong type for a known id
        // fails with ClassCastException.
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.moduleui.ui.ModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x4 matches only the 0x14 mask, so a new layout manager is rebound without rereading
            // items or title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralleria.android.neutron.moduleui.ui.ModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1a and 0x19, so a new view model rereads its binder, item-bound
            // callback, items and title and re-registers both LiveData slots; the layout-manager
            // and fixed-size branches stay skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the title and 1 for
        // the items; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleItemAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding; every other fieldId returns
        // false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the same lock the setters use, so a change arriving
        // while bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ralleria.android.neutron.moduleui.ui.ModuleViewModel viewModel = mViewModel;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem> viewModelModuleItemAdapterItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> viewModelModuleItemAdapterItems = null;
        com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBindingImpl.IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;

        // Taken for 0x10, 0x8 or 0x2; with a null view model every local stays null and the
        // adapters below receive nulls.
        if ((dirtyFlags & 0x1aL) != 0) {



                // The IntBindingConsumerImpl is created once, kept in its field and reused, with
                // setValue pointing it at the current view model.
                if (viewModel != null) {
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                    // read viewModel::onItemBoundAt
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = (((mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel));
                    // read viewModel.moduleItemAdapterItems
                    viewModelModuleItemAdapterItems = viewModel.getModuleItemAdapterItems();
                }
                // Slot 1 matches case 1 in onFieldChange; it is called even when the LiveData is
                // null, so the slot reflects the view model's current LiveData.
                updateLiveDataRegistration(1, viewModelModuleItemAdapterItems);


                if (viewModelModuleItemAdapterItems != null) {
                    // read viewModel.moduleItemAdapterItems.getValue()
                    viewModelModuleItemAdapterItemsGetValue = viewModelModuleItemAdapterItems.getValue();
                }
        }
        // Taken for 0x10, 0x8 or 0x1; a title emission sets 0x1, and 0x1 & 0x19 is nonzero while
        // 0x1 & 0x1a is zero, so only the title is reread.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs for 0x10 or 0x4; the layout manager is null if none was ever set.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.items, layoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets 0x10, so fixed size is applied on the first pass and after a
            // full invalidation, never after a single-variable change.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.items, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Binder, list and callback go to the adapter together; the list is the LiveData's
            // current value, which is null before any value has been set.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.items, viewModelBinder, viewModelModuleItemAdapterItemsGetValue, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same title value feeds the RecyclerView's content description and the module
            // TextView's text, so the two always change together.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.items, viewModelTitleGetValue, (java.lang.Integer) null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.module, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.moduleui.ui.ModuleViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the adapter no callback at all, rather
            // than one whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p1) {
            // Forwards the bound position unchanged to the view model from the last setValue call.
            value.onItemBoundAt(p1);
        }
    }
}
