/*
 * Implements the see_all_toolbar_content binding by storing one variable, the
 * MvpdBrandingViewModel, and announcing each change. setVariable routes that variable's id to the
 * setter, which stores the model and raises a property-change event. No view reads the value here,
 * since executeBindings is empty, so other code observes it through the getter or the event.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;

/** Binds see_all_toolbar_content: holds the provider branding that its parent hands on. */
public class SeeAllToolbarContentBindingImpl extends SeeAllToolbarContentBinding {

    public SeeAllToolbarContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no include or id tables, so mapBindings returns just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SeeAllToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so later binding lookups on the root return this
        // instance.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This is the only variable id accepted. For example, a parent that sets
        // BR.mvpdBrandingViewModel gets true and the model stored, while any other id returns
        // false and changes nothing.
        if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((MvpdBrandingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel MvpdBrandingViewModel) {
        this.mMvpdBrandingViewModel = MvpdBrandingViewModel;
        // Notifies property-change listeners on this binding; no rebind is requested, since no
        // expression in this layout reads the value.
        notifyPropertyChanged(BR.mvpdBrandingViewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
