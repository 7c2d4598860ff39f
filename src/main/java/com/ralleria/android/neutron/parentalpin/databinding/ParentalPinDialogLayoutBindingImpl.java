/*
 * Binds a parental PIN dialog layout to a ParentalPinDialogViewModel. Static parts such as titles,
 * button texts, optional-view visibility and click handlers come from the view model's config. Six
 * observed LiveData drive the enabled states, the error text and its visibility, the toggle label
 * and whether the PIN is hidden. Every source change sets a bit in mDirtyFlags through
 * setViewModel, invalidateAll or onFieldChange, and requestRebind later runs executeBindings,
 * which takes and clears the bits and refreshes only the view groups whose mask they hit. Clicks
 * go back through small wrapper objects holding the current view model, while the visibility
 * toggle uses a callback that reads mViewModel at click time; mDirtyFlags is only touched under
 * the instance lock.
 */
package com.ralleria.android.neutron.parentalpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.parentalpin.BR;
import com.ralleria.android.neutron.parentalpin.R;

/**
 * Also acts as the BindingAction listener, so the callback created in the constructor with id 1
 * lands in _internalCallbackInvoke.
 */
public class ParentalPinDialogLayoutBindingImpl extends ParentalPinDialogLayoutBinding implements com.ralleria.android.neutron.parentalpin.generated.callback.BindingAction.Listener {

