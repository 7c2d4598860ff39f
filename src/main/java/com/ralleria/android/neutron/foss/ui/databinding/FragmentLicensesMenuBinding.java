/*
 * Abstract data-binding class for the licence menu layout. It holds the list and title bar views
 * and the bindable view model. FragmentLicensesMenuBindingImpl applies the view model to those
 * views. inflate goes through DataBindingUtil, which creates the implementation that matches the
 * layout.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralleria.android.neutron.foss.ui.R;
import com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

/**
 * The binding of layout fragment_licenses_menu: the title bar and the list of licences.
 */
public abstract class FragmentLicensesMenuBinding extends ViewDataBinding {
    /**
     * Both views are taken from the layout by id in the constructor and are never null.
     */
    @NonNull
    public final RecyclerView licensesRecyclerView;
    @NonNull
    public final PaladinToolbar paladinToolbar;

    @Bindable
    protected BindableLicensesMenuViewModel mViewModel;

    protected FragmentLicensesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView licensesRecyclerView, PaladinToolbar paladinToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licensesRecyclerView = licensesRecyclerView;
        this.paladinToolbar = paladinToolbar;
    }

    /**
     * Abstract so that the implementation can also mark the binding dirty and request a rebind
     * when the view model changes.
     */
    public abstract void setViewModel(@Nullable BindableLicensesMenuViewModel viewModel);

    @Nullable
    public BindableLicensesMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static FragmentLicensesMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_licenses_menu, root, attachToRoot);
    }
}
