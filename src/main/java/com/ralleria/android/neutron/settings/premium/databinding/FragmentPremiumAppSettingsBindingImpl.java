/*
 * Concrete binding for the app settings layout that tracks changes with three bit flags, so each
 * pass updates only what changed. Each setter raises its own bit, notifies the property and
 * requests a rebind. invalidateAll raises only the first-pass bit, which executeBindings treats as
 * covering everything. The switches forward their checked state to the view model, the details
 * rows forward clicks, and the included toolbar receives back handling, the title and fixed
 * styling. No LiveData is observed, so changes in the view model's state do not rebind this
 * layout.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.settings.premium.BR;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.appsettings.PremiumAppSettingsViewModel;
import com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.util.text.Text;

/**
 * Binds fragment_premium_app_settings: the toolbar (slot 7, an include) shows the page title and goes back through
 * the view model; each switch (slots 1, 2, 4, 5) hands its new state to the view model, each details row (3, 6)
 * its click.
 */
public class FragmentPremiumAppSettingsBindingImpl extends FragmentPremiumAppSettingsBinding {

    /**
     * One include under root index 0: the toolbar takes slot 7 of eight.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"commons_toolbar"},
            new int[] {7},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
    }

    @NonNull
    private final CommonsToolbarBinding toolbar;

    /** 0x1: the view model; 0x2: the page title; 0x4: the first pass. */
    private long mDirtyFlags = -1L;

    public FragmentPremiumAppSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private FragmentPremiumAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so nothing is observed.
        super(bindingComponent, root, 0, (Switch) bindings[1], (Switch) bindings[2], (PremiumSettingsItemView) bindings[3],
                (Switch) bindings[4], (Switch) bindings[5], (PremiumSettingsItemView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 6 have the tags used to find them cleared once they are mapped, as the root's
        // was just above.
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.toolbar = (CommonsToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, replacing any other bits; because every branch mask in
            // executeBindings contains 0x4, this redoes all of them.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is due; otherwise the result depends on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id; an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PremiumAppSettingsViewModel) variable);
            return true;
        }
        if (BR.pageTitle == variableId) {
            setPageTitle((String) variable);
            return true;
        }
        return false;
    }

    /**
     * Raises 0x1 under the lock, tells this binding's observers that viewModel changed, then
     * schedules a pass.
     */
    @Override
    public void setViewModel(@Nullable PremiumAppSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Same sequence as setViewModel, using bit 0x2 and BR.pageTitle.
     */
    @Override
    public void setPageTitle(@Nullable String pageTitle) {
        this.mPageTitle = pageTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No local fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapped under the lock, so bits raised during the pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PremiumAppSettingsViewModel viewModel = mViewModel;
        // Mask 0x5 covers a new view model or the first pass. Example: after setViewModel alone
        // the flags are 0x1, so the listeners are rebound but the title and styling are left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            toolbar.setOnBackPressed(viewModel == null ? null : (BindingAction) viewModel::onBackPressed);
            // Each listener captures the current view model; a null view model clears the
            // listener, so toggles reach no one.
            premiumAppSettingsPlayAudio.setOnCheckedChangeListener(viewModel == null ? null
                    : (button, checked) -> viewModel.playAudioCheckedChanged(checked));
            premiumAppSettingsDisplaySubtitles.setOnCheckedChangeListener(viewModel == null ? null
                    : (button, checked) -> viewModel.displaySubtitlesCheckedChanged(checked));
            premiumAppSettingsCommunicationMainBrand.setOnCheckedChangeListener(viewModel == null ? null
                    : (button, checked) -> viewModel.communicationMainBrandChanged(checked));
            premiumAppSettingsCommunicationOtherBrands.setOnCheckedChangeListener(viewModel == null ? null
                    : (button, checked) -> viewModel.communicationOtherBrandsChanged(checked));
            // The details rows route their clicks through the audio adapter, with the other two
            // arguments null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(premiumAppSettingsAccessibilityDetails, null,
                    viewModel == null ? null : (BindingAction) viewModel::accessibilityDetailsPressed, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(premiumAppSettingsCommunicationDetails, null,
                    viewModel == null ? null : (BindingAction) viewModel::communicationDetailsPressed, null);
        }
        // Mask 0x6 covers a new title or the first pass. Example: setPageTitle alone leaves 0x2,
        // so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(mPageTitle);
        }
        // First pass only: these values are constant, so title visibility, background colour and
        // the two detail labels are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            toolbar.setIsTitleVisible(true);
            toolbar.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
            premiumAppSettingsAccessibilityDetails.setLabel(Text.of(getRoot().getResources().getString(R.string.premium_app_settings_accessibility_details)));
            premiumAppSettingsCommunicationDetails.setLabel(Text.of(getRoot().getResources().getString(R.string.premium_app_settings_communication_details)));
        }
        // Runs on every pass, so the toolbar's own pending bindings are executed.
        executeBindingsOn(toolbar);
    }
}
