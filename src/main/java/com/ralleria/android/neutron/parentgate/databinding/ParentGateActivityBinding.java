/*
 * Abstract binding for the parent gate screen. It holds the layout's views as final fields and two
 * bindable variables: the view model and the enhanced navigation flag. Subclasses implement the
 * setters, which write the protected fields that the getters here only read.
 */
package com.ralleria.android.neutron.parentgate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

/**
 * The binding of layout parent_gate_activity: the gate's title and text, its sign-in button and
 * the toolbar of the enhanced navigation.
 */
public abstract class ParentGateActivityBinding extends ViewDataBinding {
    /**
     * These view references are set once in the constructor and never change.
     */
    public final TextView description;
    public final PaladinToolbar paladinToolbar;
    public final Button signInButton;
    public final TextView title;

    /**
     * Until the setter runs, this is false, so enhanced navigation counts as off.
     */
    @Bindable
    protected boolean mEnhancedNavigationEnabled;
    @Bindable
    protected ParentGateViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
     */
    protected ParentGateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, PaladinToolbar paladinToolbar, Button signInButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.paladinToolbar = paladinToolbar;
        this.signInButton = signInButton;
        this.title = title;
    }

    public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

    public boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    public abstract void setViewModel(@Nullable ParentGateViewModel viewModel);

    /**
     * Null until setViewModel runs, or after it is called with null.
     */
    @Nullable
    public ParentGateViewModel getViewModel() {
        return mViewModel;
    }
}
