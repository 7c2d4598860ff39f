/*
 * Binds a subscription-management screen to a ManageSubscriptionViewModel and an
 * enhancedNavigationEnabled flag. It pushes LiveData values into visibility, text, enabled state,
 * click actions, an error dialog view and a RecyclerView of selectable SKU items. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits, re-reads just the affected values, re-registers the
 * LiveData it reads and applies them to views. Bit 0x1000, set by invalidateAll, forces every
 * section, including the one-time margin and toolbar setup. An included toolbar binding
 * (mboundView2) shares invalidation, pending checks, lifecycle owner and execution with this
 * binding.
 */
package com.ralleria.android.neutron.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.account.BR;
import com.ralleria.android.neutron.account.generated.callback.OnClickListener;
import com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItem;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the single click callback created in the constructor
 * routes back into _internalCallbackOnClick with its source id.
 */
public class AccountManageSubscriptionBindingImpl extends AccountManageSubscriptionBinding implements OnClickListener.Listener  {

    /**
     * Include map consumed by mapBindings; it tells that call which slot of the bindings array
     * holds an included layout's binding rather than a plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped from their resource id to a fixed
     * slot in the bindings array so the superclass can expose them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots cover indices 0 through 16: 0 to 13 for the layout's bound views, 14 for the
        // included toolbar binding, and 15 and 16 for the id-only views below.
        sIncludes = new IncludedLayouts(17);
        // Inside the container at index 2 the toolbar layout is included, and its binding object
        // is stored at index 14; the constructor reads it back from bindings[14].
        sIncludes.setIncludes(2, 
            new String[] {"commons_toolbar"},
            new int[] {14},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The scroll container and the loader get slots 15 and 16, matching the bindings[15] and
        // bindings[16] casts passed to the superclass.
        sViewsWithIds.put(com.ralleria.android.neutron.account.R.id.scroll_container, 15);
        sViewsWithIds.put(com.ralleria.android.neutron.account.R.id.purchaseProductsLoader, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Dialog host view; its dialog config and view model come from the view model, and its
     * visibility follows isErrorDialogVisible.
     */
    @NonNull
    private final DialogShowingView mboundView1;
    /**
     * Binding of the included toolbar (slot 14, inside the container at slot 2); invalidation,
     * pending checks, lifecycle changes and execution of this binding are all forwarded to it.
     */
    @NonNull
    private final CommonsToolbarBinding mboundView2;
    /**
     * Container shown or hidden by legalTextVisible; it also receives its margins on the first
     * full pass.
     */
    @NonNull
    private final ConstraintLayout mboundView7;
    /**
     * Layout shown or hidden by progressVisible.
     */
    @NonNull
    private final LinearLayout mboundView13;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Cached adapters from view-model methods to BindingAction; each is created on first need and
     * reused, with only its target view model replaced on later rebinds.
     */
    private BindingActionImpl mViewModelOnBackPressedBindingAction;
    private BindingActionImpl1 mViewModelOnCTAClickedBindingAction;
    private BindingActionImpl2 mViewModelOnCancelPlanBindingAction;

