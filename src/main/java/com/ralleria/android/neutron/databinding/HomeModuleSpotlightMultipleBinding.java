/*
 * Declares the typed binding for the home_module_spotlight_multiple layout. It exposes eight views
 * from that layout as final fields: two text views, an image, a constraint container, a recycler
 * view, a PaladinButton, a Space and a plain view. It also holds a bindable
 * SpotlightMultipleModuleViewModelImpl slot. The static factories load or bind that layout, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * must implement setViewModel.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl;

public abstract class HomeModuleSpotlightMultipleBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView keyArtImage;

    @NonNull
    public final ConstraintLayout metaContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PaladinButton singleEntityPrimaryButton;

    @NonNull
    public final Space topMargin;

    @NonNull
    public final View view;

    /**
     * Set only through the subclass's setViewModel and returned by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected SpotlightMultipleModuleViewModelImpl mViewModel;

    /**
     * The view arguments are assigned in this fixed order, so a subclass must pass its located
     * views in the same sequence, or fields get the wrong views or fail to cast.
     */
    protected HomeModuleSpotlightMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, TextView header, ImageView keyArtImage, ConstraintLayout metaContainer,
            RecyclerView recyclerView, PaladinButton singleEntityPrimaryButton, Space topMargin, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.header = header;
        this.keyArtImage = keyArtImage;
        this.metaContainer = metaContainer;
        this.recyclerView = recyclerView;
        this.singleEntityPrimaryButton = singleEntityPrimaryButton;
        this.topMargin = topMargin;
        this.view = view;
    }

    /**
     * Implementations are expected to store the value in mViewModel so that getViewModel sees it.
     */
    public abstract void setViewModel(@Nullable SpotlightMultipleModuleViewModelImpl viewModel);

    @Nullable
    public SpotlightMultipleModuleViewModelImpl getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeModuleSpotlightMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the parent and attach flag as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeModuleSpotlightMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeModuleSpotlightMultipleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_module_spotlight_multiple, root, attachToRoot, component);
    }

    @NonNull
    public static HomeModuleSpotlightMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeModuleSpotlightMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return a detached root without parent-derived layout params.
        return (HomeModuleSpotlightMultipleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_module_spotlight_multiple, null, false, component);
    }

    @NonNull
    public static HomeModuleSpotlightMultipleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeModuleSpotlightMultipleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from home_module_spotlight_multiple, since the
        // base bind resolves the binding by that layout id.
        return (HomeModuleSpotlightMultipleBinding)bind(component, view, R.layout.home_module_spotlight_multiple);
    }
}
