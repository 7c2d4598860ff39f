/*
 * Binds the premium legal settings screen's layout to two view models: one gives the localized row
 * titles as LiveData, and the other gives each row's visibility, separator visibility and press
 * handler. Setters and LiveData callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bits 0–8 track the nine title LiveData, bit 9 the titles view model, bit 10 the screen
 * view model and bit 11 a full refresh, and every mask tested in executeBindings includes bit 11,
 * so invalidateAll refreshes everything. The included toolbar binding shares this binding's
 * lifecycle owner, invalidation and pending state, and row presses reach the view model through
 * small reusable action wrappers.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.settings.premium.BR;

public class FragmentPremiumLegalBindingImpl extends FragmentPremiumLegalBinding  {

    /**
     * Describes the layout's one include: the toolbar layout placed under the root view (index 0)
     * and bound into slot 11 of the 14-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by a binding expression; the two separators have no bindings
     * here and are only handed to the base class, from slots 12 and 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the slot count passed to mapBindings: root in 0, the ten item rows in
        // 1–10, the toolbar in 11 and the separators in 12–13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The three arrays are parallel, one entry per include: layout name, target slot and
        // layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {11},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.R.id.premium_settings_legal_top_separator, 12);
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.R.id.premium_settings_legal_bottom_separator, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Binding of the included toolbar; it is not a view, so lifecycle, invalidation, pending
     * checks and execution are forwarded to it explicitly in this class.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView11;
    // variables
    @Nullable
    private BindingActionImpl10 mViewModelAdChoicesPressedAction;
    /**
     * Cached action wrappers, one per row press plus one for the toolbar back press.
     * executeBindings creates each one only on first use and afterwards just repoints it at the
     * current view model through setValue, so the same listener instance is reused across passes.
     */
    @Nullable
    private BindingActionImpl8 mViewModelArbitrationFaqPressedAction;
    @Nullable
    private BindingActionImpl2 mViewModelBackPressedAction;
    @Nullable
    private BindingActionImpl9 mViewModelClosedCaptioningPressedAction;
    @Nullable
    private BindingActionImpl1 mViewModelCookiePrivacyPolicyPressedAction;
    @Nullable
    private BindingActionImpl6 mViewModelCopyrightNoticePressedAction;
    @Nullable
    private BindingActionImpl7 mViewModelGdprPressedAction;
    @Nullable
    private BindingActionImpl mViewModelLegalUpdatesOverviewPressedAction;
    @Nullable
    private BindingActionImpl5 mViewModelPrivacyPolicyPressedAction;
    @Nullable
    private BindingActionImpl4 mViewModelTermsOfUsePressedAction;
    @Nullable
    private BindingActionImpl3 mViewModelTvRatingsPressedAction;

    /**
     * mapBindings walks the inflated hierarchy under root and returns the 14-slot array described
     * by sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentPremiumLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes the view type found at its slot; a different type at an index fails
     * with ClassCastException when the binding is built.
     */
    private FragmentPremiumLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding owns, matching local field ids 0 to
        // 8 in onFieldChange and updateLiveDataRegistration. The views follow the base class's
        // parameter order, not slot order: slot 8 is passed first and slot 1 eleventh.
        super(bindingComponent, root, 9
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[8]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[7]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[2]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[4]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[6]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[5]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[3]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[1]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[9]
            );
        this.mboundView11 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[11];
        // Links the toolbar binding to this one as its container, so rebind requests raised by the
        // toolbar are routed through this binding.
        setContainedBinding(this.mboundView11);
        // Clears the tags that mapBindings used to locate each bound row, so the rows carry no
        // layout markers once bound.
        this.premiumSettingsAdChoices.setTag(null);
        this.premiumSettingsClosedCaption.setTag(null);
        this.premiumSettingsCookiePolicy.setTag(null);
        this.premiumSettingsCopyrightNotice.setTag(null);
        this.premiumSettingsFaq.setTag(null);
        this.premiumSettingsGdprManagement.setTag(null);
        this.premiumSettingsLegalUpdates.setTag(null);
        this.premiumSettingsPrivacyPolicy.setTag(null);
        this.premiumSettingsTermsOfUse.setTag(null);
        this.premiumSettingsTvRatings.setTag(null);
        // The root FrameLayout is slot 0; its tag is cleared like the rows' before setRootTag
        // claims the root view for this binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the static toolbar and
        // GDPR values and every dependent value, even before either variable is set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the dirty bits with bit 11 alone; that is enough because
     * every mask tested in executeBindings contains 0x800. The toolbar binding is invalidated as
     * well, and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local dirty bit is set or the included toolbar still has pending work;
     * it returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter used when variables are set by id. It returns true only for the two ids this layout
     * declares, and false for any other id, in which case the value is not stored. A value of the
     * wrong type for a known id fails in the cast with ClassCastException, while null is accepted
     * and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.policyTitlesViewModel == variableId) {
            setPolicyTitlesViewModel((com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the titles view model and sets bit 9 (0x200). At the next executeBindings every title
     * mask (0xa01 through 0xb00) matches, so all nine LiveData are fetched, re-registered and read
     * again, while visibility and actions (mask 0xc00) stay as they are.
     */
    public void setPolicyTitlesViewModel(@Nullable com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel PolicyTitlesViewModel) {
        this.mPolicyTitlesViewModel = PolicyTitlesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // The actual rebind happens later, so several setters called in a row are applied together
        // in one pass.
        notifyPropertyChanged(BR.policyTitlesViewModel);
        super.requestRebind();
    }
    /**
     * Stores the screen view model and sets bit 10 (0x400). This matches only mask 0xc00 (0x400 &
     * 0xbff is 0), so the next pass recomputes row visibility, separators and press actions but
     * leaves the titles alone.
     */
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so it observes its LiveData with the same
     * lifecycle; LiveData used by data binding is only observed once a lifecycle owner has been
     * set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot localFieldId to the handler for that title. Slot
     * numbers match the first argument of updateLiveDataRegistration in executeBindings and the
     * bit positions in mDirtyFlags; for example, slot 3 is the privacy policy title and sets 0x8.
     * Unknown slots return false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePolicyTitlesViewModelTermsOfUseTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 1 :
                return onChangePolicyTitlesViewModelTvRatingTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 3 :
                return onChangePolicyTitlesViewModelPrivacyPolicyTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangePolicyTitlesViewModelCopyrightNoticeTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangePolicyTitlesViewModelArbitrationFaqTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 6 :
                return onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 7 :
                return onChangePolicyTitlesViewModelClosedCaptionTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 8 :
                return onChangePolicyTitlesViewModelAdChoicesTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is the field id a LiveData change reports. It sets bit 0 and
     * returns true so the base class schedules a rebind; any other field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangePolicyTitlesViewModelTermsOfUseTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelTermsOfUseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the TV rating title: bit 1 (0x2), and the label is refreshed through mask
     * 0xa02.
     */
    private boolean onChangePolicyTitlesViewModelTvRatingTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelTvRatingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4); this title labels the legal updates row, not the privacy policy row.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelPrivacyPolicyChangesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) for the privacy policy title, shown on the privacy policy row through mask
     * 0xa08.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelPrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyTitlesViewModelCopyrightNoticeTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelCopyrightNoticeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20); the arbitration FAQ title labels the FAQ row through mask 0xa20.
     */
    private boolean onChangePolicyTitlesViewModelArbitrationFaqTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelArbitrationFaqTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), cookie policy row through mask 0xa40.
     */
    private boolean onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelCookiePrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), closed caption row through mask 0xa80.
     */
    private boolean onChangePolicyTitlesViewModelClosedCaptionTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelClosedCaptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), the last title slot; its mask 0xb00 is bit 8 plus bits 9 and 11.
     */
    private boolean onChangePolicyTitlesViewModelAdChoicesTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelAdChoicesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Each block reads its inputs only when its mask overlaps
     * the snapshot of dirty bits, and each mask combines the input's own bit, the bit of the
     * variable it comes from and the full-refresh bit. For example, a new ad choices title sets
     * 0x100: 0x100 & 0xbff and 0x100 & 0xb00 are non-zero, so only that label is read and set,
     * while the 0xc00 and 0x800 blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock in one step, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, and those defaults are what reach the views when the
        // relevant view model is null: labels get null, visibility and separator flags are false
        // and actions are null.
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelTermsOfUseTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelTvRatingTitleGetValue = null;
        boolean viewModelTermsOfUseSeparatorVisible = false;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelTvRatingTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelTermsOfUseTitleGetValue = null;
        boolean viewModelClosedCaptioningSeparatorVisible = false;
        boolean viewModelTermsOfUseVisible = false;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelPrivacyPolicyChangesTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelPrivacyPolicyChangesTitleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelPrivacyPolicyTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelPrivacyPolicyTitleGetValue = null;
        boolean viewModelGdprVisible = false;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelCopyrightNoticeTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelCopyrightNoticeTitleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelArbitrationFaqTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelArbitrationFaqTitleGetValue = null;
        boolean viewModelLegalUpdatesOverviewSeparatorVisible = false;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelCookiePrivacyPolicyTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelCookiePrivacyPolicyTitleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelClosedCaptionTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelClosedCaptionTitleGetValue = null;
        // Each variable is read once into a local and used for the rest of the pass.
        com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel policyTitlesViewModel = mPolicyTitlesViewModel;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> policyTitlesViewModelAdChoicesTitle = null;
        com.sybenia.shared.android.util.text.IText policyTitlesViewModelAdChoicesTitleGetValue = null;
        com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel viewModel = mViewModel;
        BindingActionImpl10 viewModelAdChoicesPressedAction = null;
        boolean viewModelAdChoicesVisible = false;
        boolean viewModelPrivacyCookiesPolicySeparatorVisible = false;
        BindingActionImpl8 viewModelArbitrationFaqPressedAction = null;
        boolean viewModelTvRatingSeparatorVisible = false;
        boolean viewModelTvRatingVisible = false;
        boolean viewModelAdChoicesSeparatorVisible = false;
        BindingActionImpl2 viewModelBackPressedAction = null;
        boolean viewModelArbitrationFaqSeparatorVisible = false;
        BindingActionImpl9 viewModelClosedCaptioningPressedAction = null;
        BindingActionImpl1 viewModelCookiePrivacyPolicyPressedAction = null;
        boolean viewModelCookiePrivacyPolicyVisible = false;
        BindingActionImpl6 viewModelCopyrightNoticePressedAction = null;
        boolean viewModelCopyrightNoticeVisible = false;
        boolean viewModelLegalUpdatesOverviewVisible = false;
        BindingActionImpl7 viewModelGdprPressedAction = null;
        boolean viewModelPrivacyPolicyVisible = false;
        BindingActionImpl viewModelLegalUpdatesOverviewPressedAction = null;
        boolean viewModelArbitrationFaqVisible = false;
        boolean viewModelPrivacyPolicySeparatorVisible = false;
        BindingActionImpl4 viewModelTermsOfUsePressedAction = null;
        BindingActionImpl5 viewModelPrivacyPolicyPressedAction = null;
        boolean viewModelCopyrightNoticeSeparatorVisible = false;
        BindingActionImpl3 viewModelTvRatingsPressedAction = null;
        boolean viewModelClosedCaptioningVisible = false;
        boolean viewModelGdprSeparatorVisible = false;

        // Outer guard for the titles: any title bit, bit 9 or bit 11 (0xbff leaves out only bit
        // 10), so a pass caused only by setViewModel skips all title work.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Terms of use title, on bit 0, 9 or 11: the LiveData is fetched from the titles view
            // model, registered in slot 0, and then its current value is read.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.termsOfUseTitle
                        policyTitlesViewModelTermsOfUseTitle = policyTitlesViewModel.getTermsOfUseTitle();
                    }
                    // Moves the slot 0 observer onto this LiveData and drops any earlier one; with
                    // a null view model the LiveData is null and the slot is only unregistered.
                    // Later changes to this LiveData arrive in onFieldChange as slot 0.
                    updateLiveDataRegistration(0, policyTitlesViewModelTermsOfUseTitle);


                    // A null LiveData leaves the value null, and a LiveData that holds no value
                    // also yields null; either way the terms of use label is cleared.
                    if (policyTitlesViewModelTermsOfUseTitle != null) {
                        // read policyTitlesViewModel.termsOfUseTitle.getValue()
                        policyTitlesViewModelTermsOfUseTitleGetValue = policyTitlesViewModelTermsOfUseTitle.getValue();
                    }
            }
            // Same fetch, register and read sequence for the TV rating title in slot 1.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.tvRatingTitle
                        policyTitlesViewModelTvRatingTitle = policyTitlesViewModel.getTvRatingTitle();
                    }
                    updateLiveDataRegistration(1, policyTitlesViewModelTvRatingTitle);


                    if (policyTitlesViewModelTvRatingTitle != null) {
                        // read policyTitlesViewModel.tvRatingTitle.getValue()
                        policyTitlesViewModelTvRatingTitleGetValue = policyTitlesViewModelTvRatingTitle.getValue();
                    }
            }
            // Slot 2, the privacy policy changes title, which later labels the legal updates row.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.privacyPolicyChangesTitle
                        policyTitlesViewModelPrivacyPolicyChangesTitle = policyTitlesViewModel.getPrivacyPolicyChangesTitle();
                    }
                    updateLiveDataRegistration(2, policyTitlesViewModelPrivacyPolicyChangesTitle);


                    if (policyTitlesViewModelPrivacyPolicyChangesTitle != null) {
                        // read policyTitlesViewModel.privacyPolicyChangesTitle.getValue()
                        policyTitlesViewModelPrivacyPolicyChangesTitleGetValue = policyTitlesViewModelPrivacyPolicyChangesTitle.getValue();
                    }
            }
            // Slot 3, the privacy policy title.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.privacyPolicyTitle
                        policyTitlesViewModelPrivacyPolicyTitle = policyTitlesViewModel.getPrivacyPolicyTitle();
                    }
                    updateLiveDataRegistration(3, policyTitlesViewModelPrivacyPolicyTitle);


                    if (policyTitlesViewModelPrivacyPolicyTitle != null) {
                        // read policyTitlesViewModel.privacyPolicyTitle.getValue()
                        policyTitlesViewModelPrivacyPolicyTitleGetValue = policyTitlesViewModelPrivacyPolicyTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.copyrightNoticeTitle
                        policyTitlesViewModelCopyrightNoticeTitle = policyTitlesViewModel.getCopyrightNoticeTitle();
                    }
                    updateLiveDataRegistration(4, policyTitlesViewModelCopyrightNoticeTitle);


                    if (policyTitlesViewModelCopyrightNoticeTitle != null) {
                        // read policyTitlesViewModel.copyrightNoticeTitle.getValue()
                        policyTitlesViewModelCopyrightNoticeTitleGetValue = policyTitlesViewModelCopyrightNoticeTitle.getValue();
                    }
            }
            // Slot 5, the arbitration FAQ title.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.arbitrationFaqTitle
                        policyTitlesViewModelArbitrationFaqTitle = policyTitlesViewModel.getArbitrationFaqTitle();
                    }
                    updateLiveDataRegistration(5, policyTitlesViewModelArbitrationFaqTitle);


                    if (policyTitlesViewModelArbitrationFaqTitle != null) {
                        // read policyTitlesViewModel.arbitrationFaqTitle.getValue()
                        policyTitlesViewModelArbitrationFaqTitleGetValue = policyTitlesViewModelArbitrationFaqTitle.getValue();
                    }
            }
            // Slot 6, the cookie privacy policy title.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.cookiePrivacyPolicyTitle
                        policyTitlesViewModelCookiePrivacyPolicyTitle = policyTitlesViewModel.getCookiePrivacyPolicyTitle();
                    }
                    updateLiveDataRegistration(6, policyTitlesViewModelCookiePrivacyPolicyTitle);


                    if (policyTitlesViewModelCookiePrivacyPolicyTitle != null) {
                        // read policyTitlesViewModel.cookiePrivacyPolicyTitle.getValue()
                        policyTitlesViewModelCookiePrivacyPolicyTitleGetValue = policyTitlesViewModelCookiePrivacyPolicyTitle.getValue();
                    }
            }
            // Slot 7, the closed caption title.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.closedCaptionTitle
                        policyTitlesViewModelClosedCaptionTitle = policyTitlesViewModel.getClosedCaptionTitle();
                    }
                    updateLiveDataRegistration(7, policyTitlesViewModelClosedCaptionTitle);


                    if (policyTitlesViewModelClosedCaptionTitle != null) {
                        // read policyTitlesViewModel.closedCaptionTitle.getValue()
                        policyTitlesViewModelClosedCaptionTitleGetValue = policyTitlesViewModelClosedCaptionTitle.getValue();
                    }
            }
            // Slot 8, the ad choices title; the mask is 0xb00 because bit 8 sits in the same hex
            // digit as bit 11.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (policyTitlesViewModel != null) {
                        // read policyTitlesViewModel.adChoicesTitle
                        policyTitlesViewModelAdChoicesTitle = policyTitlesViewModel.getAdChoicesTitle();
                    }
                    updateLiveDataRegistration(8, policyTitlesViewModelAdChoicesTitle);


                    if (policyTitlesViewModelAdChoicesTitle != null) {
                        // read policyTitlesViewModel.adChoicesTitle.getValue()
                        policyTitlesViewModelAdChoicesTitleGetValue = policyTitlesViewModelAdChoicesTitle.getValue();
                    }
            }
        }
        // Screen view model block, on bit 10 or 11. The visibility values are plain getters, not
        // LiveData, so they are read again only when setViewModel or invalidateAll runs, not when
        // the view model's own state changes.
        if ((dirtyFlags & 0xc00L) != 0) {



                // With a null view model none of the twenty getters is called and every visibility
                // and separator flag stays false.
                if (viewModel != null) {
                    // read viewModel.closedCaptioningSeparatorVisible
                    viewModelClosedCaptioningSeparatorVisible = viewModel.getClosedCaptioningSeparatorVisible();
                    // read viewModel.termsOfUseVisible
                    viewModelTermsOfUseVisible = viewModel.getTermsOfUseVisible();
                    // read viewModel.gdprVisible
                    viewModelGdprVisible = viewModel.getGdprVisible();
                    // read viewModel.legalUpdatesOverviewSeparatorVisible
                    viewModelLegalUpdatesOverviewSeparatorVisible = viewModel.getLegalUpdatesOverviewSeparatorVisible();
                    // read viewModel.termsOfUseSeparatorVisible
                    viewModelTermsOfUseSeparatorVisible = viewModel.getTermsOfUseSeparatorVisible();
                    // read viewModel.adChoicesVisible
                    viewModelAdChoicesVisible = viewModel.getAdChoicesVisible();
                    // read viewModel.privacyCookiesPolicySeparatorVisible
                    viewModelPrivacyCookiesPolicySeparatorVisible = viewModel.getPrivacyCookiesPolicySeparatorVisible();
                    // read viewModel.tvRatingSeparatorVisible
                    viewModelTvRatingSeparatorVisible = viewModel.getTvRatingSeparatorVisible();
                    // read viewModel.tvRatingVisible
                    viewModelTvRatingVisible = viewModel.getTvRatingVisible();
                    // read viewModel.copyrightNoticeVisible
                    viewModelCopyrightNoticeVisible = viewModel.getCopyrightNoticeVisible();
                    // read viewModel.adChoicesSeparatorVisible
                    viewModelAdChoicesSeparatorVisible = viewModel.getAdChoicesSeparatorVisible();
                    // read viewModel.arbitrationFaqSeparatorVisible
                    viewModelArbitrationFaqSeparatorVisible = viewModel.getArbitrationFaqSeparatorVisible();
                    // read viewModel.cookiePrivacyPolicyVisible
                    viewModelCookiePrivacyPolicyVisible = viewModel.getCookiePrivacyPolicyVisible();
                    // read viewModel.copyrightNoticeSeparatorVisible
                    viewModelCopyrightNoticeSeparatorVisible = viewModel.getCopyrightNoticeSeparatorVisible();
                    // read viewModel.legalUpdatesOverviewVisible
                    viewModelLegalUpdatesOverviewVisible = viewModel.getLegalUpdatesOverviewVisible();
                    // read viewModel.gdprSeparatorVisible
                    viewModelGdprSeparatorVisible = viewModel.getGdprSeparatorVisible();
                    // read viewModel.privacyPolicyVisible
                    viewModelPrivacyPolicyVisible = viewModel.getPrivacyPolicyVisible();
                    // read viewModel.privacyPolicySeparatorVisible
                    viewModelPrivacyPolicySeparatorVisible = viewModel.getPrivacyPolicySeparatorVisible();
                    // read viewModel.closedCaptioningVisible
                    viewModelClosedCaptioningVisible = viewModel.getClosedCaptioningVisible();
                    // read viewModel.arbitrationFaqVisible
                    viewModelArbitrationFaqVisible = viewModel.getArbitrationFaqVisible();
                }
            // Starts from the cached wrappers so each one is allocated at most once per binding.
            // With a null view model this block is skipped and every action local stays null,
            // which removes the listeners from the rows and the toolbar.
            if (viewModel != null) {

                    // read (viewModel) != null ? viewModel::onBackPressed : null
                    viewModelBackPressedAction = mViewModelBackPressedAction;
                    // read (viewModel) != null ? viewModel::onArbitrationFAQPressed : null
                    viewModelArbitrationFaqPressedAction = mViewModelArbitrationFaqPressedAction;
                    // read (viewModel) != null ? viewModel::onLegalUpdatesOverviewPressed : null
                    viewModelLegalUpdatesOverviewPressedAction = mViewModelLegalUpdatesOverviewPressedAction;
                    // read (viewModel) != null ? viewModel::onCookiePrivacyPolicyPressed : null
                    viewModelCookiePrivacyPolicyPressedAction = mViewModelCookiePrivacyPolicyPressedAction;
                    // read (viewModel) != null ? viewModel::onAdChoicesPressed : null
                    viewModelAdChoicesPressedAction = mViewModelAdChoicesPressedAction;
                    // read (viewModel) != null ? viewModel::onClosedCaptioningPressed : null
                    viewModelClosedCaptioningPressedAction = mViewModelClosedCaptioningPressedAction;
                    // read (viewModel) != null ? viewModel::onTvRatingsPressed : null
                    viewModelTvRatingsPressedAction = mViewModelTvRatingsPressedAction;
                    // read (viewModel) != null ? viewModel::onTermsOfUsePressed : null
                    viewModelTermsOfUsePressedAction = mViewModelTermsOfUsePressedAction;
                    // read (viewModel) != null ? viewModel::onGdprPressed : null
                    viewModelGdprPressedAction = mViewModelGdprPressedAction;
                    // read (viewModel) != null ? viewModel::onPrivacyPolicyPressed : null
                    viewModelPrivacyPolicyPressedAction = mViewModelPrivacyPolicyPressedAction;
                    // read (viewModel) != null ? viewModel::onCopyrightNoticePressed : null
                    viewModelCopyrightNoticePressedAction = mViewModelCopyrightNoticePressedAction;
                    // If no wrapper is cached yet, a new one is created and stored in the field
                    // within the same expression. setValue then points it at the current view
                    // model and returns the wrapper itself, since viewModel is non-null inside
                    // this block.
                    viewModelAdChoicesPressedAction = (viewModelAdChoicesPressedAction == null) ? mViewModelAdChoicesPressedAction = new BindingActionImpl10() : viewModelAdChoicesPressedAction;
                    viewModelAdChoicesPressedAction = viewModelAdChoicesPressedAction.setValue(viewModel);
                    viewModelArbitrationFaqPressedAction = (viewModelArbitrationFaqPressedAction == null) ? mViewModelArbitrationFaqPressedAction = new BindingActionImpl8() : viewModelArbitrationFaqPressedAction;
                    viewModelArbitrationFaqPressedAction = viewModelArbitrationFaqPressedAction.setValue(viewModel);
                    // The back-press wrapper is passed to the included toolbar rather than to a
                    // row.
                    viewModelBackPressedAction = (viewModelBackPressedAction == null) ? mViewModelBackPressedAction = new BindingActionImpl2() : viewModelBackPressedAction;
                    viewModelBackPressedAction = viewModelBackPressedAction.setValue(viewModel);
                    viewModelClosedCaptioningPressedAction = (viewModelClosedCaptioningPressedAction == null) ? mViewModelClosedCaptioningPressedAction = new BindingActionImpl9() : viewModelClosedCaptioningPressedAction;
                    viewModelClosedCaptioningPressedAction = viewModelClosedCaptioningPressedAction.setValue(viewModel);
                    viewModelCookiePrivacyPolicyPressedAction = (viewModelCookiePrivacyPolicyPressedAction == null) ? mViewModelCookiePrivacyPolicyPressedAction = new BindingActionImpl1() : viewModelCookiePrivacyPolicyPressedAction;
                    viewModelCookiePrivacyPolicyPressedAction = viewModelCookiePrivacyPolicyPressedAction.setValue(viewModel);
                    viewModelCopyrightNoticePressedAction = (viewModelCopyrightNoticePressedAction == null) ? mViewModelCopyrightNoticePressedAction = new BindingActionImpl6() : viewModelCopyrightNoticePressedAction;
                    viewModelCopyrightNoticePressedAction = viewModelCopyrightNoticePressedAction.setValue(viewModel);
                    viewModelGdprPressedAction = (viewModelGdprPressedAction == null) ? mViewModelGdprPressedAction = new BindingActionImpl7() : viewModelGdprPressedAction;
                    viewModelGdprPressedAction = viewModelGdprPressedAction.setValue(viewModel);
                    viewModelLegalUpdatesOverviewPressedAction = (viewModelLegalUpdatesOverviewPressedAction == null) ? mViewModelLegalUpdatesOverviewPressedAction = new BindingActionImpl() : viewModelLegalUpdatesOverviewPressedAction;
                    viewModelLegalUpdatesOverviewPressedAction = viewModelLegalUpdatesOverviewPressedAction.setValue(viewModel);
                    viewModelPrivacyPolicyPressedAction = (viewModelPrivacyPolicyPressedAction == null) ? mViewModelPrivacyPolicyPressedAction = new BindingActionImpl5() : viewModelPrivacyPolicyPressedAction;
                    viewModelPrivacyPolicyPressedAction = viewModelPrivacyPolicyPressedAction.setValue(viewModel);
                    viewModelTermsOfUsePressedAction = (viewModelTermsOfUsePressedAction == null) ? mViewModelTermsOfUsePressedAction = new BindingActionImpl4() : viewModelTermsOfUsePressedAction;
                    viewModelTermsOfUsePressedAction = viewModelTermsOfUsePressedAction.setValue(viewModel);
                    viewModelTvRatingsPressedAction = (viewModelTvRatingsPressedAction == null) ? mViewModelTvRatingsPressedAction = new BindingActionImpl3() : viewModelTvRatingsPressedAction;
                    viewModelTvRatingsPressedAction = viewModelTvRatingsPressedAction.setValue(viewModel);
            }
        }
        // Pushes the screen view model's values to the rows, each getting visibility, press action
        // and separator in that order. Note the pairings: the cookie policy row takes its
        // separator from privacyCookiesPolicySeparatorVisible, and the FAQ row is driven by the
        // arbitration FAQ flags and action.
        if ((dirtyFlags & 0xc00L) != 0) {

            // The toolbar binding stores the back action; its own pass, run through
            // executeBindingsOn at the end of this method, applies it to the toolbar's views.
            this.mboundView11.setOnBackPressed(viewModelBackPressedAction);
            // Row visibility goes through the shared visibility adapter with the boolean boxed;
            // the trailing false is the same for every row.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsAdChoices, Boolean.valueOf(viewModelAdChoicesVisible), false);
            // The press action is installed through the click-sound adapter with its other
            // arguments null; a null action, as with a null view model, is passed on the same way.
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsAdChoices, null, viewModelAdChoicesPressedAction, null);
            this.premiumSettingsAdChoices.setSeparatorVisible(viewModelAdChoicesSeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsClosedCaption, Boolean.valueOf(viewModelClosedCaptioningVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsClosedCaption, null, viewModelClosedCaptioningPressedAction, null);
            this.premiumSettingsClosedCaption.setSeparatorVisible(viewModelClosedCaptioningSeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsCookiePolicy, Boolean.valueOf(viewModelCookiePrivacyPolicyVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsCookiePolicy, null, viewModelCookiePrivacyPolicyPressedAction, null);
            this.premiumSettingsCookiePolicy.setSeparatorVisible(viewModelPrivacyCookiesPolicySeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsCopyrightNotice, Boolean.valueOf(viewModelCopyrightNoticeVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsCopyrightNotice, null, viewModelCopyrightNoticePressedAction, null);
            this.premiumSettingsCopyrightNotice.setSeparatorVisible(viewModelCopyrightNoticeSeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsFaq, Boolean.valueOf(viewModelArbitrationFaqVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsFaq, null, viewModelArbitrationFaqPressedAction, null);
            this.premiumSettingsFaq.setSeparatorVisible(viewModelArbitrationFaqSeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsGdprManagement, Boolean.valueOf(viewModelGdprVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsGdprManagement, null, viewModelGdprPressedAction, null);
            this.premiumSettingsGdprManagement.setSeparatorVisible(viewModelGdprSeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsLegalUpdates, Boolean.valueOf(viewModelLegalUpdatesOverviewVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsLegalUpdates, null, viewModelLegalUpdatesOverviewPressedAction, null);
            this.premiumSettingsLegalUpdates.setSeparatorVisible(viewModelLegalUpdatesOverviewSeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsPrivacyPolicy, Boolean.valueOf(viewModelPrivacyPolicyVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsPrivacyPolicy, null, viewModelPrivacyPolicyPressedAction, null);
            this.premiumSettingsPrivacyPolicy.setSeparatorVisible(viewModelPrivacyPolicySeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsTermsOfUse, Boolean.valueOf(viewModelTermsOfUseVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsTermsOfUse, null, viewModelTermsOfUsePressedAction, null);
            this.premiumSettingsTermsOfUse.setSeparatorVisible(viewModelTermsOfUseSeparatorVisible);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsTvRatings, Boolean.valueOf(viewModelTvRatingVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsTvRatings, null, viewModelTvRatingsPressedAction, null);
            this.premiumSettingsTvRatings.setSeparatorVisible(viewModelTvRatingSeparatorVisible);
        }
        // Static content, applied only on the first pass or after invalidateAll: the toolbar color
        // and title from resources, and the GDPR label. The GDPR label is therefore the one row
        // label that does not come from the titles view model.
        if ((dirtyFlags & 0x800L) != 0) {

            // The color is resolved from the root view's resources each time this block runs.
            this.mboundView11.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
            this.mboundView11.setTitle(getRoot().getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_legal));
            // Wrapped with Text.of so the label gets the same IText type that the other rows
            // receive from their LiveData.
            this.premiumSettingsGdprManagement.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsGdprManagement.getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_gdpr)));
        }
        // Labels are set after visibility and actions. Each block repeats the mask of its read
        // above, so a label is rewritten only when its value was just read. After
        // setPolicyTitlesViewModel (0x200), all nine masks match and all nine labels are set, each
        // to null if the titles view model is null.
        if ((dirtyFlags & 0xb00L) != 0) {

            this.premiumSettingsAdChoices.setLabel(policyTitlesViewModelAdChoicesTitleGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            this.premiumSettingsClosedCaption.setLabel(policyTitlesViewModelClosedCaptionTitleGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            this.premiumSettingsCookiePolicy.setLabel(policyTitlesViewModelCookiePrivacyPolicyTitleGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.premiumSettingsCopyrightNotice.setLabel(policyTitlesViewModelCopyrightNoticeTitleGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.premiumSettingsFaq.setLabel(policyTitlesViewModelArbitrationFaqTitleGetValue);
        }
        // The legal updates row shows the privacy policy changes title from slot 2.
        if ((dirtyFlags & 0xa04L) != 0) {

            this.premiumSettingsLegalUpdates.setLabel(policyTitlesViewModelPrivacyPolicyChangesTitleGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.premiumSettingsPrivacyPolicy.setLabel(policyTitlesViewModelPrivacyPolicyTitleGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.premiumSettingsTermsOfUse.setLabel(policyTitlesViewModelTermsOfUseTitleGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.premiumSettingsTvRatings.setLabel(policyTitlesViewModelTvRatingTitleGetValue);
        }
        // Runs the toolbar binding's pending work now, after its back action, color and title were
        // set above, so this pass leaves the toolbar up to date too.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl10 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model this wrapper calls; executeBindings updates it on every pass where the
         * screen view model is non-null.
         */
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        /**
         * Stores the argument and returns this wrapper for a non-null view model or null for a
         * null one, so the caller can install the result directly as a listener; the field is
         * updated in both cases.
         */
        public BindingActionImpl10 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onAdChoicesPressed on the view model from the last setValue; installed on the
            // ad choices row.
            this.value.onAdChoicesPressed();
        }
    }
    public static class BindingActionImpl8 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl8 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onArbitrationFAQPressed; installed on the FAQ row.
            this.value.onArbitrationFAQPressed();
        }
    }
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onBackPressed; handed to the included toolbar, not to a row.
            this.value.onBackPressed();
        }
    }
    public static class BindingActionImpl9 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl9 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onClosedCaptioningPressed; installed on the closed caption row.
            this.value.onClosedCaptioningPressed();
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onCookiePrivacyPolicyPressed; installed on the cookie policy row.
            this.value.onCookiePrivacyPolicyPressed();
        }
    }
    public static class BindingActionImpl6 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl6 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            this.value.onCopyrightNoticePressed();
        }
    }
    public static class BindingActionImpl7 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl7 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onGdprPressed; installed on the GDPR management row, whose label comes from a
            // string resource.
            this.value.onGdprPressed();
        }
    }
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onLegalUpdatesOverviewPressed; installed on the legal updates row.
            this.value.onLegalUpdatesOverviewPressed();
        }
    }
    public static class BindingActionImpl5 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl5 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onPrivacyPolicyPressed; installed on the privacy policy row.
            this.value.onPrivacyPolicyPressed();
        }
    }
    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl4 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onTermsOfUsePressed; installed on the terms of use row.
            this.value.onTermsOfUsePressed();
        }
    }
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value;
        public BindingActionImpl3 setValue(com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke() {
            // Calls onTvRatingsPressed; installed on the TV ratings row.
            this.value.onTvRatingsPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policyTitlesViewModel.termsOfUseTitle
        flag 1 (0x2L): policyTitlesViewModel.tvRatingTitle
        flag 2 (0x4L): policyTitlesViewModel.privacyPolicyChangesTitle
        flag 3 (0x8L): policyTitlesViewModel.privacyPolicyTitle
        flag 4 (0x10L): policyTitlesViewModel.copyrightNoticeTitle
        flag 5 (0x20L): policyTitlesViewModel.arbitrationFaqTitle
        flag 6 (0x40L): policyTitlesViewModel.cookiePrivacyPolicyTitle
        flag 7 (0x80L): policyTitlesViewModel.closedCaptionTitle
        flag 8 (0x100L): policyTitlesViewModel.adChoicesTitle
        flag 9 (0x200L): policyTitlesViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
