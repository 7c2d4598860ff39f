/*
 * Keeps the row in step with its AccountDetailsSectionViewModel by using dirty bits. Setting the
 * view model, a change of its visibility LiveData, and invalidateAll each set a bit and ask for a
 * rebind. executeBindings then updates only what those bits cover. The included settings button is
 * a child binding, and invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to it. The visibility LiveData is watched as local field 0, and re-registering it on
 * each view-model change moves the observer to the new LiveData.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding;
import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.Text;

/**
 * Binds account_details_provider_section: the row shows while the view model's section is visible and
 * its click opens the account details. Slots: 0 the section, 1 the settings_button include.
 * Local field 0: accountDetailsSectionVisible.
 */
public class AccountDetailsProviderSectionBindingImpl extends AccountDetailsProviderSectionBinding {

    /**
     * Describes the one include: inside slot 0, the section, layout settings_button is bound into
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two binding slots in all, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"settings_button"},
            new int[] {1},
            new int[] {R.layout.settings_button});
    }

    /**
     * The included button's binding; its own bindings are run from executeBindings.
     */
    @NonNull
    private final SettingsButtonBinding accountDetailsButton;

    /** 0x1: the section's visibility; 0x2: the view model; 0x4: the first pass. */
    private long mDirtyFlags = -1L;

    public AccountDetailsProviderSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills both slots, creating the button's binding through
        // sIncludes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, null));
    }

    private AccountDetailsProviderSectionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the count of local fields, here the visibility LiveData.
        super(bindingComponent, roots[0], 1, (LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to find this view.
        this.accountDetailsSection.setTag(null);
        this.accountDetailsButton = (SettingsButtonBinding) bindings[1];
        // Makes this binding the button binding's container.
        setContainedBinding(this.accountDetailsButton);
        setRootTag(roots);
        // Sets the first-pass bit, so the first executeBindings sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x4 alone already makes executeBindings run every
            // branch: both masks 0x7 and 0x6 include it.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it rebinds fully along with this binding.
        accountDetailsButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit left means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending for this binding.
        return accountDetailsButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id is known; any other returns false.
        if (BR.accountDetailsSectionViewModel == variableId) {
            setAccountDetailsSectionViewModel((AccountDetailsSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccountDetailsSectionViewModel(@Nullable AccountDetailsSectionViewModel accountDetailsSectionViewModel) {
        this.mAccountDetailsSectionViewModel = accountDetailsSectionViewModel;
        synchronized (this) {
            // Bit 0x2 reruns the visibility branch (mask 0x7) and the click branch (mask 0x6), but
            // not the label branch (0x4).
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's properties that the view model changed.
        notifyPropertyChanged(BR.accountDetailsSectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The button gets the same owner, for any LiveData of its own.
        accountDetailsButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is watched. A change it reports sets 0x1, the visibility bit. Any other
        // field or id returns false, so no rebind follows.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetailsSectionViewModel viewModel = mAccountDetailsSectionViewModel;
        // Runs on any of the three bits: a new view model brings a new LiveData, a changed
        // LiveData brings a new value, and the first pass brings the initial one.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> visible = viewModel == null ? null : viewModel.getAccountDetailsSectionVisible();
            // Moves the observer to the current LiveData, or drops it when there is none.
            updateLiveDataRegistration(0, visible);
            // With no view model or no LiveData, null is passed as the visible value.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.accountDetailsSection, visible == null ? null : visible.getValue(), false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebuilt only on a new view model (0x2) or the first pass (0x4); a visibility change
            // alone (0x1) skips it. With no view model, the click action is null.
            accountDetailsButton.setClickAction(viewModel == null ? null : viewModel::onAccountDetailsClicked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The label never changes, so it is set on the first pass only.
            accountDetailsButton.setButtonLabel(Text.of(com.ralleria.android.neutron.settings.grownups.R.string.settings_account_details));
        }
        // Runs the button's own pending bindings after this pass has set its inputs.
        executeBindingsOn(accountDetailsButton);
    }
}
