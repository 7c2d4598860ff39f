/*
 * Declares the typed binding for the home_module_enhanced_featured layout. It holds the pagination
 * dots view and the featured recycler view as final fields, plus a bindable view model slot. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * must implement setViewModel, which stores the value that getViewModel returns.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.pagination.PaladinPagination;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.home.ui.FeaturedRecyclerView;
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel;

public abstract class HomeModuleEnhancedFeaturedBinding extends ViewDataBinding {
    @NonNull
    public final PaladinPagination navigationDots;

    @NonNull
    public final FeaturedRecyclerView recyclerView;

    /**
     * Written only by the subclass's setViewModel and returned as-is by getViewModel, so it stays
     * null until a view model is set.
     */
    @Bindable
    protected EnhancedFeaturedModuleViewModel mViewModel;

    /**
     * Both views arrive already located in the inflated tree; _localFieldCount tells the base
     * class how many observable sources it will track for this binding.
     */
    protected HomeModuleEnhancedFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PaladinPagination navigationDots, FeaturedRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationDots = navigationDots;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable EnhancedFeaturedModuleViewModel viewModel);

    @Nullable
    public EnhancedFeaturedModuleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeModuleEnhancedFeaturedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are passed through unchanged, so the parent supplies layout
        // params to the root view and attaching is optional.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeModuleEnhancedFeaturedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeModuleEnhancedFeaturedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_module_enhanced_featured, root, attachToRoot, component);
    }

    @NonNull
    public static HomeModuleEnhancedFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeModuleEnhancedFeaturedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the root is returned detached, and the layout params
        // declared on it are not applied by LayoutInflater.
        return (HomeModuleEnhancedFeaturedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_module_enhanced_featured, null, false, component);
    }

    @NonNull
    public static HomeModuleEnhancedFeaturedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeModuleEnhancedFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from home_module_enhanced_featured,
        // because the base bind builds the binding class for the given layout id.
        return (HomeModuleEnhancedFeaturedBinding)bind(component, view, R.layout.home_module_enhanced_featured);
    }
}
