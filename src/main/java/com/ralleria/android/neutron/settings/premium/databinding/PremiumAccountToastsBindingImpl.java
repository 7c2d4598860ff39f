/*
 * Drives two included success-message bindings from a PremiumAccountViewModel. The e-mail
 * message's visibility follows a Boolean LiveData. The password message shows while its event
 * LiveData holds any value. On each dirty pass, executeBindings re-registers both LiveData, pushes
 * text and visibility into the children through their setters, and then runs the children's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each cover the children as
 * well as this binding, so parent and children stay in step.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.ralleria.android.neutron.settings.premium.BR;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountViewModel;
import com.sybenia.shared.android.util.text.Text;

/**
 * Binds premium_account_toasts: its root (slot 0) holds two success messages (slots 1, 2): the e-mail changed, while
 * the view model says so, and the password changed, once the view model signals it. Local fields: 0 and 1, those two.
 */
public class PremiumAccountToastsBindingImpl extends PremiumAccountToastsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots in all. At index 0 (the root), two include tags fill slots 1 and 2, both
        // inflated from the same success-message layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"premium_account_toast_successful_message", "premium_account_toast_successful_message"},
            new int[] {1, 2},
            new int[] {R.layout.premium_account_toast_successful_message, R.layout.premium_account_toast_successful_message});
    }

    @NonNull
    private final PremiumAccountToastSuccessfulMessageBinding emailChanged;

    @NonNull
    private final PremiumAccountToastSuccessfulMessageBinding passwordChanged;

    private boolean mDirty = true;

    public PremiumAccountToastsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Given sIncludes, mapBindings creates the child bindings, so bindings[1] and bindings[2]
        // hold bindings rather than views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private PremiumAccountToastsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 2);
        ((View) bindings[0]).setTag(null);
        this.emailChanged = (PremiumAccountToastSuccessfulMessageBinding) bindings[1];
        // Registers the child with this binding so the child's rebinding is tied to the parent's.
        setContainedBinding(this.emailChanged);
        this.passwordChanged = (PremiumAccountToastSuccessfulMessageBinding) bindings[2];
        setContainedBinding(this.passwordChanged);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Cascades to both children, so they redraw on the next pass even if their inputs are
        // unchanged.
        emailChanged.invalidateAll();
        passwordChanged.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) return true;
        }
        // Pending if this binding or either child has work. Example: mDirty false but
        // passwordChanged still dirty gives true.
        return emailChanged.hasPendingBindings() || passwordChanged.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PremiumAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PremiumAccountViewModel viewModel) {
        // Marks only this binding dirty. The children are invalidated later, when executeBindings
        // calls their setters.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirty = true;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children, so their LiveData observation follows the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emailChanged.setLifecycleOwner(lifecycleOwner);
        passwordChanged.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either LiveData slot marks the binding dirty. Returning true requests a
        // rebind.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            // The flag is read and cleared under the lock, so a change during binding triggers
            // another pass.
            mDirty = false;
        }
        if (dirty) {
            final PremiumAccountViewModel viewModel = mViewModel;
            LiveData<Boolean> emailInformation = viewModel == null ? null : viewModel.isChangeEmailInformationVisible();
            LiveData<?> passwordSignal = viewModel == null ? null : viewModel.getShowSuccessfulChangePasswordEvent();
            // Slot 0 watches the e-mail flag and slot 1 the password event. Null registers nothing
            // and drops any earlier observer.
            updateLiveDataRegistration(0, emailInformation);
            updateLiveDataRegistration(1, passwordSignal);
            // Text is set on every dirty pass, and each child setter invalidates that child, so
            // both children always rebind after a dirty parent pass.
            emailChanged.setText(Text.of(R.string.premium_account_email_changed));
            emailChanged.setVisible(emailInformation == null ? null : emailInformation.getValue());
            passwordChanged.setText(Text.of(R.string.premium_account_password_changed));
            // Any non-null value in the event LiveData shows the message. Example: getValue()
            // returning null gives false and hides it. Unlike the e-mail message, this always
            // passes true or false, never null.
            passwordChanged.setVisible(passwordSignal != null && passwordSignal.getValue() != null);
        }
        // Runs even when the parent was not dirty, so a child invalidated on its own still gets
        // drawn. It comes after the setters, so the children show this pass's values.
        executeBindingsOn(emailChanged);
        executeBindingsOn(passwordChanged);
    }
}
