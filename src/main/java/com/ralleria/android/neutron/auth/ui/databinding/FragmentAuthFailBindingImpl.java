/*
 * Fills an authentication failure screen from an AuthFailViewModel and a boolean
 * enhancedNavigationEnabled, and routes back and more-info clicks to the view model. Each setter
 * ORs its own bit into mDirtyFlags: 0x1 for the navigation flag, 0x2 for the view model, and 0x4
 * for a full refresh. executeBindings then updates only the view groups those bits select. Back
 * clicks from the back button and the toolbar navigation both go through callbacks that read
 * mViewModel when clicked. The more-info click goes through a cached BindingActionImpl that is
 * pointed at the current view model on each pass.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.auth.ui.BR;
import com.ralleria.android.neutron.auth.ui.R;
import com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel;

/**
 * Implements both listener interfaces so that one binding object can receive clicks from both back
 * paths.
 */
public class FragmentAuthFailBindingImpl extends FragmentAuthFailBinding implements com.ralleria.android.neutron.auth.ui.generated.callback.BindingAction.Listener, com.ralleria.android.neutron.auth.ui.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The app bar is not named in the parent, so it is kept here to toggle its visibility.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback8;
    /**
     * Both callbacks are created once in the constructor, and they reach the view model only when
     * clicked, so they are bound once on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // variables
    @Nullable
    private BindingActionImpl mViewModelOnMoreInfoClickedComSybeniaSharedAndroidDatabindingBindingAction;

    public FragmentAuthFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, slot 1 is the app bar, and slots 2 to 7 are the views
        // passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[3]
            );
        this.backButton.setTag(null);
        this.body.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreInfoButton.setTag(null);
        this.paladinToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralleria.android.neutron.auth.ui.generated.callback.BindingAction(this, 1);
        // Ids 1 and 2 are passed to the callbacks, but both handlers run the same back action
        // whatever the id.
        mCallback9 = new com.ralleria.android.neutron.auth.ui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both mask 0x5 and mask 0x6, so every group of views is bound on this
                // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enhancedNavigationEnabled == variableId) {
            // The cast unboxes the value, so passing null for this id throws NullPointerException.
            setEnhancedNavigationEnabled((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnhancedNavigationEnabled(boolean EnhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            // ORed with any bits already pending, so one pass can serve several setter calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copied and cleared under the setters' lock, so a setter called mid-pass queues its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enhancedNavigationEnabled = false;
        boolean enhancedNavigationEnabledNot = false;
        java.lang.String viewModelImageUrl = null;
        com.sybenia.shared.android.util.text.IText viewModelMessageBody = null;
        com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelMessageHeader = null;
        boolean viewModelMoreInfoButtonVisible = false;
        com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthFailBindingImpl.BindingActionImpl viewModelOnMoreInfoClickedComSybeniaSharedAndroidDatabindingBindingAction = null;

        // The flag is always read, but its negation is computed only when mask 0x5 matches. For
        // example, if only the view model changed, the flags are 0x2, 0x2 & 0x5 is 0, and
        // visibility is not touched.
        enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        if ((dirtyFlags & 0x5L) != 0) {
            // read !enhancedNavigationEnabled
            enhancedNavigationEnabledNot = !enhancedNavigationEnabled;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Reuses one BindingActionImpl per binding and retargets it at the current view
                // model instead of creating a new action on each pass.
                if (viewModel != null) {
                    // read viewModel::onMoreInfoClicked
                    viewModelOnMoreInfoClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnMoreInfoClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnMoreInfoClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthFailBindingImpl.BindingActionImpl()) : mViewModelOnMoreInfoClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.messageBody
                    viewModelMessageBody = viewModel.getMessageBody();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.moreInfoButtonVisible
                    viewModelMoreInfoButtonVisible = viewModel.getMoreInfoButtonVisible();
                    // read viewModel.messageHeader
                    viewModelMessageHeader = viewModel.getMessageHeader();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The back button gets mCallback8 only on a full refresh, which is enough because the
            // callback reads mViewModel when clicked.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.backButton, null, mCallback8, null);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.body, this.body.getResources().getFraction(R.fraction.auth_fail_message_horizontal_margin, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.body, this.body.getResources().getFraction(R.fraction.auth_fail_body_margin_top, 1, 1), 0.0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.description, this.description.getResources().getFraction(R.fraction.auth_fail_message_horizontal_margin, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.description, this.description.getResources().getFraction(R.fraction.auth_fail_description_margin_top, 1, 1), 0.0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.moreInfoButton, this.moreInfoButton.getResources().getFraction(R.fraction.auth_fail_description_margin_top, 1, 1), 0.0f);
            this.paladinToolbar.setNavigationOnClickListener(mCallback9);
        }
        // With a null view model the texts and image URL are bound as null, the action stays null
        // and the more-info button is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.body, viewModelMessageBody);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.description, viewModelMessageHeader);
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.image, null, viewModelImageUrl, null, null, null, true, null, null, null, null, null, null, null, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.moreInfoButton, null, viewModelOnMoreInfoClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.moreInfoButton, viewModelMoreInfoButtonVisible, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The app bar and the toolbar are driven by opposite values: with enhanced navigation
            // on, the app bar is gone and the toolbar is shown, and with it off the reverse holds.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, enhancedNavigationEnabledNot, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, enhancedNavigationEnabled, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy taken above, so a concurrent setViewModel(null) cannot clear the
        // reference between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enhancedNavigationEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Because the instance is cached, a click goes to whichever view model the latest pass
         * stored here.
         */
        private AuthFailViewModel value;
        /**
         * Returns null for a null view model so that no action is bound. Here it is only called
         * inside the viewModel non-null branch.
         */
        public com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthFailBindingImpl.BindingActionImpl setValue(AuthFailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Relies on setValue having stored a non-null view model before this action is
            // attached to a view.
            this.value.onMoreInfoClicked();
        }
    }
}