    /**
     * Set to null in the static block: this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, with their slot in the bindings
     * array, so mapBindings captures them too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Click callback for the PIN visibility toggle, built once in the constructor; it reads
     * mViewModel only when clicked, so it never has to be replaced when the view model changes.
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback4;
    /**
     * Root FrameLayout taken from bindings slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * App bar from slot 1, shown or hidden from the config's toolbar flag.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    private ParentalPinDialogLayoutBindingImpl.OnTextChangeListenerImpl mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinInternalUiPinPinInputViewOnTextChangeListener;
    /**
     * Cached listener wrappers, created on the first bind that has a view model and reused
     * afterwards; executeBindings re-points each at the current view model through setValue
     * instead of allocating new ones.
     */
    private ParentalPinDialogLayoutBindingImpl.BindingActionImpl2 mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private ParentalPinDialogLayoutBindingImpl.BindingActionImpl1 mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private ParentalPinDialogLayoutBindingImpl.BindingActionImpl mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private ParentalPinDialogLayoutBindingImpl.BindingActionImpl3 mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Pending-change bits: 0x1 to 0x20 stand for the six LiveData in registration slots 0 to 5,
     * 0x40 for the viewModel variable and 0x80 for a full invalidation. The constructor's call to
     * invalidateAll replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 has no binding expression, which is why the constructor passes it to the
        // superclass but never resets its tag.
        sViewsWithIds.put(R.id.dialog_input_label, 12);
    }

    public ParentalPinDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers 13 views into an array indexed by the slot numbers that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ParentalPinDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves LiveData registration slots 0 to 5, the same numbers onFieldChange
        // switches on and updateLiveDataRegistration uses.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputView) bindings[6]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.backButton.setTag(null);
        this.dialogDeleteButton.setTag(null);
        this.dialogDescription.setTag(null);
        this.dialogForgotButton.setTag(null);
        this.dialogNegativeButton.setTag(null);
        this.dialogPinError.setTag(null);
        this.dialogPositiveButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.dialogTogglePinVisibilityButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pinInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralleria.android.neutron.parentalpin.generated.callback.BindingAction(this, 1);
        // Marks everything dirty and schedules the first pass. If no view model is set yet, that
        // pass hands every view its default value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough here because 0x80 is part of every group
                // mask in executeBindings, so every view group is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a lone 0x80, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false so the caller can tell
        // it was not applied; an object of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every group mask, so a new view model makes the next pass re-read config
            // and all six LiveData and move each observer registration onto the new instances.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's viewModel property first, then schedules the view
        // refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 toggle label, 1
        // showErrorMessage, 2 forgotButtonEnabled, 3 positiveButtonEnabled, 4 pinHidden, 5
        // errorMessage. A true result tells the base class the change matters so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTogglePinVisibilityLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelForgotButtonEnabled((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPinHidden((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 5 are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelTogglePinVisibilityLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTogglePinVisibilityLabel, int fieldId) {
        // Only a whole-value change counts. It sets bit 0x1 alone, so the next pass re-reads just
        // the toggle label group and leaves the other views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorMessage, int fieldId) {
        // Bit 0x2 limits the next pass to the error text's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotButtonEnabled(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelForgotButtonEnabled, int fieldId) {
        // Bit 0x4 limits the next pass to the forgot button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPositiveButtonEnabled, int fieldId) {
        // Bit 0x8 limits the next pass to the positive button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinHidden(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelPinHidden, int fieldId) {
        // Bit 0x10 limits the next pass to the pin input's hidden state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorMessage, int fieldId) {
        // Bit 0x20 limits the next pass to the error text itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for every read. When the view model or a LiveData is missing, these reach the
        // views unchanged: null for boxed Booleans and Integers, 0 for resource ids, false for
        // flags.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTogglePinVisibilityLabel = null;
        int viewModelConfigPositiveButtonText = 0;
        java.lang.Boolean viewModelForgotButtonEnabledGetValue = null;
        com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel viewModel = mViewModel;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelForgotButtonEnabled = null;
        boolean viewModelConfigForgotButtonVisible = false;
        int viewModelConfigTitle = 0;
        com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputDialogConfig viewModelConfig = null;
        ParentalPinDialogLayoutBindingImpl.BindingActionImpl2 viewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnDeleteButtonClick = null;
        int viewModelErrorMessageGetValue = 0;
        java.lang.Boolean viewModelPositiveButtonEnabledGetValue = null;
        java.lang.Boolean viewModelShowErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPositiveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowErrorMessage = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelPinHidden = null;
        int viewModelConfigNegativeButtonText = 0;
        boolean viewModelConfigToolbarVisible = false;
        ParentalPinDialogLayoutBindingImpl.BindingActionImpl3 viewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        java.lang.Integer viewModelTogglePinVisibilityLabelGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorMessage1 = null;
        boolean viewModelConfigDeleteButtonVisible = false;
        boolean viewModelPinHiddenGetValue = false;
        java.lang.Integer viewModelConfigDescription1 = null;
        boolean booleanViewModelConfigDescription1Null = false;
        ParentalPinDialogLayoutBindingImpl.BindingActionImpl viewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnSubmitButtonClick = null;
        ParentalPinDialogLayoutBindingImpl.BindingActionImpl1 viewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnForgotButtonClick = null;
        ParentalPinDialogLayoutBindingImpl.OnTextChangeListenerImpl ViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinInternalUiPinPinInputViewOnTextChangeListener = null;

        // 0xff covers every bit. The blocks below only read values; all view updates happen after
        // this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for 0x1, 0x40 or 0x80. Example: only the label LiveData changed, so flags are
            // 0x01; 0x01 & 0xc1 is nonzero and this block runs, while 0x01 & 0xc2 is zero and the
            // error-visibility block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.togglePinVisibilityLabel
                        viewModelTogglePinVisibilityLabel = viewModel.getTogglePinVisibilityLabel();
                    }
                    // Registering even a null LiveData matters: it drops the observer on the
                    // previous instance in slot 0, so a replaced view model no longer triggers
                    // label updates.
                    updateLiveDataRegistration(0, viewModelTogglePinVisibilityLabel);


                    if (viewModelTogglePinVisibilityLabel != null) {
                        // read viewModel.togglePinVisibilityLabel.getValue()
                        viewModelTogglePinVisibilityLabelGetValue1 = viewModelTogglePinVisibilityLabel.getValue();
                    }
            }
            // Config and click handlers depend only on the view model itself, so they are re-read
            // for 0x40 or 0x80 but never for a LiveData change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // Each wrapper is created once, then setValue points it at this view model and
                    // returns it. With no view model this block is skipped, the locals stay null
                    // and the views receive null handlers.
                    if (viewModel != null) {
                        // read (viewModel::onSubmitButtonClicked)
                        viewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnSubmitButtonClick = (((mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new ParentalPinDialogLayoutBindingImpl.BindingActionImpl()) : mViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                        // read (viewModel::onForgotButtonClicked)
                        viewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnForgotButtonClick = (((mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new ParentalPinDialogLayoutBindingImpl.BindingActionImpl1()) : mViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                        // read (viewModel::onDeleteButtonClicked)
                        viewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnDeleteButtonClick = (((mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new ParentalPinDialogLayoutBindingImpl.BindingActionImpl2()) : mViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read (viewModel::onCancelButtonClicked)
                        viewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new ParentalPinDialogLayoutBindingImpl.BindingActionImpl3()) : mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                        // read (viewModel::onPinTextChange)
                        ViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinInternalUiPinPinInputViewOnTextChangeListener = (((mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinInternalUiPinPinInputViewOnTextChangeListener == null) ? (mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinInternalUiPinPinInputViewOnTextChangeListener = new ParentalPinDialogLayoutBindingImpl.OnTextChangeListenerImpl()) : mViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinInternalUiPinPinInputViewOnTextChangeListener).setValue(viewModel));
                    }


                    // Without config the resource ids stay 0 and the flags false, so delete,
                    // forgot and toolbar are hidden; booleanViewModelConfigDescription1Null then
                    // ends up false because the description stays null.
                    if (viewModelConfig != null) {
                        // read ((viewModel.config).getToolbarVisible())
                        viewModelConfigToolbarVisible = viewModelConfig.getToolbarVisible();
                        // read (viewModel.config).description
                        viewModelConfigDescription1 = viewModelConfig.getDescription();
                        // read (viewModel.config).positiveButtonText
                        viewModelConfigPositiveButtonText = viewModelConfig.getPositiveButtonText();
                        // read (viewModel.config).negativeButtonText
                        viewModelConfigNegativeButtonText = viewModelConfig.getNegativeButtonText();
                        // read ((viewModel.config).getDeleteButtonVisible())
                        viewModelConfigDeleteButtonVisible = viewModelConfig.getDeleteButtonVisible();
                        // read (viewModel.config).title
                        viewModelConfigTitle = viewModelConfig.getTitle();
                        // read ((viewModel.config).getForgotButtonVisible())
                        viewModelConfigForgotButtonVisible = viewModelConfig.getForgotButtonVisible();
                    }


                    // read (viewModel.config).description != null
                    booleanViewModelConfigDescription1Null = (viewModelConfigDescription1) != (null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // Error visibility group, entered for 0x2, 0x40 or 0x80.
                    if (viewModel != null) {
                        // read viewModel.showErrorMessage
                        viewModelShowErrorMessage = viewModel.getShowErrorMessage();
                    }
                    // Slot 1 keeps observation on whichever showErrorMessage instance the current
                    // view model has; its Boolean stays null when there is none.
                    updateLiveDataRegistration(1, viewModelShowErrorMessage);


                    if (viewModelShowErrorMessage != null) {
                        // read viewModel.showErrorMessage.getValue()
                        viewModelShowErrorMessageGetValue = viewModelShowErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgotButtonEnabled
                        viewModelForgotButtonEnabled = viewModel.getForgotButtonEnabled();
                    }
                    // Slot 2; the forgot button's enabled value stays a possibly null Boolean and
                    // is passed on unboxed.
                    updateLiveDataRegistration(2, viewModelForgotButtonEnabled);


                    if (viewModelForgotButtonEnabled != null) {
                        // read viewModel.forgotButtonEnabled.getValue()
                        viewModelForgotButtonEnabledGetValue = viewModelForgotButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveButtonEnabled
                        viewModelPositiveButtonEnabled = viewModel.getPositiveButtonEnabled();
                    }
                    // Slot 3; the positive button's enabled value is handled the same way as slot
                    // 2.
                    updateLiveDataRegistration(3, viewModelPositiveButtonEnabled);


                    if (viewModelPositiveButtonEnabled != null) {
                        // read viewModel.positiveButtonEnabled.getValue()
                        viewModelPositiveButtonEnabledGetValue = viewModelPositiveButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinHidden
                        viewModelPinHidden = viewModel.getPinHidden();
                    }
                    // Slot 4. safeUnbox turns a missing LiveData or a null value into false.
                    updateLiveDataRegistration(4, viewModelPinHidden);


                    // read viewModel.pinHidden.getValue()
                    viewModelPinHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinHidden != null ? viewModelPinHidden.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage1 = viewModel.getErrorMessage();
                    }
                    // Slot 5. safeUnbox turns a missing LiveData or a null value into 0 before it
                    // is used as the error text resource.
                    updateLiveDataRegistration(5, viewModelErrorMessage1);


                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessage1 != null ? viewModelErrorMessage1.getValue() : null);
            }
        }
        // Config-driven texts, visibilities and click handlers, refreshed only when the view model
        // is new or everything was invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            // The back button and the negative button both use the cancel handler, so both end in
            // onCancelButtonClicked.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.backButton, null, viewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogDeleteButton, null, viewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnDeleteButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnDeleteButtonClick, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogDeleteButton, viewModelConfigDeleteButtonVisible, false);
            // Description text is passed as a possibly null Integer resource id.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogDescription, viewModelConfigDescription1);
            // booleanViewModelConfigDescription1Null holds true when a description exists, so the
            // description view shows only then.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogDescription, booleanViewModelConfigDescription1Null, false);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogForgotButton, null, viewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnForgotButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnForgotButtonClick, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogForgotButton, viewModelConfigForgotButtonVisible, false);
            // setText with an int treats the value as a string resource id taken from config.
            this.dialogNegativeButton.setText(viewModelConfigNegativeButtonText);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogNegativeButton, null, viewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            this.dialogPositiveButton.setText(viewModelConfigPositiveButtonText);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogPositiveButton, null, viewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModelOnSubmitButtonClickedComSybeniaSharedAndroidDatabindingBindingActionInViewModelOnSubmitButtonClick, null);
            this.dialogTitle.setText(viewModelConfigTitle);
            // mboundView1 is the app bar, shown only when config asks for the toolbar.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelConfigToolbarVisible, false);
            // Each PIN text change is forwarded to onPinTextChange; null is passed when there is
            // no view model.
            this.pinInput.setOnTextChangeListener(ViewModelOnPinTextChangeComRalleriaAndroidNeutronParentalpinInternalUiPinPinInputViewOnTextChangeListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the boxed value as read, null when no LiveData or value exists; how null is
            // handled is up to the _enable adapter.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.dialogForgotButton, viewModelForgotButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Reached for 0x20, 0x40 or 0x80, with 0 when no error message value is available.
            this.dialogPinError.setText(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This view uses the visible-or-invisible adapter, unlike the visible-or-gone adapter
            // used for the other optional views.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.dialogPinError, viewModelShowErrorMessageGetValue, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.dialogPositiveButton, viewModelPositiveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The label is passed as a possibly null Integer resource id.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogTogglePinVisibilityButton, viewModelTogglePinVisibilityLabelGetValue1);
        }
        // Only on full invalidation: mCallback4 is one fixed object that reads mViewModel when
        // clicked, so a new view model does not require setting it again.
        if ((dirtyFlags & 0x80L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogTogglePinVisibilityButton, null, mCallback4, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Hands the unboxed pin-hidden flag to pinInput, false when it is unknown.
            this.pinInput.setInputObfuscation(viewModelPinHiddenGetValue);
        }
    }

    @Override
    public final void _internalCallbackInvoke(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel viewModel = mViewModel;

        // sourceId is not checked because 1 is the only callback id created. A click with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onTogglePinVisibility();
        }
    }
    /**
     * Adapts PinInputView's text callback to the view model's onPinTextChange; one cached instance
     * per binding.
     */
    public static class OnTextChangeListenerImpl implements com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputView.OnTextChangeListener {
        private com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value;
        public ParentalPinDialogLayoutBindingImpl.OnTextChangeListenerImpl setValue(com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass null straight to the view
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onTextChange(java.lang.String p0) {
            // Depends on setValue having stored a non-null view model.
            this.value.onPinTextChange(p0);
        }
    }
    /**
     * Forwards delete-button clicks to onDeleteButtonClicked through the same setValue pattern.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value;
        public ParentalPinDialogLayoutBindingImpl.BindingActionImpl2 setValue(com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onDeleteButtonClicked();
        }
    }
    /**
     * Forwards forgot-button clicks to onForgotButtonClicked.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value;
        public ParentalPinDialogLayoutBindingImpl.BindingActionImpl1 setValue(com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onForgotButtonClicked();
        }
    }
    /**
     * Forwards positive-button clicks to onSubmitButtonClicked.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value;
        public ParentalPinDialogLayoutBindingImpl.BindingActionImpl setValue(com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onSubmitButtonClicked();
        }
    }
    /**
     * Forwards back-button and negative-button clicks to onCancelButtonClicked.
     */
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value;
        public ParentalPinDialogLayoutBindingImpl.BindingActionImpl3 setValue(com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onCancelButtonClicked();
        }
    }
}
