/*
 * Binds the parent-gate activity layout: it maps the layout's views into fields, embeds the shared
 * commons toolbar as a contained binding, and pushes two variables onto those views, a
 * ParentGateViewModel and an enhancedNavigationEnabled flag. Setters record which input changed in
 * a bit mask and request a rebind. executeBindings then snapshots and clears that mask and redoes
 * only the view updates tied to the set bits. The flag chooses which of two toolbars is visible.
 * The view model supplies the back and sign-in actions through reusable BindingAction wrappers and
 * an OnClickListener callback.
 */
package com.ralleria.android.neutron.parentgate.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.parentgate.BR;
import com.ralleria.android.neutron.parentgate.generated.callback.OnClickListener;

public class ParentGateActivityBindingImpl extends ParentGateActivityBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0 is the root ConstraintLayout, which includes
        // commons_toolbar in slot 3. Slots 4 and 5 are found by view id, and slots 1 and 2 hold
        // the PaladinToolbar and the sign-in button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {3},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.parentgate.R.id.title, 4);
        sViewsWithIds.put(com.ralleria.android.neutron.parentgate.R.id.description, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView0;
    // variables
    private BindingActionImpl1 onBackPressedAction;
    private BindingActionImpl signInButtonClickAction;
    /**
     * Bit 0x1 marks enhancedNavigationEnabled, 0x2 the view model and 0x4 the constant values. The
     * constructor's invalidateAll replaces this all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListener
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ParentGateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must agree with sIncludes and sViewsWithIds. The 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange always returns false.
     */
    private ParentGateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.paladinToolbar.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full binding. Until it runs, no view model actions, titles or
        // visibility are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed. 0x4 alone matches every mask that
                // executeBindings tests (0x5, 0x6 and 0x4), so dropping other pending bits loses
                // nothing.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar binding keeps its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained toolbar binding also counts, because executeBindings
        // drives it at the end.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than enhancedNavigationEnabled and viewModel, so callers
        // can tell when this layout does not declare a variable.
        boolean variableSet = true;
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnhancedNavigationEnabled(boolean EnhancedNavigationEnabled) {
        // The field is written before its flag is set, so the next executeBindings that sees 0x1
        // reads the new value.
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it under the lock means a setter called while binding marks
        // work for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //   enhancedNavigationEnabled ? false : true
        boolean javaLangObjectNullableEnhancedNavigationEnabledGetterFalseTrue = false;
        com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel viewModel = mViewModel;
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        // Example: after only setEnhancedNavigationEnabled(true), dirtyFlags is 0x1. The 0x5 test
        // matches and the inverted value false is computed, while the 0x6 and 0x4 branches are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read enhancedNavigationEnabled ? false : true
                javaLangObjectNullableEnhancedNavigationEnabledGetterFalseTrue = (enhancedNavigationEnabled) ? false : true;
        }
        com.ralleria.android.neutron.parentgate.databinding.ParentGateActivityBindingImpl.BindingActionImpl viewModelSignInButtonClickJavaLangObjectNullBindingActionImplViewModelSignInButtonClick = null;
        com.ralleria.android.neutron.parentgate.databinding.ParentGateActivityBindingImpl.BindingActionImpl1 viewModelOnBackPressedJavaLangObjectNullBindingActionImpl1ViewModelOnBackPressed = null;

        if ((dirtyFlags & 0x6L) != 0) {

                
                // With a null view model both action locals stay null and are passed on as null
                // below.
                if(viewModel != null) {
                    // read viewModel::signInButtonClick
                    viewModelSignInButtonClickJavaLangObjectNullBindingActionImplViewModelSignInButtonClick = (((signInButtonClickAction == null) ? (signInButtonClickAction = new BindingActionImpl()) : signInButtonClickAction).setValue(viewModel));
                    // read viewModel::onBackPressed
                    viewModelOnBackPressedJavaLangObjectNullBindingActionImpl1ViewModelOnBackPressed = (((onBackPressedAction == null) ? (onBackPressedAction = new BindingActionImpl1()) : onBackPressedAction).setValue(viewModel));
                }
        }
        // This runs only on a full pass (bit 0x4), because the color, the titles and the
        // navigation listener use constants and never depend on either variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setColor(getColorFromResource(getRoot(), com.ralleria.android.neutron.commons.R.color.colorUI03));
            this.mboundView0.setTitle(getRoot().getResources().getString(com.ralleria.android.neutron.parentgate.R.string.parent_gate_title));
            // mCallback1 was built with source id 1 and sends navigation clicks to
            // _internalCallbackOnClick, which reads the view model at click time.
            this.paladinToolbar.setNavigationOnClickListener(mCallback1);
            this.paladinToolbar.setTitle(this.paladinToolbar.getResources().getString(com.ralleria.android.neutron.parentgate.R.string.parent_gate_title));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnBackPressed(viewModelOnBackPressedJavaLangObjectNullBindingActionImpl1ViewModelOnBackPressed);
            // The sign-in action comes from the view model, or is null when none is set. The other
            // two arguments are null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.signInButton, null, viewModelSignInButtonClickJavaLangObjectNullBindingActionImplViewModelSignInButtonClick, null);
        }
        // The two toolbars are shown one at a time. For example, with the flag true the commons
        // toolbar root gets false and the PaladinToolbar gets true; with the flag false it is the
        // reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0.getRoot(), javaLangObjectNullableEnhancedNavigationEnabledGetterFalseTrue);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, enhancedNavigationEnabled, false);
        }
        // Runs the included binding's pending updates after its color, title and back handler were
        // set above, so they apply in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read once into a local, so clearing mViewModel between the check and
        // the call has no effect. With no model the click is ignored. sourceId is not checked
        // because only id 1 is ever created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): enhancedNavigationEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the model that invoke calls into. One instance is kept in signInButtonClickAction
         * and reused across rebinds.
         */
        private com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings gets null instead of a wrapper
            // whose invoke would have no model to call.
            return (value == null) ? null : this;
        }
        @Override
        public void invoke()
        { 
            this.value.signInButtonClick(); 
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same reuse and null rule as BindingActionImpl, but invoke calls onBackPressed. It is
         * kept in onBackPressedAction for the commons toolbar's back handler.
         */
        private com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke()
        { 
            this.value.onBackPressed(); 
        }
    }
}
