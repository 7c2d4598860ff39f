/*
 * Binds a legal-document screen to a view model and a navigation-mode flag, filling in the
 * document text, the titles and which toolbar is visible. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those
 * bits under the lock and updates only the views whose bits were set. Two toolbars are held: an
 * included toolbar binding shown when enhanced navigation is off, and a scroll-linked toolbar
 * shown when it is on. Back navigation from either toolbar ends in the view model's goBack,
 * through the click callback or a cached BindingAction wrapper.
 */
package com.ralleria.android.neutron.legal.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.legal.settings.BR;

public class FragmentLegalBindingImpl extends FragmentLegalBinding implements com.ralleria.android.neutron.legal.settings.generated.callback.OnClickListener.Listener {

    /**
     * Declares the single included toolbar layout, at binding index 3 inside the root view at
     * index 0, in a table sized for the five bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the scroll container id to binding index 4 so mapBindings can locate it, although no
     * expression is bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {3},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.legal.settings.R.id.scroll_container, 4);
    }
    // views
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private com.ralleria.android.neutron.legal.settings.databinding.FragmentLegalBindingImpl.BindingActionImpl mViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction;

    public FragmentLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five views in the slots declared by
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding can observe: content at local id 0
        // and title at local id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.legalContent.setTag(null);
        this.mboundView0 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.paladinToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralleria.android.neutron.legal.settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this one bit makes
                // every branch run, including the margin, colour and toolbar-listener setup that
                // only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar binding keeps its own dirty state and has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included toolbar binding still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (BR.enhancedNavigationEnabled == variableId) {
            // Unboxing cast: passing null for this variable throws NullPointerException.
            setEnhancedNavigationEnabled((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
        synchronized(this) {
            // Bit 0x4 alone reaches only the branches masked with 0x14, which set the scroll id
            // and the visibility of both toolbars.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: 0x8 matches masks 0x19, 0x1a and 0x18, so the content, title and back
            // action are read again, while the margins and toolbar visibility (masks 0x10 and
            // 0x14) are not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes its LiveData under the same lifecycle
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings; any
        // other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-object change notification marks content dirty; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        boolean viewModelIsNotEnhanced = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        float legalContentPageBleedFraction = 0f;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel viewModel = mViewModel;
        // Stays 0 when the flag is off, because safeUnbox of a null Integer yields 0.
        int intViewModelScrollContainerR1Nullable = 0;
        com.sybenia.shared.android.databinding.BindingAction viewModelGoBackComSybeniaSharedAndroidDatabindingBindingActionNull = null;

        // Mask 0x14 covers the navigation flag (0x4) and full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // read enhancedNavigationEnabled ? @id/scroll_container : @null
                intViewModelScrollContainerR1Nullable = ((enhancedNavigationEnabled) ? (com.ralleria.android.neutron.legal.settings.R.id.scroll_container) : (androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) null)));
                // read !enhancedNavigationEnabled
                viewModelIsNotEnhanced = !enhancedNavigationEnabled;
            if((dirtyFlags & 0x14L) != 0) {
                if(enhancedNavigationEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x1b covers content, title, viewModel and full invalidation; the inner masks narrow
        // it to each property.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Called even when viewModelContent is null, so the observer at local id 0
                    // follows the current view model's LiveData rather than an earlier one.
                    updateLiveDataRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read (viewModel)::goBack
                    viewModelGoBackComSybeniaSharedAndroidDatabindingBindingActionNull = (((mViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.legal.settings.databinding.FragmentLegalBindingImpl.BindingActionImpl()) : mViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }
            }
        }
        // Runs only on full invalidation. The page-bleed fraction is read with base 1, so the raw
        // fraction is used for the start, end and top margins.
        if ((dirtyFlags & 0x10L) != 0) {


                // read @fraction/page_bleed
                legalContentPageBleedFraction = (legalContent.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1));

                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.legalContent, legalContentPageBleedFraction);
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.legalContent, legalContentPageBleedFraction);
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalContent, legalContentPageBleedFraction, 0f);

            // read colorUI03
            this.mboundView0.setColor(getColorFromResource(getRoot(), R.color.colorUI03));
            // A click here reaches mCallback1, which is _internalCallbackOnClick with source id 1.
            this.paladinToolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._textWithHtml(this.legalContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null when no view model is set, so the included toolbar then gets no back action.
            this.mboundView0.setOnBackPressed(viewModelGoBackComSybeniaSharedAndroidDatabindingBindingActionNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setTitle(viewModelTitleGetValue);
            this.paladinToolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Only one toolbar is shown at a time: the included one when the flag is false,
                // the scroll-linked one when it is true.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0.getRoot(), viewModelIsNotEnhanced);

                this.paladinToolbar.setScrollingId(intViewModelScrollContainerR1Nullable);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, enhancedNavigationEnabled, false);
        }
        // Runs the included toolbar binding's pending updates after its colour, title and back
        // action were set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only callback, and a click with no
        // view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
    }
    /**
     * Adapts the BindingAction interface to the view model's goBack; one instance is cached per
     * binding and pointed at a new view model through setValue.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass null straight to
            // setOnBackPressed.
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.goBack();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): enhancedNavigationEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): enhancedNavigationEnabled ? @id/scroll_container : @null
        flag 6 (0x40L): enhancedNavigationEnabled ? @id/scroll_container : @null
    flag mapping end*/
}
