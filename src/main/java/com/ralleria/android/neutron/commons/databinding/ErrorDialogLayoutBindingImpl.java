package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds error_dialog_layout, whose views and variables are those of information_dialog_layout: a
 * DialogUiConfig to the title, message and buttons, a DialogViewModel to the button clicks.
 */
public class ErrorDialogLayoutBindingImpl extends InformationDialogLayoutBindingImpl {

    public ErrorDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
