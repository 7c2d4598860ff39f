/*
 * Binds a legal-settings section, made of a header text and a container of eleven included
 * settings buttons, to two view models: a PolicyTitlesViewModel whose LiveData streams supply
 * button titles, and a SettingsGrownupsViewModel that supplies visibility flags and click
 * handlers. Setters, LiveData change callbacks and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the data they
 * cover, pushes labels, visibility, separators and click actions into the buttons, and then
 * flushes each button's own bindings. Lifecycle owner, invalidation and pending-work checks are
 * passed on to all eleven buttons.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.android.util.text.Text;
import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel;
import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;

/**
 * Dirty-bit layout: bits 0x1 through 0x100 mark the nine title streams in the order of their local
 * field ids 0 to 8, 0x200 marks a new PolicyTitlesViewModel, 0x400 a new SettingsGrownupsViewModel
 * and 0x800 a full refresh. A title mask such as 0xa01 is the title's own bit plus 0x200 and
 * 0x800, so the terms-of-use title is re-read when its stream changes, when the titles model is
 * replaced, or on a full refresh.
 */
public class LegalSectionBindingImpl extends LegalSectionBinding  {

    /**
     * Thirteen binding slots: slot 0 is the header text, slot 1 the button container, and the
     * container includes eleven settings_button layouts that land in slots 2 through 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null tells mapBindings there are no views to record by id alone; the header, the container
     * and the included buttons all reach the binding array through tags and sIncludes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button, R.layout.settings_button});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final SettingsButtonBinding mboundView1;
    /**
     * Each of these fields holds one included button's binding. The name suffix does not follow
     * slot order: mboundView110 comes from slot 12, after mboundView19 in slot 11.
     */
    @Nullable
    private final SettingsButtonBinding mboundView11;
    @Nullable
    private final SettingsButtonBinding mboundView110;
    @Nullable
    private final SettingsButtonBinding mboundView12;
    @Nullable
    private final SettingsButtonBinding mboundView13;
    @Nullable
    private final SettingsButtonBinding mboundView14;
    @Nullable
    private final SettingsButtonBinding mboundView15;
    @Nullable
    private final SettingsButtonBinding mboundView16;
    @Nullable
    private final SettingsButtonBinding mboundView17;
    @Nullable
    private final SettingsButtonBinding mboundView18;
    @Nullable
    private final SettingsButtonBinding mboundView19;
    // listeners
    private BindingActionImpl3 mTermsOfUseAction;
    /**
     * Click-action adapters are created lazily on the first pass that has a non-null view model
     * and are reused afterwards; each later pass only swaps the view model they forward to.
     */
    private BindingActionImpl1 mCookiePrivacyPolicyAction;
    private BindingActionImpl10 mThirdPartySoftwareAction;
    private BindingActionImpl4 mPrivacyPolicyAction;
    private BindingActionImpl5 mCopyrightNoticeAction;
    private BindingActionImpl mLegalUpdatesOverviewAction;
    private BindingActionImpl7 mArbitrationFaqAction;
    private BindingActionImpl8 mClosedCaptioningAction;
    private BindingActionImpl9 mAdChoicesAction;
    private BindingActionImpl2 mTvRatingsAction;
    private BindingActionImpl6 mGdprAction;

