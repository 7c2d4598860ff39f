/*
 * Abstract data-binding class for one licence row. It holds the icon and name views and the row's
 * LicenseInfoViewModel. setViewModel is left to a subclass, which applies the view model to the
 * views.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel;

/**
 * The binding of layout license_info_item: a row of the licence list.
 */
public abstract class LicenseInfoItemBinding extends ViewDataBinding {
    /**
     * Both views come from the layout and are set once in the constructor.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    @Bindable
    protected LicenseInfoViewModel mViewModel;

    protected LicenseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable LicenseInfoViewModel viewModel);

    @Nullable
    public LicenseInfoViewModel getViewModel() {
        return mViewModel;
    }
}
