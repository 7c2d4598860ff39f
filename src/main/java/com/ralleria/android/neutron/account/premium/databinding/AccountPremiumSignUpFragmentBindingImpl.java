/*
 * Binds a premium-account sign-up screen's views to a PremiumAccountSignUpViewModel and a
 * DialogViewModel. The screen has first name, last name, email and password inputs, terms and
 * email-marketing checkboxes, a register button, an error dialog, a progress overlay and an
 * included toolbar binding. Setters and LiveData change handlers only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the affected values and pushes them into the views. User events flow back through small cached
 * adapter objects, each holding the current view model and forwarding one event to one of its
 * methods.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox;
import com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput;
import com.sybenia.shared.android.databinding.BooleanBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.account.premium.BR;
import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel;
import com.ralleria.android.neutron.account.premium.generated.callback.BindingAction;
import com.ralleria.android.neutron.account.premium.generated.callback.OnLinkClickListener;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

import java.util.Map;

/**
 * Besides holding the dirty-bit state for this layout, the class is the target of the two numbered
 * callbacks built in the constructor. The sign-up click arrives in _internalCallbackInvoke and the
 * terms link click in _internalCallbackOnLinkClicked.
 */
public class AccountPremiumSignUpFragmentBindingImpl extends AccountPremiumSignUpFragmentBinding implements BindingAction.Listener, OnLinkClickListener.Listener {

    /**
     * Describes the single included layout: the toolbar, attached under the root view (slot 0) and
     * stored at slot 11 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that have no binding expression to their bindings-array slot;
     * header_description is the only entry, at slot 12.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Fixed callback for the register button, created with source id 2 and attached only on full
     * rebinds. It looks up mViewModel at click time, so swapping the view model needs no
     * re-wiring.
     */
    private final com.sybenia.shared.android.databinding.BindingAction mSignUpClickCallback;
    /**
     * Fixed link-click callback for the terms checkbox, created with source id 1, which also
     * resolves mViewModel only when a link is clicked.
     */
    private final com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener mLinkClickCallback;
    /**
     * Bits 0x1 to 0x400 mark the observed slots in onFieldChange order: 0x1 sign-up error config,
     * 0x40 toolbar, 0x400 button enabled. 0x800 marks a new dialog view model, 0x1000 a new view
     * model and 0x2000 a full rebind. The field starts with every bit set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener adapter is created lazily on the first rebind that has a view model, then
     * reused. Later rebinds only call setValue on the same instance, so a model swap also
     * retargets the listener already installed on the view.
     */
    private AfterTextChangedImpl mEmailTextWatcher;
    private BooleanBindingConsumerImpl2 mEmailFocusListener;
    private OnCheckedChangeListenerImpl1 mEmailMarketingCheckListener;
    private AfterTextChangedImpl2 mFirstNameTextWatcher;
    private BooleanBindingConsumerImpl4 mFirstNameFocusListener;
    private AfterTextChangedImpl1 mLastNameTextWatcher;
    private BooleanBindingConsumerImpl1 mLastNameFocusListener;
    private AfterTextChangedImpl3 mPasswordTextWatcher;
    private BooleanBindingConsumerImpl mPasswordFocusListener;
    private BooleanBindingConsumerImpl3 mPasswordVisibilityListener;
    private BindingActionImpl mSignInClickAction;
    private BindingActionImpl1 mBackPressedAction;
    private OnCheckedChangeListenerImpl mTermsCheckListener;

    /**
     * Root layout of the screen, taken from slot 0 of the bindings array.
     */
    private final ConstraintLayout mRootLayout;

