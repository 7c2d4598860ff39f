package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds settings_button_with_badge: the views and variables of settings_button, with a badge beside
 * the button that binds nothing.
 */
public class SettingsButtonWithBadgeBindingImpl extends SettingsButtonBindingImpl {

    public SettingsButtonWithBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
