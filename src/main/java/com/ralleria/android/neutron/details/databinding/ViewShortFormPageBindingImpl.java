package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds view_short_form_page, the extras page, to its page (viewModel): its views are those of
 * view_long_form_page (season selector, loader, items), bound the same way.
 */
public class ViewShortFormPageBindingImpl extends ViewLongFormPageBindingImpl {

    public ViewShortFormPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
