/*
 * Binds the layout's only view, a root text view, to a simple text item view model. It shows the
 * model's text, routes clicks to the model's `onClick` through a click-sound adapter, and sets a
 * horizontal margin from a fraction resource. Changes are recorded in a dirty-flag mask:
 * `setViewModel()` sets bit 0x1, `invalidateAll()` replaces the mask with 0x2, and both request a
 * rebind. `executeBindings()` then reads and clears the mask and updates only what the set bits
 * require.
 */
package com.ralleria.android.neutron.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.BR;
import com.ralleria.android.neutron.search.R;

public class SearchSuggestionContentItemBindingImpl extends SearchSuggestionContentItemBinding  {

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
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private BindingActionImpl mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction;

    private long mDirtyFlags = -1L;

    public SearchSuggestionContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // `mapBindings` was asked for one view, so index 0 is the root text view and nothing else
        // is mapped.
        final android.widget.TextView bindingImpl = (android.widget.TextView) bindings[0];
        this.mboundView0 = bindingImpl;
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than `BR.viewModel` returns false; an object of the wrong type under that
        // id fails the cast with a `ClassCastException`.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from construction, so a model set before the first pass
            // still gets the margin applied in that same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the same lock the setters use, so a setter that
            // runs during this pass sets fresh bits and requests another rebind rather than being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel viewModel = mViewModel;
        com.ralleria.android.neutron.search.databinding.SearchSuggestionContentItemBindingImpl.BindingActionImpl viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = null;

        // Example: construction leaves 0x2 and `setViewModel()` makes it 0x3, so text, click
        // action and margin all update. A later `setViewModel()` alone leaves 0x1, which refreshes
        // text and click action but skips the margin. With a null model, null text and a null
        // action go to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();


                    // read viewModel::onClick
                    viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.search.databinding.SearchSuggestionContentItemBindingImpl.BindingActionImpl()) : mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.mboundView0, this.mboundView0.getResources().getFraction(R.fraction.search_suggestions_horizontal_margin, 1, 1));
        }
    }
    /**
     * A single click action is kept in a field and re-pointed by `setValue()` on each pass instead
     * of being allocated anew. `setValue()` returns null for a null model, and `invoke()` calls
     * `onClick()` on whichever model was set last.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onClick();
        }
    }
}
