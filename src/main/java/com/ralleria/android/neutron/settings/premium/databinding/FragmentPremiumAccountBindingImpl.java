/*
 * Concrete binding for the premium account layout that redoes every binding whenever anything
 * changes. A single mDirty flag, guarded by the object's lock, is raised by the constructor, by
 * each setter, by invalidateAll and by either observed LiveData. executeBindings clears the flag
 * and then re-reads the view model's e-mail and PIN LiveData, updating the text, row visibility,
 * labels and click actions. It also pushes the view model into the toasts and dialogs includes. On
 * every pass the three included bindings execute afterwards, and pending state and the lifecycle
 * owner are forwarded to them.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.settings.premium.BR;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountViewModel;
import com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.android.util.text.Text;

/**
 * Binds fragment_premium_account: the toolbar (slot 8) with the page title and back; the e-mail (1); the rows (2-7),
 * each handing its click to the view model, the PIN rows shown by whether a PIN is set; the messages (slot 9) and
 * dialogs (slot 10) get the view model. Local fields: 0 the e-mail, 1 whether a PIN is set.
 */
public class FragmentPremiumAccountBindingImpl extends FragmentPremiumAccountBinding {

    /**
     * Describes the three layouts included under root index 0 and the slots their bindings take in
     * the mapped array: toolbar 8, toasts 9, dialogs 10, out of 11 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"commons_toolbar", "premium_account_toasts", "premium_account_dialogs"},
            new int[] {8, 9, 10},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar, R.layout.premium_account_toasts,
                R.layout.premium_account_dialogs});
    }

    @NonNull
    private final CommonsToolbarBinding toolbar;

    @NonNull
    private final PremiumAccountToastsBinding toasts;

    @NonNull
    private final PremiumAccountDialogsBinding dialogs;

    /**
     * Starts true so that the first executeBindings binds everything; it is read and written only
     * under this object's lock.
     */
    private boolean mDirty = true;

    public FragmentPremiumAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and include bindings by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private FragmentPremiumAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches the e-mail LiveData and id 1 watches the PIN flag.
        super(bindingComponent, root, 2, (TextView) bindings[1], (PremiumSettingsItemView) bindings[2],
                (PremiumSettingsItemView) bindings[3], (PremiumSettingsItemView) bindings[4],
                (PremiumSettingsItemView) bindings[5], (PremiumSettingsItemView) bindings[6],
                (PremiumSettingsItemView) bindings[7]);
        // Slot 0 is the root and slots 1 to 7 are the mapped views; each has the tag used to find
        // it cleared once it is mapped.
        for (int i = 0; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.toolbar = (CommonsToolbarBinding) bindings[8];
        // Linking each include to this binding lets it be driven through executeBindingsOn below.
        setContainedBinding(this.toolbar);
        this.toasts = (PremiumAccountToastsBinding) bindings[9];
        setContainedBinding(this.toasts);
        this.dialogs = (PremiumAccountDialogsBinding) bindings[10];
        setContainedBinding(this.dialogs);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // The includes are invalidated too, so a full refresh also redraws the toolbar, toasts and
        // dialogs.
        toolbar.invalidateAll();
        toasts.invalidateAll();
        dialogs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Reached only when this binding itself is clean; pending work in any include still
        // counts.
        return toolbar.hasPendingBindings() || toasts.hasPendingBindings() || dialogs.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id. An unknown id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((PremiumAccountViewModel) variable);
        } else if (BR.errorViewModel == variableId) {
            setErrorViewModel((ErrorViewModelDelegate) variable);
        } else if (BR.pageTitle == variableId) {
            setPageTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PremiumAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        rebind();
    }