    /**
     * Entry point for an existing root: mapBindings walks the view tree once and fills a
     * 17-element array by slot, which the private constructor then unpacks.
     */
    public AccountManageSubscriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccountManageSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching local ids 0 to 9 handled in
        // onFieldChange and registered through updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.sybenia.shared.android.ui.LinkTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been collected into a field.
        this.amazonHeader.setTag(null);
        this.amazonIcon.setTag(null);
        this.cancelSubscription.setTag(null);
        this.changePlanButton.setTag(null);
        this.headerTitle.setTag(null);
        this.infoText.setTag(null);
        this.manageSubscriptionToolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Slot 14 holds the included toolbar's binding, not a View; setContainedBinding registers
        // it as a child of this binding.
        this.mboundView2 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[14];
        setContainedBinding(this.mboundView2);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.paladinToolbar.setTag(null);
        this.purchaseProducts.setTag(null);
        this.splitSection.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Starts in the full-invalidate state so the first executeBindings applies every value,
        // including the one-time layout setup.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x1000 instead of OR-ing, because that bit is contained in every
     * mask tested in executeBindings, so all sections run whatever other bits were set. The
     * included toolbar is invalidated too, since its own bindings are not covered by these flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included toolbar has unapplied changes; the outer flags are read
     * under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids; returns false for ids this layout does not declare so
     * callers can tell the variable was ignored. For enhancedNavigationEnabled a null value fails
     * on unboxing to boolean, and for viewModel an object that is not a
     * ManageSubscriptionViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 drives only the toolbar section (mask 0x1400); it is left out of the 0x1bff mask,
     * so changing this flag alone re-reads no LiveData.
     */
    @Override
    public void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs observers of this binding itself; the rebind request is
        // what schedules executeBindings.
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x800 appears in every view-model mask (0x1800 and 0x1801 through 0x1a00), so a new or
     * null view model re-reads all ten LiveData fields, swaps their registrations and rebuilds the
     * click actions and dialog inputs. Example: setViewModel(null) sets 0x800; in executeBindings
     * each LiveData local stays null, registrations 0 to 9 are cleared, and the adapters receive
     * null values.
     */
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar observes its own LiveData with the same lifecycle owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from the observable registered under localFieldId; these ids must stay
     * aligned with the first argument of each updateLiveDataRegistration call in executeBindings
     * and with bit 1 << id in mDirtyFlags. Unknown ids return false, which leaves no rebind
     * pending.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLegalTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCancelButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActionButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSkuItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItem.SelectableSKUDetailsItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelAmazonInfoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsErrorDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelActionButtonText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 9 :
                return onChangeViewModelLegalInfo((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 (local id 0) only when the notification is for BR._all; any other field id
     * returns false and changes nothing. The nine handlers below follow the same rule with bits
     * 0x2 through 0x200 for ids 1 through 9.
     */
    private boolean onChangeViewModelActionButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLegalTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCancelButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkuItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItem.SelectableSKUDetailsItem>> viewModelSkuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmazonInfoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmazonInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelActionButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalInfo(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelLegalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Each section runs only if its mask intersects the
     * snapshot, and every mask includes 0x1000, so a full invalidate runs them all. Values are
     * first read into locals and applied to views afterwards, each apply block using the same mask
     * as the read block that fills it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while views are being updated sets
        // a fresh bit and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        final ManageSubscriptionViewModel viewModelValue = mViewModel;
        // Null defaults reach the adapters only when the view model, a LiveData or its current
        // value is null, since a skipped read block also skips its apply block.
        boolean commonsToolbarVisible = false;
        int scrollingId = 0;
        Boolean actionButtonEnabledValue = null;
        Boolean legalTextVisibleValue = null;
        BindingActionImpl onBackPressedAction = null;
        BindingActionImpl1 onCTAClickedAction = null;
        BindingActionImpl2 onCancelPlanAction = null;
        DialogUiConfig errorDialogConfig = null;
        SimpleDialogViewModel simpleErrorViewModel = null;
        Boolean cancelButtonVisibleValue = null;
        Boolean actionButtonVisibleValue = null;
        List<SkuDetailsAdapterItem.SelectableSKUDetailsItem> skuItemsValue = null;
        BindingRecyclerViewBinder skuBinder = null;
        Boolean amazonInfoVisibleValue = null;
        Boolean progressVisibleValue = null;
        Boolean errorDialogVisibleValue = null;
        IText actionButtonTextValue = null;
        IText legalInfoValue = null;

        // Mask 0x1400 is the enhanced-navigation bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x1400L) != 0) {
                if ((dirtyFlags & 0x1400L) != 0) {
                    dirtyFlags |= enhancedNavigationEnabled ? 0x4000L : 0x2000L;
                }
                // read !enhancedNavigationEnabled
                commonsToolbarVisible = !enhancedNavigationEnabled;
                // the scroll container is only tracked by the toolbar with enhanced navigation
                if (enhancedNavigationEnabled) {
                    // Example: with enhancedNavigationEnabled true, scrollingId is the scroll
                    // container's id and the included toolbar is hidden; with false, scrollingId
                    // becomes 0 and the included toolbar shows.
                    scrollingId = com.ralleria.android.neutron.account.R.id.scroll_container;
                } else {
                    // safeUnbox of a null Integer yields 0, so the toolbar gets no scroll view id
                    // to track.
                    scrollingId = ViewDataBinding.safeUnbox((Integer) null);
                }
        }
        // 0x1bff covers full invalidate, the view model and all ten LiveData bits but not 0x400,
        // so a change to enhancedNavigationEnabled alone skips every view-model read.
        if ((dirtyFlags & 0x1bffL) != 0) {
                // Example: if only actionButtonEnabled changed, the snapshot is 0x1; 0x1 & 0x1801
                // is nonzero, so this block and the _enable call below run, while 0x1 & 0x1802 is
                // 0 and the other blocks are skipped.
                if ((dirtyFlags & 0x1801L) != 0) {
                        LiveData<Boolean> actionButtonEnabled = null;
                        if (viewModelValue != null) {
                            // read viewModel.actionButtonEnabled
                            actionButtonEnabled = viewModelValue.getActionButtonEnabled();
                        }
                        // Re-registering under id 0 switches observation to whichever LiveData the
                        // current view model returns, or drops it when null, so a replaced view
                        // model stops driving this view.
                        updateLiveDataRegistration(0, actionButtonEnabled);

                        // A LiveData with no value set yields null from getValue, which the
                        // adapter receives as is.
                        if (actionButtonEnabled != null) {
                            // read viewModel.actionButtonEnabled.getValue()
                            actionButtonEnabledValue = actionButtonEnabled.getValue();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        LiveData<Boolean> legalTextVisible = null;
                        if (viewModelValue != null) {
                            // read viewModel.legalTextVisible
                            legalTextVisible = viewModelValue.getLegalTextVisible();
                        }
                        updateLiveDataRegistration(1, legalTextVisible);

                        if (legalTextVisible != null) {
                            // read viewModel.legalTextVisible.getValue()
                            legalTextVisibleValue = legalTextVisible.getValue();
                        }
                }
                // Actions and dialog inputs depend only on the view model object, not on any
                // LiveData, so they rebuild only on 0x800 or 0x1000; with a null view model they
                // stay null and the click actions and dialog inputs are cleared below.
                if ((dirtyFlags & 0x1800L) != 0 && viewModelValue != null) {
                        // read viewModel::onBackPressed
                        BindingActionImpl onBackPressedBindingAction = mViewModelOnBackPressedBindingAction;
                        // Reused instance: setValue retargets it to the current view model and
                        // returns it; the instance is created only the first time.
                        if (onBackPressedBindingAction == null) {
                            onBackPressedBindingAction = new BindingActionImpl();
                            mViewModelOnBackPressedBindingAction = onBackPressedBindingAction;
                        }
                        onBackPressedAction = onBackPressedBindingAction.setValue(viewModelValue);
                        // read viewModel.errorDialogConfig
                        errorDialogConfig = viewModelValue.getErrorDialogConfig();
                        // read viewModel.simpleErrorViewModel
                        simpleErrorViewModel = viewModelValue.getSimpleErrorViewModel();
                        // read viewModel::onCTAClicked
                        BindingActionImpl1 onCTAClickedBindingAction = mViewModelOnCTAClickedBindingAction;
                        if (onCTAClickedBindingAction == null) {
                            onCTAClickedBindingAction = new BindingActionImpl1();
                            mViewModelOnCTAClickedBindingAction = onCTAClickedBindingAction;
                        }
                        onCTAClickedAction = onCTAClickedBindingAction.setValue(viewModelValue);
                        // read viewModel::onCancelPlan
                        BindingActionImpl2 onCancelPlanBindingAction = mViewModelOnCancelPlanBindingAction;
                        if (onCancelPlanBindingAction == null) {
                            onCancelPlanBindingAction = new BindingActionImpl2();
                            mViewModelOnCancelPlanBindingAction = onCancelPlanBindingAction;
                        }
                        onCancelPlanAction = onCancelPlanBindingAction.setValue(viewModelValue);
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        LiveData<Boolean> cancelButtonVisible = null;
                        if (viewModelValue != null) {
                            // read viewModel.cancelButtonVisible
                            cancelButtonVisible = viewModelValue.getCancelButtonVisible();
                        }
                        updateLiveDataRegistration(2, cancelButtonVisible);

                        if (cancelButtonVisible != null) {
                            // read viewModel.cancelButtonVisible.getValue()
                            cancelButtonVisibleValue = cancelButtonVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        LiveData<Boolean> actionButtonVisible = null;
                        if (viewModelValue != null) {
                            // read viewModel.actionButtonVisible
                            actionButtonVisible = viewModelValue.getActionButtonVisible();
                        }
                        updateLiveDataRegistration(3, actionButtonVisible);

                        if (actionButtonVisible != null) {
                            // read viewModel.actionButtonVisible.getValue()
                            actionButtonVisibleValue = actionButtonVisible.getValue();
                        }
                }
                // skuBinder is read together with skuItems under the same mask, so the
                // RecyclerView is always rebound with a binder and a list from the same view
                // model.
                if ((dirtyFlags & 0x1810L) != 0) {
                        LiveData<List<SkuDetailsAdapterItem.SelectableSKUDetailsItem>> skuItems = null;
                        if (viewModelValue != null) {
                            // read viewModel.skuItems
                            skuItems = viewModelValue.getSkuItems();
                            // read viewModel.skuBinder
                            skuBinder = viewModelValue.getSkuBinder();
                        }
                        updateLiveDataRegistration(4, skuItems);

                        if (skuItems != null) {
                            // read viewModel.skuItems.getValue()
                            skuItemsValue = skuItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        LiveData<Boolean> amazonInfoVisible = null;
                        if (viewModelValue != null) {
                            // read viewModel.amazonInfoVisible
                            amazonInfoVisible = viewModelValue.getAmazonInfoVisible();
                        }
                        updateLiveDataRegistration(5, amazonInfoVisible);

                        if (amazonInfoVisible != null) {
                            // read viewModel.amazonInfoVisible.getValue()
                            amazonInfoVisibleValue = amazonInfoVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        LiveData<Boolean> progressVisible = null;
                        if (viewModelValue != null) {
                            // read viewModel.progressVisible
                            progressVisible = viewModelValue.getProgressVisible();
                        }
                        updateLiveDataRegistration(6, progressVisible);

                        if (progressVisible != null) {
                            // read viewModel.progressVisible.getValue()
                            progressVisibleValue = progressVisible.getValue();
                        }
                }
                // The only MutableLiveData here; it is read and observed like the others, under
                // local id 7.
                if ((dirtyFlags & 0x1880L) != 0) {
                        MutableLiveData<Boolean> errorDialogVisible = null;
                        if (viewModelValue != null) {
                            // read viewModel.isErrorDialogVisible()
                            errorDialogVisible = viewModelValue.isErrorDialogVisible();
                        }
                        updateLiveDataRegistration(7, errorDialogVisible);

                        if (errorDialogVisible != null) {
                            // read viewModel.isErrorDialogVisible().getValue()
                            errorDialogVisibleValue = errorDialogVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        LiveData<IText> actionButtonText = null;
                        if (viewModelValue != null) {
                            // read viewModel.actionButtonText
                            actionButtonText = viewModelValue.getActionButtonText();
                        }
                        updateLiveDataRegistration(8, actionButtonText);

                        if (actionButtonText != null) {
                            // read viewModel.actionButtonText.getValue()
                            actionButtonTextValue = actionButtonText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        LiveData<IText> legalInfo = null;
                        if (viewModelValue != null) {
                            // read viewModel.legalInfo
                            legalInfo = viewModelValue.getLegalInfo();
                        }
                        updateLiveDataRegistration(9, legalInfo);

                        if (legalInfo != null) {
                            // read viewModel.legalInfo.getValue()
                            legalInfoValue = legalInfo.getValue();
                        }
                }
        }
        // One-time layout setup, run only after invalidateAll. Margins are given as fractions of
        // the screen, read with getFraction(id, 1, 1), so a resource of 5% yields 0.05.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.amazonHeader, this.amazonHeader.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_legal_text_top_margin, 1, 1), 0.0f);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.amazonIcon, this.amazonIcon.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_legal_text_top_margin, 1, 1), 0.0f);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.cancelSubscription, this.cancelSubscription.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_side_margin, 1, 1));
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.changePlanButton, this.changePlanButton.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_side_margin, 1, 1));
            ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.changePlanButton, this.changePlanButton.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_button_bottom_margin, 1, 1), 0.0f);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.changePlanButton, this.changePlanButton.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_button_top_margin, 1, 1), 0.0f);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.headerTitle, this.headerTitle.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_side_margin, 1, 1));
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.headerTitle, this.headerTitle.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_title_top_margin, 1, 1), 0.0f);
            // The included toolbar gets its color and title here, so they are pending when
            // executeBindingsOn runs it at the end of this pass.
            this.mboundView2.setColor(getColorFromResource(getRoot(), R.color.colorUI03));
            this.mboundView2.setTitle(getRoot().getResources().getString(com.ralleria.android.neutron.account.R.string.account_details_header));

            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.mboundView7, this.mboundView7.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_side_margin, 1, 1));
            ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.mboundView7, this.mboundView7.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_legal_text_bottom_margin, 1, 1), 0.0f);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.mboundView7, this.mboundView7.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_legal_text_top_margin, 1, 1), 0.0f);
            // The navigation click of this toolbar goes through mCallback4 to
            // _internalCallbackOnClick, which calls onBackPressed on the view model current at
            // click time rather than at bind time.
            this.paladinToolbar.setNavigationOnClickListener(mCallback4);
            this.paladinToolbar.setTitle(this.paladinToolbar.getResources().getString(com.ralleria.android.neutron.account.R.string.account_details_header));

            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_side_margin, 1, 1));
            // Passes null as the item animator; the gap between subscription items comes from its
            // own fraction resource on the next line.
            RecyclerViewBindingAdaptersKt._setItemAnimator(this.purchaseProducts, null);
            RecyclerViewBindingAdaptersKt._itemsVerticalGapAndMargins(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_between_subscriptions_margin, 1, 1), null, null);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_subscriptions_top_margin, 1, 1), 0.0f);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.splitSection, this.splitSection.getResources().getFraction(com.ralleria.android.neutron.account.R.fraction.account_manage_subscription_side_margin, 1, 1));
        }
        // Both header views share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.amazonHeader, amazonInfoVisibleValue, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.amazonIcon, amazonInfoVisibleValue, false);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Click actions go through the click-sound adapter; a null action from a null view
            // model is passed through unchanged.
            BindingAdaptersKt._setOnClickSound(this.cancelSubscription, null, onCancelPlanAction, null);
            BindingAdaptersKt._setOnClickSound(this.changePlanButton, null, onCTAClickedAction, null);
            this.mboundView1.setDialogConfig(errorDialogConfig);
            this.mboundView1.setDialogViewModel(simpleErrorViewModel);
            // The included toolbar's back action is the cached BindingActionImpl, so both toolbars
            // end in onBackPressed.
            this.mboundView2.setOnBackPressed(onBackPressedAction);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.cancelSubscription, cancelButtonVisibleValue, false);
        }
        // changePlanButton is updated by separate blocks for enabled state, text and visibility,
        // each gated by its own bit, so one LiveData change touches only its own property.
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdaptersKt._enable(this.changePlanButton, actionButtonEnabledValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.changePlanButton, actionButtonTextValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.changePlanButton, actionButtonVisibleValue, false);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.infoText, legalInfoValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The dialog host uses the invisible variant of the visibility adapter, unlike the
            // gone variant used for the other views.
            ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView1, errorDialogVisibleValue, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView13, progressVisibleValue, false);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The two toolbars are mutually exclusive: the included one follows
            // commonsToolbarVisible and the other follows enhancedNavigationEnabled, which always
            // hold opposite values.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2.getRoot(), Boolean.valueOf(commonsToolbarVisible));
            this.paladinToolbar.setScrollingId(scrollingId);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, Boolean.valueOf(enhancedNavigationEnabled), false);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView7, legalTextVisibleValue, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Hands binder and items to the RecyclerView together; either may be null when the
            // view model or its list is null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.purchaseProducts, skuBinder, skuItemsValue, null);
        }
        // Runs the included toolbar's own pending bindings last, after this pass has set its
        // color, title and back action.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback4 (id 1) is the only callback; the view model
        // is read once into a local, and a click with no view model does nothing.
        boolean viewModelExists = (viewModel) != (null);
        if (viewModelExists) {
            viewModel.onBackPressed();
        }
    }
    // Listener Stubs
    public static class BindingActionImpl2 implements BindingAction {
        /**
         * invoke needs this to be non-null, which holds because executeBindings hands the instance
         * out only when setValue returned it for a non-null view model.
         */
        private ManageSubscriptionViewModel value;
        /**
         * Returning null for a null view model lets callers pass no action to adapters instead of
         * an instance with no target.
         */
        public BindingActionImpl2 setValue(ManageSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onCancelPlan();
        }
    }
    /**
     * Same pattern as BindingActionImpl2, forwarding invoke to onCTAClicked on the stored view
     * model.
     */
    public static class BindingActionImpl1 implements BindingAction {
        private ManageSubscriptionViewModel value;
        public BindingActionImpl1 setValue(ManageSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onCTAClicked();
        }
    }
    /**
     * Same pattern, forwarding invoke to onBackPressed; it serves as the included toolbar's back
     * action.
     */
    public static class BindingActionImpl implements BindingAction {
        private ManageSubscriptionViewModel value;
        public BindingActionImpl setValue(ManageSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
