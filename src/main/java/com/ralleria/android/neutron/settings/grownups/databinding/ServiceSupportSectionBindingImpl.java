/*
 * Drives three included buttons from one view model. setViewModel stores it, sets a dirty bit and
 * requests a rebind. executeBindings reads its two visibility flags once, shows or hides the
 * header and the buttons, and attaches the click actions before running each button's own pass.
 * The labels are fixed strings set only on the first pass. Nothing is observed, so the flags are
 * re-read only when the view model is set again or everything is invalidated.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding;
import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.Text;

/**
 * Binds service_support_section to the settings view model: the help desk's FAQ and messages show when
 * its items are visible, contact by e-mail when that is; each button calls its view model action.
 * Slots: 0 the header, 1 the button container, 2 to 4 the three settings_button includes.
 */
public class ServiceSupportSectionBindingImpl extends ServiceSupportSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes sit inside the container in slot 1, in slot order FAQ, messages,
        // contact support.
        sIncludes.setIncludes(1,
            new String[] {"settings_button", "settings_button", "settings_button"},
            new int[] {2, 3, 4},
            new int[] {R.layout.settings_button, R.layout.settings_button, R.layout.settings_button});
    }

    @NonNull
    private final SettingsButtonBinding faqButton;
    @NonNull
    private final SettingsButtonBinding messagesButton;
    @NonNull
    private final SettingsButtonBinding contactSupportButton;

    /** 0x1: the view model; 0x2: the first pass. */
    private long mDirtyFlags = -1L;

    public ServiceSupportSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, null));
    }

    private ServiceSupportSectionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The container comes from slot 1 and the header from slot 0, matching the superclass's
        // parameter order rather than the slot order. There are zero local fields, so
        // onFieldChange never sees a change.
        super(bindingComponent, roots[0], 0, (LinearLayout) bindings[1], (TextView) bindings[0]);
        this.supportSectionButtonsContainer.setTag(null);
        this.supportSettingsHeader.setTag(null);
        this.faqButton = (SettingsButtonBinding) bindings[2];
        // Each include is linked to this binding so the rebinds it requests run through this
        // binding's pass.
        setContainedBinding(this.faqButton);
        this.messagesButton = (SettingsButtonBinding) bindings[3];
        setContainedBinding(this.messagesButton);
        this.contactSupportButton = (SettingsButtonBinding) bindings[4];
        setContainedBinding(this.contactSupportButton);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first-pass bit is set here; both masks below contain 0x2, so labels,
            // visibility and actions are all set.
            mDirtyFlags = 0x2L;
        }
        faqButton.invalidateAll();
        messagesButton.invalidateAll();
        contactSupportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asks the buttons in order and stops at the first with pending work.
        return faqButton.hasPendingBindings() || messagesButton.hasPendingBindings()
            || contactSupportButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsGrownupsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingsGrownupsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        faqButton.setLifecycleOwner(lifecycleOwner);
        messagesButton.setLifecycleOwner(lifecycleOwner);
        contactSupportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsGrownupsViewModel viewModel = mViewModel;
        // Tests 0x2 alone, so a new view model does not reset the labels; they are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            faqButton.setButtonLabel(Text.of(com.ralleria.android.neutron.settings.grownups.R.string.settings_helpshift_faq));
            messagesButton.setButtonLabel(Text.of(com.ralleria.android.neutron.settings.grownups.R.string.settings_helpshift_messages));
            contactSupportButton.setButtonLabel(Text.of(com.ralleria.android.neutron.settings.grownups.R.string.settings_contact_support));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model counts as both flags false, hiding the header and every button.
            boolean helpshiftVisible = viewModel != null && viewModel.getHelpshiftItemsVisible();
            boolean contactVisible = viewModel != null && viewModel.getContactSupportVisible();
            // The header shows if either group does; e.g. FAQ items visible but contact support
            // hidden leaves the header and the FAQ and messages buttons visible and hides only
            // contact support.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.supportSettingsHeader, helpshiftVisible || contactVisible, false);
            faqButton.setVisibleOrGone(helpshiftVisible);
            // Method references bind to this view model instance; after setViewModel, the 0x1 bit
            // re-enters this block and replaces them.
            faqButton.setClickAction(viewModel == null ? null : viewModel::onFAQPressed);
            messagesButton.setVisibleOrGone(helpshiftVisible);
            messagesButton.setClickAction(viewModel == null ? null : viewModel::onHelpshiftMessagingCenter);
            contactSupportButton.setVisibleOrGone(contactVisible);
            contactSupportButton.setClickAction(viewModel == null ? null : viewModel::onContactSupport);
        }
        // Runs after labels, visibility and actions are set, so each button binds them in this
        // same pass.
        executeBindingsOn(faqButton);
        executeBindingsOn(messagesButton);
        executeBindingsOn(contactSupportButton);
    }
}
