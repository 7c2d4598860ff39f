package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout button_cellular_data: the cellular-data row, which binds no values. */
public abstract class ButtonCellularDataBinding extends ViewDataBinding {
    protected ButtonCellularDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
