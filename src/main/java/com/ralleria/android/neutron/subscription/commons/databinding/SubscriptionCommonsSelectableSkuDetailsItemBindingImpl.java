/*
 * Connects a SelectableSKUDetailsItemViewModel to the item's views. Construction locates the
 * views. setViewModel records a dirty bit and schedules a rebind, and executeBindings then copies
 * the model's texts, prices, visibilities, selection, background and click action onto the views.
 * The dirty flags are read and written under a lock on the binding, so executeBindings can
 * snapshot and clear them in one step. A single BindingActionImpl is kept and re-pointed at each
 * new view model rather than created on every rebind.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.subscription.commons.BR;
import com.ralleria.android.neutron.subscription.commons.R;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel;

public class SubscriptionCommonsSelectableSkuDetailsItemBindingImpl extends SubscriptionCommonsSelectableSkuDetailsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has no binding expressions, so it is found by its id and put in slot 7; the
        // other views are found through the layout's binding tags.
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private BindingActionImpl mViewModelOnItemClickedAction;

    public SubscriptionCommonsSelectableSkuDetailsItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root ConstraintLayout, 1 the radio button, 2 to 6
        // the text views and 7 the barrier, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubscriptionCommonsSelectableSkuDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find each bound view, now that the views are held in fields.
        this.fullPrice.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planLabel.setTag(null);
        this.priceInfo.setTag(null);
        this.selection.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a first rebind, so the strike-through is applied even before
        // any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 already forces both branches of
                // executeBindings (0x3 includes it).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel ViewModel) {
        // ORs in 0x1 so a pending 0x2 is kept; right after construction the flags become 0x3 and
        // the next pass runs both branches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setViewModel that arrives during
        // binding sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackground = 0;
        com.sybenia.shared.android.util.text.IText viewModelPriceText = null;
        boolean viewModelFullPriceVisible = false;
        boolean viewModelSelectorVisible = false;
        java.lang.String viewModelPriceOriginal = null;
        boolean viewModelIsSelected = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelHasSubscriptionLabel = false;
        java.lang.String viewModelInfo = null;
        com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelSubscriptionLabel = null;
        BindingActionImpl viewModelOnItemClickedAndroidxDatabindingBindingAction = null;

        // With a null view model every local keeps its default: texts null, visibility flags
        // false, background 0 and click action null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.background()
                    viewModelBackground = viewModel.background();
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                    // read viewModel.fullPriceVisible
                    viewModelFullPriceVisible = viewModel.getFullPriceVisible();
                    // read viewModel::onItemClicked
                    if (mViewModelOnItemClickedAction == null) {
                        mViewModelOnItemClickedAction = new BindingActionImpl();
                    }
                    // Inside this non-null branch, setValue returns the shared action itself.
                    viewModelOnItemClickedAndroidxDatabindingBindingAction = mViewModelOnItemClickedAction.setValue(viewModel);
                    // read viewModel.selectorVisible()
                    viewModelSelectorVisible = viewModel.selectorVisible();
                    // read viewModel.priceOriginal
                    viewModelPriceOriginal = viewModel.getPriceOriginal();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.hasSubscriptionLabel()
                    viewModelHasSubscriptionLabel = viewModel.hasSubscriptionLabel();
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.subscriptionLabel()
                    viewModelSubscriptionLabel = viewModel.subscriptionLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a model change (0x1) or after invalidateAll (0x2); a later setViewModel
            // gives flags 0x1 alone, so these setters run but the strike-through does not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPrice, viewModelPriceOriginal);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.fullPrice, java.lang.Boolean.valueOf(viewModelFullPriceVisible), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelInfo);
            // A resource id of 0 clears the background, which is what happens when no view model
            // is set.
            this.mboundView0.setBackgroundResource(viewModelBackground);
            // The shared action is passed to _setOnClickSound as the click callback, and it is
            // null when there is no view model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, viewModelOnItemClickedAndroidxDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.planLabel, viewModelSubscriptionLabel);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.planLabel, java.lang.Boolean.valueOf(viewModelHasSubscriptionLabel), false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.priceInfo, viewModelPriceText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selection, viewModelIsSelected);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.selection, java.lang.Boolean.valueOf(viewModelSelectorVisible), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation, because the strike-through on the original price
            // never changes with the view model.
            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt._strikeThrough(this.fullPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        /**
         * Holds the view model last passed to setValue; one instance is reused across rebinds.
         */
        private SelectableSKUDetailsItemViewModel value;
        public BindingActionImpl setValue(SelectableSKUDetailsItemViewModel value) {
            this.value = value;
            // Returning null for a null view model means the click adapter gets no action at all.
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            // Forwards the click to the view model assigned most recently, so a reused item
            // reports clicks for its current model.
            this.value.onItemClicked();
        }
    }

}