    /**
     * Starting with every bit set makes a new binding count as pending; the constructor's call to
     * invalidateAll then replaces this with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root views into a 13-slot array using sIncludes, then hands that array to the
     * private constructor.
     */
    public LegalSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LegalSectionBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 9 is the number of local observable fields, matching the LiveData registration ids 0
        // to 8 used in executeBindings and onFieldChange. Slot 1 is cast to the button container
        // and slot 0 to the header text, so the layout must keep that order.
        super(bindingComponent, root[0], 9
            , (LinearLayout) bindings[1]
            , (TextView) bindings[0]
            );
        // Both views are reset to a null tag once they are mapped.
        this.legalSectionButtonsContainer.setTag(null);
        this.legalSettingsHeader.setTag(null);
        this.mboundView1 = (SettingsButtonBinding) bindings[2];
        // Each button binding is registered as a child of this binding before the first bind runs.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (SettingsButtonBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (SettingsButtonBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView12 = (SettingsButtonBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (SettingsButtonBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (SettingsButtonBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (SettingsButtonBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (SettingsButtonBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (SettingsButtonBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (SettingsButtonBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (SettingsButtonBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        // Links this binding to its root views, so it can be looked up from them later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in, because 0x800 is part of every mask executeBindings
     * tests, so other pending bits would add nothing: 0x800 & 0xa01, 0x800 & 0xc00 and 0x800 &
     * 0xbff are all non-zero. Each child is invalidated too, so the whole section is redrawn on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the eleven buttons does.
     * Only the own-flag check holds the lock; the children are asked outside it, in a fixed order,
     * stopping at the first that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. Ids this layout does not declare return false so the caller can
     * tell the value was ignored; a known id given an object of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.policyTitlesViewModel == variableId) {
            setPolicyTitlesViewModel((PolicyTitlesViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingsGrownupsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x200, which is inside the mask of all nine titles. A new titles model therefore
     * re-reads and re-registers every title stream on the next pass. A null model leaves every
     * stream unset, so those nine buttons get null labels.
     */
    @Override
    public void setPolicyTitlesViewModel(@Nullable PolicyTitlesViewModel policyTitlesViewModel) {
        this.mPolicyTitlesViewModel = policyTitlesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.policyTitlesViewModel);
        super.requestRebind();
    }
    /**
     * 0x400 appears only in the 0xc00 mask, so a new view model refreshes the header visibility
     * and the buttons' visibility, separators and click actions, but does not touch any title.
     */
    @Override
    public void setViewModel(@Nullable SettingsGrownupsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The same owner is given to each of the eleven buttons, so the children observe their own
     * data with the same lifecycle as this binding. Observing the title LiveData streams relies on
     * the owner passed here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id a stream was registered under in executeBindings, so 0 is the
     * terms-of-use title and 8 the ad-choices title. Returning true means a bit was marked and a
     * rebind is needed; ids outside 0 to 8 return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePolicyTitlesViewModelTermsOfUseTitle((LiveData<IText>) object, fieldId);
            case 1 :
                return onChangePolicyTitlesViewModelTvRatingTitle((LiveData<IText>) object, fieldId);
            case 2 :
                return onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle((LiveData<IText>) object, fieldId);
            case 3 :
                return onChangePolicyTitlesViewModelPrivacyPolicyTitle((LiveData<IText>) object, fieldId);
            case 4 :
                return onChangePolicyTitlesViewModelCopyrightNoticeTitle((LiveData<IText>) object, fieldId);
            case 5 :
                return onChangePolicyTitlesViewModelArbitrationFaqTitle((LiveData<IText>) object, fieldId);
            case 6 :
                return onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle((LiveData<IText>) object, fieldId);
            case 7 :
                return onChangePolicyTitlesViewModelClosedCaptionTitle((LiveData<IText>) object, fieldId);
            case 8 :
                return onChangePolicyTitlesViewModelAdChoicesTitle((LiveData<IText>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change reports, marks the bit. Example: a new terms-of-use
     * value sets 0x1; on the next pass 0x1 & 0xa01 is non-zero, so that label is re-read, while
     * 0x1 & 0xc00 is zero, so visibility and actions are left alone.
     */
    private boolean onChangePolicyTitlesViewModelTermsOfUseTitle(LiveData<IText> PolicyTitlesViewModelTermsOfUseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0xa02 mask tests, so this change relabels mboundView18 alone.
     */
    private boolean onChangePolicyTitlesViewModelTvRatingTitle(LiveData<IText> PolicyTitlesViewModelTvRatingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4; this stream feeds the label of mboundView14, the button whose click goes to
     * onLegalUpdatesOverviewPressed.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle(LiveData<IText> PolicyTitlesViewModelPrivacyPolicyChangesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, picked up by the 0xa08 mask that relabels mboundView12.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyTitle(LiveData<IText> PolicyTitlesViewModelPrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyTitlesViewModelCopyrightNoticeTitle(LiveData<IText> PolicyTitlesViewModelCopyrightNoticeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which the 0xa20 mask maps to the mboundView15 label.
     */
    private boolean onChangePolicyTitlesViewModelArbitrationFaqTitle(LiveData<IText> PolicyTitlesViewModelArbitrationFaqTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle(LiveData<IText> PolicyTitlesViewModelCookiePrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which the 0xa80 mask maps to the mboundView16 label.
     */
    private boolean onChangePolicyTitlesViewModelClosedCaptionTitle(LiveData<IText> PolicyTitlesViewModelClosedCaptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which the 0xb00 mask (0x100 | 0x200 | 0x800) maps to the mboundView17 label.
     */
    private boolean onChangePolicyTitlesViewModelAdChoicesTitle(LiveData<IText> PolicyTitlesViewModelAdChoicesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass: takes the dirty bits, gathers the values those bits cover, writes them
     * to the header and buttons, and then flushes the buttons. Values whose bits are clear are
     * neither read nor written.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PolicyTitlesViewModel policyTitlesViewModel = mPolicyTitlesViewModel;
        SettingsGrownupsViewModel viewModel = mViewModel;
        // These locals start as null or false. When a model is missing they reach the views as
        // they are: null labels, hidden buttons and no click actions.
        LiveData<IText> policyTitlesViewModelTermsOfUseTitle = null;
        IText policyTitlesViewModelTermsOfUseTitleValue = null;
        LiveData<IText> policyTitlesViewModelTvRatingTitle = null;
        IText policyTitlesViewModelTvRatingTitleValue = null;
        LiveData<IText> policyTitlesViewModelPrivacyPolicyChangesTitle = null;
        IText policyTitlesViewModelPrivacyPolicyChangesTitleValue = null;
        LiveData<IText> policyTitlesViewModelPrivacyPolicyTitle = null;
        IText policyTitlesViewModelPrivacyPolicyTitleValue = null;
        LiveData<IText> policyTitlesViewModelCopyrightNoticeTitle = null;
        IText policyTitlesViewModelCopyrightNoticeTitleValue = null;
        LiveData<IText> policyTitlesViewModelArbitrationFaqTitle = null;
        IText policyTitlesViewModelArbitrationFaqTitleValue = null;
        LiveData<IText> policyTitlesViewModelCookiePrivacyPolicyTitle = null;
        IText policyTitlesViewModelCookiePrivacyPolicyTitleValue = null;
        LiveData<IText> policyTitlesViewModelClosedCaptionTitle = null;
        IText policyTitlesViewModelClosedCaptionTitleValue = null;
        LiveData<IText> policyTitlesViewModelAdChoicesTitle = null;
        IText policyTitlesViewModelAdChoicesTitleValue = null;
        BindingActionImpl3 viewModelTermsOfUseAction = null;
        BindingActionImpl1 viewModelCookiePrivacyPolicyAction = null;
        BindingActionImpl10 viewModelThirdPartySoftwareAction = null;
        BindingActionImpl4 viewModelPrivacyPolicyAction = null;
        BindingActionImpl5 viewModelCopyrightNoticeAction = null;
        BindingActionImpl viewModelLegalUpdatesOverviewAction = null;
        BindingActionImpl7 viewModelArbitrationFaqAction = null;
        BindingActionImpl8 viewModelClosedCaptioningAction = null;
        BindingActionImpl9 viewModelAdChoicesAction = null;
        BindingActionImpl2 viewModelTvRatingsAction = null;
        BindingActionImpl6 viewModelGdprAction = null;
        // These flags stay false when viewModel is null. With 0x400 or 0x800 set and no view
        // model, the header and all eleven buttons are set to gone and their click actions are
        // cleared.
        boolean viewModelCookiePrivacyPolicyVisible = false;
        boolean viewModelArbitrationFaqVisible = false;
        boolean viewModelClosedCaptioningSeparatorVisible = false;
        boolean viewModelPrivacyCookiesPolicySeparatorVisible = false;
        boolean viewModelTvRatingVisible = false;
        boolean viewModelTvRatingSeparatorVisible = false;
        boolean viewModelCopyrightNoticeVisible = false;
        boolean viewModelAdChoicesVisible = false;
        boolean viewModelThirdPartySoftwareVisible = false;
        boolean viewModelClosedCaptioningVisible = false;
        boolean viewModelPrivacyPolicySeparatorVisible = false;
        boolean viewModelLegalUpdatesOverviewSeparatorVisible = false;
        boolean viewModelLegalSectionVisible = false;
        boolean viewModelCopyrightNoticeSeparatorVisible = false;
        boolean viewModelGdprVisible = false;
        boolean viewModelArbitrationFaqSeparatorVisible = false;
        boolean viewModelPrivacyPolicyVisible = false;
        boolean viewModelLegalUpdatesOverviewVisible = false;
        boolean viewModelTermsOfUseSeparatorVisible = false;
        boolean viewModelTermsOfUseVisible = false;
        boolean viewModelThirdPartySoftwareSeparatorVisible = false;
        boolean viewModelAdChoicesSeparatorVisible = false;
        boolean viewModelGdprSeparatorVisible = false;

        // 0xbff is every bit except 0x400, meaning any change that can affect a title. A change of
        // the view model alone (0x400) skips every title read below.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Every title branch follows the same pattern: its mask is its own bit plus 0x200 and
            // 0x800, and the stream is registered under its field id before its value is read.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.termsOfUseTitle
                        policyTitlesViewModelTermsOfUseTitle = policyTitlesViewModel.getTermsOfUseTitle();
                    }
                    // Registration runs even when the stream is null. Passing the current stream
                    // replaces whatever was observed under id 0 before, and passing null stops
                    // observing it, so an old model's stream no longer triggers rebinds.
                    updateLiveDataRegistration(0, policyTitlesViewModelTermsOfUseTitle);


                    // A stream that has not emitted yet returns null from getValue, and the button
                    // then gets a null label.
                    if (policyTitlesViewModelTermsOfUseTitle != null) {
                        // read policyTitlesViewModel.termsOfUseTitle.value
                        policyTitlesViewModelTermsOfUseTitleValue = policyTitlesViewModelTermsOfUseTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.tvRatingTitle
                        policyTitlesViewModelTvRatingTitle = policyTitlesViewModel.getTvRatingTitle();
                    }
                    updateLiveDataRegistration(1, policyTitlesViewModelTvRatingTitle);


                    if (policyTitlesViewModelTvRatingTitle != null) {
                        // read policyTitlesViewModel.tvRatingTitle.value
                        policyTitlesViewModelTvRatingTitleValue = policyTitlesViewModelTvRatingTitle.getValue();
                    }
            }
            // The privacy-policy-changes title is read here but shown on mboundView14, the
            // legal-updates-overview button.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.privacyPolicyChangesTitle
                        policyTitlesViewModelPrivacyPolicyChangesTitle = policyTitlesViewModel.getPrivacyPolicyChangesTitle();
                    }
                    updateLiveDataRegistration(2, policyTitlesViewModelPrivacyPolicyChangesTitle);


                    if (policyTitlesViewModelPrivacyPolicyChangesTitle != null) {
                        // read policyTitlesViewModel.privacyPolicyChangesTitle.value
                        policyTitlesViewModelPrivacyPolicyChangesTitleValue = policyTitlesViewModelPrivacyPolicyChangesTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.privacyPolicyTitle
                        policyTitlesViewModelPrivacyPolicyTitle = policyTitlesViewModel.getPrivacyPolicyTitle();
                    }
                    updateLiveDataRegistration(3, policyTitlesViewModelPrivacyPolicyTitle);


                    if (policyTitlesViewModelPrivacyPolicyTitle != null) {
                        // read policyTitlesViewModel.privacyPolicyTitle.value
                        policyTitlesViewModelPrivacyPolicyTitleValue = policyTitlesViewModelPrivacyPolicyTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.copyrightNoticeTitle
                        policyTitlesViewModelCopyrightNoticeTitle = policyTitlesViewModel.getCopyrightNoticeTitle();
                    }
                    updateLiveDataRegistration(4, policyTitlesViewModelCopyrightNoticeTitle);


                    if (policyTitlesViewModelCopyrightNoticeTitle != null) {
                        // read policyTitlesViewModel.copyrightNoticeTitle.value
                        policyTitlesViewModelCopyrightNoticeTitleValue = policyTitlesViewModelCopyrightNoticeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.arbitrationFaqTitle
                        policyTitlesViewModelArbitrationFaqTitle = policyTitlesViewModel.getArbitrationFaqTitle();
                    }
                    updateLiveDataRegistration(5, policyTitlesViewModelArbitrationFaqTitle);


                    if (policyTitlesViewModelArbitrationFaqTitle != null) {
                        // read policyTitlesViewModel.arbitrationFaqTitle.value
                        policyTitlesViewModelArbitrationFaqTitleValue = policyTitlesViewModelArbitrationFaqTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.cookiePrivacyPolicyTitle
                        policyTitlesViewModelCookiePrivacyPolicyTitle = policyTitlesViewModel.getCookiePrivacyPolicyTitle();
                    }
                    updateLiveDataRegistration(6, policyTitlesViewModelCookiePrivacyPolicyTitle);


                    if (policyTitlesViewModelCookiePrivacyPolicyTitle != null) {
                        // read policyTitlesViewModel.cookiePrivacyPolicyTitle.value
                        policyTitlesViewModelCookiePrivacyPolicyTitleValue = policyTitlesViewModelCookiePrivacyPolicyTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.closedCaptionTitle
                        policyTitlesViewModelClosedCaptionTitle = policyTitlesViewModel.getClosedCaptionTitle();
                    }
                    updateLiveDataRegistration(7, policyTitlesViewModelClosedCaptionTitle);


                    if (policyTitlesViewModelClosedCaptionTitle != null) {
                        // read policyTitlesViewModel.closedCaptionTitle.value
                        policyTitlesViewModelClosedCaptionTitleValue = policyTitlesViewModelClosedCaptionTitle.getValue();
                    }
            }
            // 0xb00 differs in shape from the other title masks only because the ad-choices bit,
            // 0x100, sits next to 0x200 in the same hex digit: 0x100 + 0x200 + 0x800 = 0xb00.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.adChoicesTitle
                        policyTitlesViewModelAdChoicesTitle = policyTitlesViewModel.getAdChoicesTitle();
                    }
                    updateLiveDataRegistration(8, policyTitlesViewModelAdChoicesTitle);


                    if (policyTitlesViewModelAdChoicesTitle != null) {
                        // read policyTitlesViewModel.adChoicesTitle.value
                        policyTitlesViewModelAdChoicesTitleValue = policyTitlesViewModelAdChoicesTitle.getValue();
                    }
            }
        }
        // 0xc00 is 0x400 | 0x800. These getters are plain reads and are not registered for
        // observation, so they refresh only when setViewModel or invalidateAll sets one of those
        // bits.
        if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {

                // read viewModel.cookiePrivacyPolicyVisible
                viewModelCookiePrivacyPolicyVisible = viewModel.getCookiePrivacyPolicyVisible();

                // setValue returns the adapter itself here, because viewModel was already checked
                // to be non-null.
                if (this.mLegalUpdatesOverviewAction == null) {
                    this.mLegalUpdatesOverviewAction = new BindingActionImpl();
                }
                viewModelLegalUpdatesOverviewAction = this.mLegalUpdatesOverviewAction.setValue(viewModel);

                // read viewModel.arbitrationFaqVisible
                viewModelArbitrationFaqVisible = viewModel.getArbitrationFaqVisible();

                // read viewModel.closedCaptioningSeparatorVisible
                viewModelClosedCaptioningSeparatorVisible = viewModel.getClosedCaptioningSeparatorVisible();

                if (this.mCookiePrivacyPolicyAction == null) {
                    this.mCookiePrivacyPolicyAction = new BindingActionImpl1();
                }
                viewModelCookiePrivacyPolicyAction = this.mCookiePrivacyPolicyAction.setValue(viewModel);

                // read viewModel.privacyCookiesPolicySeparatorVisible
                viewModelPrivacyCookiesPolicySeparatorVisible = viewModel.getPrivacyCookiesPolicySeparatorVisible();

                // read viewModel.tvRatingVisible
                viewModelTvRatingVisible = viewModel.getTvRatingVisible();

                // read viewModel.tvRatingSeparatorVisible
                viewModelTvRatingSeparatorVisible = viewModel.getTvRatingSeparatorVisible();

                // read viewModel.copyrightNoticeVisible
                viewModelCopyrightNoticeVisible = viewModel.getCopyrightNoticeVisible();

                // read viewModel.adChoicesVisible
                viewModelAdChoicesVisible = viewModel.getAdChoicesVisible();

                // read viewModel.thirdPartySoftwareVisible
                viewModelThirdPartySoftwareVisible = viewModel.getThirdPartySoftwareVisible();

                // read viewModel.closedCaptioningVisible
                viewModelClosedCaptioningVisible = viewModel.getClosedCaptioningVisible();

                // read viewModel.privacyPolicySeparatorVisible
                viewModelPrivacyPolicySeparatorVisible = viewModel.getPrivacyPolicySeparatorVisible();

                // read viewModel.legalUpdatesOverviewSeparatorVisible
                viewModelLegalUpdatesOverviewSeparatorVisible = viewModel.getLegalUpdatesOverviewSeparatorVisible();

                // The same create-once, rebind-every-pass pattern repeats for each action below;
                // which adapter class goes to which button is fixed by the setClickAction calls
                // further down.
                if (this.mTvRatingsAction == null) {
                    this.mTvRatingsAction = new BindingActionImpl2();
                }
                viewModelTvRatingsAction = this.mTvRatingsAction.setValue(viewModel);

                if (this.mTermsOfUseAction == null) {
                    this.mTermsOfUseAction = new BindingActionImpl3();
                }
                viewModelTermsOfUseAction = this.mTermsOfUseAction.setValue(viewModel);

                // read viewModel.legalSectionVisible
                viewModelLegalSectionVisible = viewModel.getLegalSectionVisible();

                // read viewModel.copyrightNoticeSeparatorVisible
                viewModelCopyrightNoticeSeparatorVisible = viewModel.getCopyrightNoticeSeparatorVisible();

                // read viewModel.gdprVisible
                viewModelGdprVisible = viewModel.getGdprVisible();

                if (this.mPrivacyPolicyAction == null) {
                    this.mPrivacyPolicyAction = new BindingActionImpl4();
                }
                viewModelPrivacyPolicyAction = this.mPrivacyPolicyAction.setValue(viewModel);

                // read viewModel.arbitrationFaqSeparatorVisible
                viewModelArbitrationFaqSeparatorVisible = viewModel.getArbitrationFaqSeparatorVisible();

                if (this.mCopyrightNoticeAction == null) {
                    this.mCopyrightNoticeAction = new BindingActionImpl5();
                }
                viewModelCopyrightNoticeAction = this.mCopyrightNoticeAction.setValue(viewModel);

                // GDPR gets a click action and visibility from the view model, but its label comes
                // from a fixed string in the full-refresh branch.
                if (this.mGdprAction == null) {
                    this.mGdprAction = new BindingActionImpl6();
                }
                viewModelGdprAction = this.mGdprAction.setValue(viewModel);

                // read viewModel.privacyPolicyVisible
                viewModelPrivacyPolicyVisible = viewModel.getPrivacyPolicyVisible();

                if (this.mArbitrationFaqAction == null) {
                    this.mArbitrationFaqAction = new BindingActionImpl7();
                }
                viewModelArbitrationFaqAction = this.mArbitrationFaqAction.setValue(viewModel);

                // read viewModel.legalUpdatesOverviewVisible
                viewModelLegalUpdatesOverviewVisible = viewModel.getLegalUpdatesOverviewVisible();

                // read viewModel.termsOfUseSeparatorVisible
                viewModelTermsOfUseSeparatorVisible = viewModel.getTermsOfUseSeparatorVisible();

                if (this.mClosedCaptioningAction == null) {
                    this.mClosedCaptioningAction = new BindingActionImpl8();
                }
                viewModelClosedCaptioningAction = this.mClosedCaptioningAction.setValue(viewModel);

                // read viewModel.termsOfUseVisible
                viewModelTermsOfUseVisible = viewModel.getTermsOfUseVisible();

                // read viewModel.thirdPartySoftwareSeparatorVisible
                viewModelThirdPartySoftwareSeparatorVisible = viewModel.getThirdPartySoftwareSeparatorVisible();

                // read viewModel.adChoicesSeparatorVisible
                viewModelAdChoicesSeparatorVisible = viewModel.getAdChoicesSeparatorVisible();

                // read viewModel.gdprSeparatorVisible
                viewModelGdprSeparatorVisible = viewModel.getGdprSeparatorVisible();

                if (this.mAdChoicesAction == null) {
                    this.mAdChoicesAction = new BindingActionImpl9();
                }
                viewModelAdChoicesAction = this.mAdChoicesAction.setValue(viewModel);

                // Third-party software is handled the same way as GDPR: its action and visibility
                // come from the view model, and its label comes from a string resource.
                if (this.mThirdPartySoftwareAction == null) {
                    this.mThirdPartySoftwareAction = new BindingActionImpl10();
                }
                viewModelThirdPartySoftwareAction = this.mThirdPartySoftwareAction.setValue(viewModel);
        }
        // Full-refresh values that do not depend on either model are applied only under 0x800.
        // getFraction with base 1 and pbase 1 returns the resource fraction as is, so a resource
        // of 5% gives 0.05, which the margin adapters take as a share of the screen.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.legalSettingsHeader, this.legalSettingsHeader.getResources().getFraction(R.fraction.page_bleed, 1, 1));
            ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.legalSettingsHeader, this.legalSettingsHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_bottom, 1, 1), 0.0F);
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalSettingsHeader, this.legalSettingsHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_top, 1, 1), 0.0F);
            // These two labels are fixed strings wrapped in Text.of and are set only on a full
            // refresh, unlike the nine buttons whose labels follow a title stream.
            this.mboundView110.setButtonLabel(Text.of(this.getRoot().getResources().getString(com.sybenia.android.neutron.legal.R.string.settings_label_third_party_software)));
            this.mboundView19.setButtonLabel(Text.of(this.getRoot().getResources().getString(com.ralleria.android.neutron.settings.grownups.R.string.settings_gdpr)));
        }
        // Applies visibility, separator and click action to every button as a group; this runs for
        // a new view model or a full refresh, and also when the view model is null, which hides
        // everything.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.legalSettingsHeader, viewModelLegalSectionVisible, false);
            this.mboundView1.setClickAction(viewModelTermsOfUseAction);
            this.mboundView1.setSeparatorVisible(viewModelTermsOfUseSeparatorVisible);
            this.mboundView1.setVisibleOrGone(viewModelTermsOfUseVisible);
            this.mboundView11.setClickAction(viewModelCookiePrivacyPolicyAction);
            this.mboundView11.setSeparatorVisible(viewModelPrivacyCookiesPolicySeparatorVisible);
            this.mboundView11.setVisibleOrGone(viewModelCookiePrivacyPolicyVisible);
            this.mboundView110.setClickAction(viewModelThirdPartySoftwareAction);
            this.mboundView110.setSeparatorVisible(viewModelThirdPartySoftwareSeparatorVisible);
            this.mboundView110.setVisibleOrGone(viewModelThirdPartySoftwareVisible);
            this.mboundView12.setClickAction(viewModelPrivacyPolicyAction);
            this.mboundView12.setSeparatorVisible(viewModelPrivacyPolicySeparatorVisible);
            this.mboundView12.setVisibleOrGone(viewModelPrivacyPolicyVisible);
            this.mboundView13.setClickAction(viewModelCopyrightNoticeAction);
            this.mboundView13.setSeparatorVisible(viewModelCopyrightNoticeSeparatorVisible);
            this.mboundView13.setVisibleOrGone(viewModelCopyrightNoticeVisible);
            this.mboundView14.setClickAction(viewModelLegalUpdatesOverviewAction);
            this.mboundView14.setSeparatorVisible(viewModelLegalUpdatesOverviewSeparatorVisible);
            this.mboundView14.setVisibleOrGone(viewModelLegalUpdatesOverviewVisible);
            this.mboundView15.setClickAction(viewModelArbitrationFaqAction);
            this.mboundView15.setSeparatorVisible(viewModelArbitrationFaqSeparatorVisible);
            this.mboundView15.setVisibleOrGone(viewModelArbitrationFaqVisible);
            this.mboundView16.setClickAction(viewModelClosedCaptioningAction);
            this.mboundView16.setSeparatorVisible(viewModelClosedCaptioningSeparatorVisible);
            this.mboundView16.setVisibleOrGone(viewModelClosedCaptioningVisible);
            this.mboundView17.setClickAction(viewModelAdChoicesAction);
            this.mboundView17.setSeparatorVisible(viewModelAdChoicesSeparatorVisible);
            this.mboundView17.setVisibleOrGone(viewModelAdChoicesVisible);
            this.mboundView18.setClickAction(viewModelTvRatingsAction);
            this.mboundView18.setSeparatorVisible(viewModelTvRatingSeparatorVisible);
            this.mboundView18.setVisibleOrGone(viewModelTvRatingVisible);
            this.mboundView19.setClickAction(viewModelGdprAction);
            this.mboundView19.setSeparatorVisible(viewModelGdprSeparatorVisible);
            this.mboundView19.setVisibleOrGone(viewModelGdprVisible);
        }
        // Each button's label is written only under its own title mask, so an update to one stream
        // leaves the other eight labels untouched. The pairing of buttons to titles matches the
        // field ids: mboundView1 takes id 0, mboundView18 id 1, and so on.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.mboundView1.setButtonLabel(policyTitlesViewModelTermsOfUseTitleValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.mboundView11.setButtonLabel(policyTitlesViewModelCookiePrivacyPolicyTitleValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.mboundView12.setButtonLabel(policyTitlesViewModelPrivacyPolicyTitleValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.mboundView13.setButtonLabel(policyTitlesViewModelCopyrightNoticeTitleValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.mboundView14.setButtonLabel(policyTitlesViewModelPrivacyPolicyChangesTitleValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.mboundView15.setButtonLabel(policyTitlesViewModelArbitrationFaqTitleValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            this.mboundView16.setButtonLabel(policyTitlesViewModelClosedCaptionTitleValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.mboundView17.setButtonLabel(policyTitlesViewModelAdChoicesTitleValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.mboundView18.setButtonLabel(policyTitlesViewModelTvRatingTitleValue);
        }
        // The children are flushed last so the labels, actions and flags set above reach their
        // views in this same pass instead of waiting for each child's own scheduled rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl10 implements BindingAction{
        /**
         * The view model this adapter forwards to; it is replaced on every bind pass where a view
         * model is present.
         */
        private SettingsGrownupsViewModel value;
        /**
         * Returns null for a null view model, so a button bound with it gets no click action;
         * otherwise returns this same instance.
         */
        public BindingActionImpl10 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onThirdPartySoftwarePressed();
        }
    }
    public static class BindingActionImpl9 implements BindingAction{
        private SettingsGrownupsViewModel value;
        /**
         * Same contract as the other setValue methods: null in gives null out, otherwise this same
         * instance.
         */
        public BindingActionImpl9 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onAdChoicesPressed();
        }
    }
    public static class BindingActionImpl8 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl8 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onClosedCaptioningPressed();
        }
    }
    public static class BindingActionImpl7 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl7 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onArbitrationFAQPressed();
        }
    }
    public static class BindingActionImpl6 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl6 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onGdprPressed();
        }
    }
    public static class BindingActionImpl5 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl5 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onCopyrightNoticePressed();
        }
    }
    public static class BindingActionImpl4 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl4 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onPrivacyPolicyPressed();
        }
    }
    public static class BindingActionImpl3 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl3 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onTermsOfUsePressed();
        }
    }
    public static class BindingActionImpl2 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl2 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onTvRatingsPressed();
        }
    }
    public static class BindingActionImpl1 implements BindingAction{
        private SettingsGrownupsViewModel value;
        public BindingActionImpl1 setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onCookiePrivacyPolicyPressed();
        }
    }
    public static class BindingActionImpl implements BindingAction{
        private SettingsGrownupsViewModel value;
        /**
         * Has the same null-in, null-out contract as the other adapters; this one is cached in
         * mLegalUpdatesOverviewAction.
         */
        public BindingActionImpl setValue(SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onLegalUpdatesOverviewPressed();
        }
    }
}