    static {
        // Thirteen slots: 0 for the root, 1 to 10 for the tagged views, 11 for the toolbar binding
        // and 12 for header_description.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"account_premium_sign_up_toolbar"}, new int[]{11}, new int[]{R.layout.account_premium_sign_up_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_description, 12);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree once to fill the 13-slot array,
     * which is then handed to the private constructor.
     */
    public AccountPremiumSignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AccountPremiumSignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable field slots, matching local field ids 0
        // to 10 in onFieldChange. Each view is cast out of its fixed bindings slot.
        super(bindingComponent, root, 11, (PaladinTextInput) bindings[4], (PaladinCheckbox) bindings[6], (DialogShowingView) bindings[10], (PaladinTextInput) bindings[2], (TextView) bindings[1], (TextView) bindings[12], (PaladinTextInput) bindings[3], (PaladinTextInput) bindings[5], (PaladinSpinnerOverlay) bindings[9], (PaladinButton) bindings[8], (PaladinCheckbox) bindings[7], (AccountPremiumSignUpToolbarBinding) bindings[11]);
        // Clears the tags mapBindings used to locate each bound view, so those tags are free once
        // lookup is done.
        this.emailInput.setTag(null);
        this.emailMarketingCheckbox.setTag(null);
        this.errorDialog.setTag(null);
        this.firstNameInput.setTag(null);
        this.header.setTag(null);
        this.lastNameInput.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.progressOverlay.setTag(null);
        this.registerButton.setTag(null);
        this.termsCheckbox.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange as local
        // field id 6.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mSignUpClickCallback = new BindingAction(this, 2);
        mLinkClickCallback = new OnLinkClickListener(this, 1);
        // Sets the 0x2000 full-rebind bit and schedules the first executeBindings, which fills
        // every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000 into the flags. Every mask tested in executeBindings includes
     * that bit, so the next pass rebinds all views and reattaches the fixed callbacks. The toolbar
     * is invalidated as well so its own views refresh in the same cycle.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the toolbar binding has work of its own. The
     * local flags are read under the same lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter. It returns false for ids this layout
     * does not declare, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.errorDialogViewModel == variableId) {
            setErrorDialogViewModel((DialogViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PremiumAccountSignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the dialog view model and sets bit 0x800, which executeBindings tests only with mask
     * 0x2800. For example, 0x800 & 0x2800 is nonzero but 0x800 & 0x37bf is zero, so only the error
     * dialog's view model is rewritten and no LiveData is read again.
     */
    @Override
    public void setErrorDialogViewModel(DialogViewModel errorDialogViewModel) {
        this.mErrorDialogViewModel = errorDialogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.errorDialogViewModel);
        super.requestRebind();
    }

    /**
     * Stores the view model and sets bit 0x1000, which is part of every view-model mask (0x3000,
     * and 0x3001 through 0x3400). The next pass therefore re-reads each LiveData, moves observers
     * to the new objects and points every listener adapter at the new model.
     */
    @Override
    public void setViewModel(PremiumAccountSignUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included toolbar so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration, or 6 for the contained toolbar binding. The matching handler
     * sets one dirty bit and returns true so a rebind is scheduled; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignUpErrorConfig((MutableLiveData<DialogUiConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordErrorMessage((LiveData<IText>) object, fieldId);
            case 2 :
                return onChangeViewModelSignUpErrorDialogVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameErrorMessage((LiveData<IText>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameErrorMessage((LiveData<IText>) object, fieldId);
            case 6 :
                return onChangeToolbar((AccountPremiumSignUpToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelEmailErrorMessage((LiveData<IText>) object, fieldId);
            case 10 :
                return onChangeViewModelSignUpButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only when fieldId is BR._all, the id a LiveData change arrives with; any other
     * fieldId returns false and schedules nothing. The handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelSignUpErrorConfig(MutableLiveData<DialogUiConfig> ViewModelSignUpErrorConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is read back under mask 0x3002 to refresh the password input's error.
     */
    private boolean onChangeViewModelPasswordErrorMessage(LiveData<IText> ViewModelPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is read back under mask 0x3004 to show or hide the error dialog.
     */
    private boolean onChangeViewModelSignUpErrorDialogVisible(MutableLiveData<Boolean> ViewModelSignUpErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is read back under mask 0x3008 to refresh the first name error.
     */
    private boolean onChangeViewModelFirstNameErrorMessage(LiveData<IText> ViewModelFirstNameErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is read back under mask 0x3010 to show or hide the progress overlay.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is read back under mask 0x3020 to refresh the last name error.
     */
    private boolean onChangeViewModelLastNameErrorMessage(LiveData<IText> ViewModelLastNameErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is outside mask 0x37bf and is tested by no block in executeBindings, so a toolbar
     * change alone reads nothing here. The toolbar refreshes itself through executeBindingsOn at
     * the end of that pass.
     */
    private boolean onChangeToolbar(AccountPremiumSignUpToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is read back under mask 0x3080 to rewrite the last name input text.
     */
    private boolean onChangeViewModelLastName(LiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is read back under mask 0x3100 to rewrite the first name input text.
     */
    private boolean onChangeViewModelFirstName(LiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is read back under mask 0x3200 to refresh the email error.
     */
    private boolean onChangeViewModelEmailErrorMessage(LiveData<IText> ViewModelEmailErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is read back under mask 0x3400 to enable or disable the register button.
     */
    private boolean onChangeViewModelSignUpButtonEnabled(MutableLiveData<Boolean> ViewModelSignUpButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: snapshot and clear the flags, read every value whose bits are set,
     * then write to the views whose masks match. Reads and writes happen outside the lock, so
     * setters are not blocked while views update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits. That change then leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals so a setter running mid-pass cannot swap a model
        // between the null checks and the calls.
        DialogViewModel errorDialogViewModel = mErrorDialogViewModel;
        PremiumAccountSignUpViewModel viewModel = mViewModel;
        // True when a new dialog view model (0x800) or a full rebind (0x2000) is pending.
        boolean shouldNotifyErrorDialog = ((dirtyFlags & 0x2800L) != 0L);
        // These null defaults are what the views receive when the view model, or one of its
        // LiveData objects, is null.
        DialogUiConfig viewModelSignUpErrorConfigGetValue = null;
        IText viewModelPasswordErrorMessageGetValue = null;
        Boolean viewModelSignUpErrorDialogVisibleGetValue = null;
        IText viewModelFirstNameErrorMessageGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        IText viewModelLastNameErrorMessageGetValue = null;
        String viewModelLastNameGetValue = null;
        String viewModelFirstNameGetValue = null;
        IText viewModelEmailErrorMessageGetValue = null;
        Boolean viewModelSignUpButtonEnabledGetValue = null;
        IText viewModelTermsAndConditionsText = null;
        IText viewModelHeaderText = null;
        IText viewModelEmailMarketingText = null;
        Map<String, IText> viewModelTermsAndConditionsMapping = null;
        // Listener locals stay null unless the view model is non-null, so a null model detaches
        // every listener in the write stage.
        AfterTextChangedImpl viewModelEmailTextWatcher = null;
        BindingActionImpl viewModelSignInClickAction = null;
        BindingActionImpl1 viewModelBackPressedAction = null;
        BooleanBindingConsumerImpl viewModelPasswordFocusListener = null;
        AfterTextChangedImpl1 viewModelLastNameTextWatcher = null;
        BooleanBindingConsumerImpl1 viewModelLastNameFocusListener = null;
        BooleanBindingConsumerImpl2 viewModelEmailFocusListener = null;
        OnCheckedChangeListenerImpl viewModelTermsCheckListener = null;
        AfterTextChangedImpl2 viewModelFirstNameTextWatcher = null;
        OnCheckedChangeListenerImpl1 viewModelEmailMarketingCheckListener = null;
        AfterTextChangedImpl3 viewModelPasswordTextWatcher = null;
        BooleanBindingConsumerImpl3 viewModelPasswordVisibilityListener = null;
        BooleanBindingConsumerImpl4 viewModelFirstNameFocusListener = null;

        // Mask 0x37bf covers every LiveData bit plus 0x1000 and 0x2000, but leaves out 0x40
        // (toolbar) and 0x800 (dialog view model). For example, flags of exactly 0x800 skip every
        // view-model read.
        if ((dirtyFlags & 0x37bfL) != 0) {

            // Each LiveData block runs for its own bit, a new view model or a full rebind. For
            // example, flags 0x2 & 0x3001 is zero, so a password error change leaves the dialog
            // config unread.
            if ((dirtyFlags & 0x3001L) != 0) {
                MutableLiveData<DialogUiConfig> viewModelSignUpErrorConfig = null;
                if (viewModel != null) {
                    // read viewModel.signUpErrorConfig
                    viewModelSignUpErrorConfig = viewModel.getSignUpErrorConfig();
                }
                // Moves the observer in slot 0 to the current LiveData object. With a null view
                // model it passes null, dropping the old registration so the replaced model's
                // LiveData stops scheduling rebinds here.
                updateLiveDataRegistration(0, viewModelSignUpErrorConfig);
                if (viewModelSignUpErrorConfig != null) {
                    // read viewModel.signUpErrorConfig.getValue()
                    viewModelSignUpErrorConfigGetValue = viewModelSignUpErrorConfig.getValue();
                }
            }

            // Values that are not LiveData (texts, link mapping, listeners) are read only on a
            // model change or full rebind. They are not observed, so later changes to them do not
            // reach the views until one of those events.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // Reuses the cached adapter if one exists; setValue hands it back only because the
                // model here is non-null.
                AfterTextChangedImpl emailTextWatcher = this.mEmailTextWatcher;
                if (emailTextWatcher == null) {
                    emailTextWatcher = new AfterTextChangedImpl();
                    this.mEmailTextWatcher = emailTextWatcher;
                }
                viewModelEmailTextWatcher = emailTextWatcher.setValue(viewModel);
                // read viewModel.termsAndConditionsText
                viewModelTermsAndConditionsText = viewModel.getTermsAndConditionsText();
                BindingActionImpl signInClickAction = this.mSignInClickAction;
                if (signInClickAction == null) {
                    signInClickAction = new BindingActionImpl();
                    this.mSignInClickAction = signInClickAction;
                }
                viewModelSignInClickAction = signInClickAction.setValue(viewModel);
                BindingActionImpl1 backPressedAction = this.mBackPressedAction;
                if (backPressedAction == null) {
                    backPressedAction = new BindingActionImpl1();
                    this.mBackPressedAction = backPressedAction;
                }
                viewModelBackPressedAction = backPressedAction.setValue(viewModel);
                BooleanBindingConsumerImpl passwordFocusListener = this.mPasswordFocusListener;
                if (passwordFocusListener == null) {
                    passwordFocusListener = new BooleanBindingConsumerImpl();
                    this.mPasswordFocusListener = passwordFocusListener;
                }
                viewModelPasswordFocusListener = passwordFocusListener.setValue(viewModel);
                // read viewModel.headerText
                viewModelHeaderText = viewModel.getHeaderText();
                // read viewModel.emailMarketingText
                viewModelEmailMarketingText = viewModel.getEmailMarketingText();
                AfterTextChangedImpl1 lastNameTextWatcher = this.mLastNameTextWatcher;
                if (lastNameTextWatcher == null) {
                    lastNameTextWatcher = new AfterTextChangedImpl1();
                    this.mLastNameTextWatcher = lastNameTextWatcher;
                }
                viewModelLastNameTextWatcher = lastNameTextWatcher.setValue(viewModel);
                BooleanBindingConsumerImpl1 lastNameFocusListener = this.mLastNameFocusListener;
                if (lastNameFocusListener == null) {
                    lastNameFocusListener = new BooleanBindingConsumerImpl1();
                    this.mLastNameFocusListener = lastNameFocusListener;
                }
                viewModelLastNameFocusListener = lastNameFocusListener.setValue(viewModel);
                BooleanBindingConsumerImpl2 emailFocusListener = this.mEmailFocusListener;
                if (emailFocusListener == null) {
                    emailFocusListener = new BooleanBindingConsumerImpl2();
                    this.mEmailFocusListener = emailFocusListener;
                }
                viewModelEmailFocusListener = emailFocusListener.setValue(viewModel);
                OnCheckedChangeListenerImpl termsCheckListener = this.mTermsCheckListener;
                if (termsCheckListener == null) {
                    termsCheckListener = new OnCheckedChangeListenerImpl();
                    this.mTermsCheckListener = termsCheckListener;
                }
                viewModelTermsCheckListener = termsCheckListener.setValue(viewModel);
                AfterTextChangedImpl2 firstNameTextWatcher = this.mFirstNameTextWatcher;
                if (firstNameTextWatcher == null) {
                    firstNameTextWatcher = new AfterTextChangedImpl2();
                    this.mFirstNameTextWatcher = firstNameTextWatcher;
                }
                viewModelFirstNameTextWatcher = firstNameTextWatcher.setValue(viewModel);
                // read viewModel.termsAndConditionsMapping
                viewModelTermsAndConditionsMapping = viewModel.getTermsAndConditionsMapping();
                OnCheckedChangeListenerImpl1 emailMarketingCheckListener = this.mEmailMarketingCheckListener;
                if (emailMarketingCheckListener == null) {
                    emailMarketingCheckListener = new OnCheckedChangeListenerImpl1();
                    this.mEmailMarketingCheckListener = emailMarketingCheckListener;
                }
                viewModelEmailMarketingCheckListener = emailMarketingCheckListener.setValue(viewModel);
                AfterTextChangedImpl3 passwordTextWatcher = this.mPasswordTextWatcher;
                if (passwordTextWatcher == null) {
                    passwordTextWatcher = new AfterTextChangedImpl3();
                    this.mPasswordTextWatcher = passwordTextWatcher;
                }
                viewModelPasswordTextWatcher = passwordTextWatcher.setValue(viewModel);
                BooleanBindingConsumerImpl3 passwordVisibilityListener = this.mPasswordVisibilityListener;
                if (passwordVisibilityListener == null) {
                    passwordVisibilityListener = new BooleanBindingConsumerImpl3();
                    this.mPasswordVisibilityListener = passwordVisibilityListener;
                }
                viewModelPasswordVisibilityListener = passwordVisibilityListener.setValue(viewModel);
                BooleanBindingConsumerImpl4 firstNameFocusListener = this.mFirstNameFocusListener;
                if (firstNameFocusListener == null) {
                    firstNameFocusListener = new BooleanBindingConsumerImpl4();
                    this.mFirstNameFocusListener = firstNameFocusListener;
                }
                viewModelFirstNameFocusListener = firstNameFocusListener.setValue(viewModel);
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<IText> viewModelPasswordErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.passwordErrorMessage
                    viewModelPasswordErrorMessage = viewModel.getPasswordErrorMessage();
                }
                // Uses slot 1, matching case 1 in onFieldChange. The remaining blocks use slots 2
                // to 5 and 7 to 10 the same way, since slot 6 belongs to the toolbar.
                updateLiveDataRegistration(1, viewModelPasswordErrorMessage);
                if (viewModelPasswordErrorMessage != null) {
                    // read viewModel.passwordErrorMessage.getValue()
                    viewModelPasswordErrorMessageGetValue = viewModelPasswordErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<Boolean> viewModelSignUpErrorDialogVisible = null;
                if (viewModel != null) {
                    // read viewModel.signUpErrorDialogVisible
                    viewModelSignUpErrorDialogVisible = viewModel.getSignUpErrorDialogVisible();
                }
                updateLiveDataRegistration(2, viewModelSignUpErrorDialogVisible);
                if (viewModelSignUpErrorDialogVisible != null) {
                    // read viewModel.signUpErrorDialogVisible.getValue()
                    viewModelSignUpErrorDialogVisibleGetValue = viewModelSignUpErrorDialogVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<IText> viewModelFirstNameErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.firstNameErrorMessage
                    viewModelFirstNameErrorMessage = viewModel.getFirstNameErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelFirstNameErrorMessage);
                if (viewModelFirstNameErrorMessage != null) {
                    // read viewModel.firstNameErrorMessage.getValue()
                    viewModelFirstNameErrorMessageGetValue = viewModelFirstNameErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // The loading value drives only the progress overlay's visibility; the register
                // button's state comes from its own LiveData.
                updateLiveDataRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<IText> viewModelLastNameErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.lastNameErrorMessage
                    viewModelLastNameErrorMessage = viewModel.getLastNameErrorMessage();
                }
                updateLiveDataRegistration(5, viewModelLastNameErrorMessage);
                if (viewModelLastNameErrorMessage != null) {
                    // read viewModel.lastNameErrorMessage.getValue()
                    viewModelLastNameErrorMessageGetValue = viewModelLastNameErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(7, viewModelLastName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(8, viewModelFirstName);
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<IText> viewModelEmailErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.emailErrorMessage
                    viewModelEmailErrorMessage = viewModel.getEmailErrorMessage();
                }
                updateLiveDataRegistration(9, viewModelEmailErrorMessage);
                if (viewModelEmailErrorMessage != null) {
                    // read viewModel.emailErrorMessage.getValue()
                    viewModelEmailErrorMessageGetValue = viewModelEmailErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<Boolean> viewModelSignUpButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.signUpButtonEnabled
                    viewModelSignUpButtonEnabled = viewModel.getSignUpButtonEnabled();
                }
                updateLiveDataRegistration(10, viewModelSignUpButtonEnabled);
                if (viewModelSignUpButtonEnabled != null) {
                    // read viewModel.signUpButtonEnabled.getValue()
                    viewModelSignUpButtonEnabledGetValue = viewModelSignUpButtonEnabled.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // On a new model or a full rebind, installs every listener and static text at once;
            // with a null model each receives null.
            this.emailInput.setAfterTextChanged(viewModelEmailTextWatcher);
            ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.emailInput, viewModelEmailFocusListener);
            PaladinCheckboxBindingAdaptersKt.setListener(this.emailMarketingCheckbox, viewModelEmailMarketingCheckListener);
            this.emailMarketingCheckbox.setText(viewModelEmailMarketingText);
            this.firstNameInput.setAfterTextChanged(viewModelFirstNameTextWatcher);
            ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.firstNameInput, viewModelFirstNameFocusListener);
            TextViewTextBindingAdaptersKt.setText(this.header, viewModelHeaderText);
            this.lastNameInput.setAfterTextChanged(viewModelLastNameTextWatcher);
            ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.lastNameInput, viewModelLastNameFocusListener);
            this.passwordInput.setPasswordVisibilityChangeListener(viewModelPasswordVisibilityListener);
            this.passwordInput.setAfterTextChanged(viewModelPasswordTextWatcher);
            ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.passwordInput, viewModelPasswordFocusListener);
            PaladinCheckboxBindingAdaptersKt.setListener(this.termsCheckbox, viewModelTermsCheckListener);
            // The terms text and its link mapping are set together. Links clicked in that text
            // reach mLinkClickCallback, which is attached only on full rebinds further down.
            PaladinCheckboxBindingAdaptersKt._setTextWithLink(this.termsCheckbox, viewModelTermsAndConditionsText, viewModelTermsAndConditionsMapping);
            // The toolbar's action and back press forward to the view model's onSignInClicked and
            // onBackPressed through the cached adapters.
            this.toolbar.setOnActionClicked(viewModelSignInClickAction);
            this.toolbar.setOnBackPressed(viewModelBackPressedAction);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Each write below repeats the mask of its read block, so a view is touched only when
            // the value it shows may have changed.
            this.emailInput.setError(viewModelEmailErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The config and the dialog view model are written before the visibility update below,
            // so within one pass the dialog is configured before it is shown.
            this.errorDialog.setDialogConfig(viewModelSignUpErrorConfigGetValue);
        }
        if (shouldNotifyErrorDialog) {
            // Runs under 0x2800, independent of the sign-up view model, since the dialog view
            // model is a separate variable.
            this.errorDialog.setDialogViewModel(errorDialogViewModel);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, viewModelSignUpErrorDialogVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Pushes the first name LiveData value into the input; the watcher installed above
            // reports edits back through onFirstNameChanged.
            this.firstNameInput.setText(viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.firstNameInput.setError(viewModelFirstNameErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.lastNameInput.setText(viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.lastNameInput.setError(viewModelLastNameErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.passwordInput.setError(viewModelPasswordErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Shows or hides the progress overlay from the loading LiveData; a null value goes to
            // the adapter as is.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // The enabled state comes only from signUpButtonEnabled, and a null value is passed
            // through unchanged.
            ViewBindingAdaptersKt._enable(this.registerButton, viewModelSignUpButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Bit 0x2000 is set only by invalidateAll. These fixed callbacks and the action title
            // from resources are therefore attached on the first pass and on later full
            // invalidations, but not on each model swap.
            BindingAdaptersKt._setOnClickSound(this.registerButton, null, mSignUpClickCallback, null);
            this.termsCheckbox.setOnLinkClickListener(mLinkClickCallback);
            this.toolbar.setActionTitle(getRoot().getResources().getString(R.string.account_premium_sign_up_sign_in));
        }
        // Runs the toolbar's pending bindings after its action handlers and title were set above,
        // so it shows them in this same pass.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        PremiumAccountSignUpViewModel viewModel = mViewModel;
        // The register button (id 2) is the only BindingAction source, so sourceId is not checked.
        // The model is copied to a local, and a click while no view model is set is dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSignUpButtonClick();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId, String name) {
        // localize variables for thread safety
        PremiumAccountSignUpViewModel viewModel = mViewModel;
        // Forwards the clicked link's name from the terms checkbox to the view model. Like the
        // sign-up click, it ignores sourceId and drops clicks when no view model is set.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLinkClicked(name);
        }
    }
    /**
     * Each adapter class below forwards one view event to one view model method. setValue returns
     * the adapter only for a non-null model and null otherwise, so the view is detached instead of
     * given an adapter with no target. This one, attached to emailInput, routes edits to
     * onEmailChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private PremiumAccountSignUpViewModel value;
        public AfterTextChangedImpl setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable p1) { this.value.onEmailChanged(p1); }
    }
    /**
     * Attached as the toolbar's action handler; forwards the action to onSignInClicked.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private PremiumAccountSignUpViewModel value;
        public BindingActionImpl setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() { this.value.onSignInClicked(); }
    }
    /**
     * Attached as firstNameInput's focus listener; forwards gained or lost focus as a boolean.
     */
    public static class BooleanBindingConsumerImpl4 implements BooleanBindingConsumer {
        private PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl4 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean p1) { this.value.onFirstNameFocusChanged(p1); }
    }
    /**
     * Attached as passwordInput's focus listener.
     */
    public static class BooleanBindingConsumerImpl implements BooleanBindingConsumer {
        private PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean p1) { this.value.onPasswordFocusChanged(p1); }
    }
    /**
     * Attached as the toolbar's back-press handler.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private PremiumAccountSignUpViewModel value;
        public BindingActionImpl1 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() { this.value.onBackPressed(); }
    }
    /**
     * Attached to lastNameInput; forwards each edit's Editable.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private PremiumAccountSignUpViewModel value;
        public AfterTextChangedImpl1 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable p1) { this.value.onLastNameChanged(p1); }
    }
    /**
     * Attached to passwordInput's visibility toggle; forwards the new visibility state.
     */
    public static class BooleanBindingConsumerImpl3 implements BooleanBindingConsumer {
        private PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl3 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean p1) { this.value.onPasswordVisibilityChanged(p1); }
    }
    /**
     * Attached to firstNameInput; forwards each edit's Editable.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        private PremiumAccountSignUpViewModel value;
        public AfterTextChangedImpl2 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable p1) { this.value.onFirstNameChanged(p1); }
    }
    /**
     * Attached to emailMarketingCheckbox; forwards its checked state.
     */
    public static class OnCheckedChangeListenerImpl1 implements PaladinCheckbox.OnCheckedChangeListener {
        private PremiumAccountSignUpViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean p1) { this.value.onEmailMarketingCheckChanged(p1); }
    }
    /**
     * Attached to termsCheckbox; forwards its checked state, separately from the link clicks
     * handled by mLinkClickCallback.
     */
    public static class OnCheckedChangeListenerImpl implements PaladinCheckbox.OnCheckedChangeListener {
        private PremiumAccountSignUpViewModel value;
        public OnCheckedChangeListenerImpl setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean p1) { this.value.onTermsCheckChanged(p1); }
    }
    /**
     * Attached as lastNameInput's focus listener.
     */
    public static class BooleanBindingConsumerImpl1 implements BooleanBindingConsumer {
        private PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl1 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean p1) { this.value.onLastNameFocusChanged(p1); }
    }
    /**
     * Attached to passwordInput; forwards each edit's Editable.
     */
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged {
        private PremiumAccountSignUpViewModel value;
        public AfterTextChangedImpl3 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable p1) { this.value.onPasswordChanged(p1); }
    }
    /**
     * Attached as emailInput's focus listener.
     */
    public static class BooleanBindingConsumerImpl2 implements BooleanBindingConsumer {
        private PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl2 setValue(PremiumAccountSignUpViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean p1) { this.value.onEmailFocusChanged(p1); }
    }
}