    @Override
    public void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel) {
        this.mErrorViewModel = errorViewModel;
        rebind();
    }

    @Override
    public void setPageTitle(@Nullable String pageTitle) {
        this.mPageTitle = pageTitle;
        rebind();
    }

    /**
     * With a single flag and no per-variable bits, any one change reruns the whole update branch
     * of executeBindings.
     */
    private void rebind() {
        synchronized (this) {
            mDirty = true;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData expressions also follow the view
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        toasts.setLifecycleOwner(lifecycleOwner);
        dialogs.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for either observed LiveData. Returning true asks the framework for a rebind, and the
     * raised flag makes executeBindings redo everything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        // The flag is swapped under the lock, so a change that arrives during binding raises it
        // again and causes another pass.
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty) {
            final PremiumAccountViewModel viewModel = mViewModel;
            // With no view model, both LiveData are null. The registrations are dropped, the
            // e-mail text is cleared and hasPin is false.
            LiveData<IText> email = viewModel == null ? null : viewModel.getEmailProvider();
            LiveData<Boolean> pinSet = viewModel == null ? null : viewModel.isPinSet();
            // Registering each LiveData under its local field id routes its later values to
            // onFieldChange; passing null removes the previous registration.
            updateLiveDataRegistration(0, email);
            updateLiveDataRegistration(1, pinSet);
            IText emailText = email == null ? null : email.getValue();
            // The IText is resolved against resources and formatted into premium_account_email; a
            // null value clears the text.
            premiumAccountEmail.setText(emailText == null ? null
                    : getRoot().getResources().getString(R.string.premium_account_email, emailText.get(getRoot().getResources())));
            // safeUnbox turns null into false. Until isPinSet emits, the create row is shown and
            // the change and manage rows are hidden.
            boolean hasPin = safeUnbox(pinSet == null ? null : pinSet.getValue());
            // Example: pinSet true hides create PIN and shows change PIN and manage devices, and
            // false does the reverse. Exactly one of the create and change rows is visible.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(premiumAccountCreatePin, !hasPin, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(premiumAccountChangePin, hasPin, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(premiumAccountManagePinDevices, hasPin, false);

            // The labels are re-read from resources on every pass, although their ids never
            // change.
            label(premiumAccountChangeEmail, R.string.edit_email);
            label(premiumAccountChangePassword, R.string.edit_password);
            label(premiumAccountCreatePin, R.string.premium_account_create_pin);
            label(premiumAccountChangePin, R.string.premium_account_change_pin);
            label(premiumAccountManagePinDevices, R.string.premium_account_manage_pin_devices);
            label(premiumAccountClearWatchHistory, R.string.premium_account_clear_watch_history);
            // Each row's click goes through the audio binding adapter to the matching view model
            // method; a null view model passes a null action.
            click(premiumAccountChangeEmail, viewModel == null ? null : (BindingAction) viewModel::onEditEmail);
            click(premiumAccountChangePassword, viewModel == null ? null : (BindingAction) viewModel::onEditPassword);
            click(premiumAccountCreatePin, viewModel == null ? null : (BindingAction) viewModel::onCreatePinClick);
            click(premiumAccountChangePin, viewModel == null ? null : (BindingAction) viewModel::onEditPinClick);
            click(premiumAccountManagePinDevices, viewModel == null ? null : (BindingAction) viewModel::onManagePinDevicesClick);
            click(premiumAccountClearWatchHistory, viewModel == null ? null : (BindingAction) viewModel::onClearWatchHistoryClick);

            // Back calls the view model. The title, its visibility and the ui_bg background are
            // reapplied on every pass.
            toolbar.setOnBackPressed(viewModel == null ? null : (BindingAction) viewModel::onBackPressed);
            toolbar.setTitle(mPageTitle);
            toolbar.setIsTitleVisible(true);
            toolbar.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
            // The includes receive the same view model and run their own bindings just below.
            toasts.setViewModel(viewModel);
            dialogs.setViewModel(viewModel);
        }
        // Runs even when this binding was clean, so pending work inside an include is not skipped.
        executeBindingsOn(toolbar);
        executeBindingsOn(toasts);
        executeBindingsOn(dialogs);
    }

    /**
     * Resolves the string id now and wraps the result in Text for the row's label.
     */
    private void label(PremiumSettingsItemView row, int stringId) {
        row.setLabel(Text.of(getRoot().getResources().getString(stringId)));
    }

    /**
     * Calls the audio adapter's click setter with its other two arguments null, passing only the
     * action.
     */
    private static void click(View row, @Nullable BindingAction action) {
        com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(row, null, action, null);
    }
}
