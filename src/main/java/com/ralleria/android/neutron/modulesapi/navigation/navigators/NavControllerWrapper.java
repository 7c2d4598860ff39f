package com.ralleria.android.neutron.modulesapi.navigation.navigators;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

/**
 * Holds the NavController that a screen's navigator drives. It is optional where it is injected,
 * so a navigator built without one fails only when it is asked to navigate.
 */
public abstract class NavControllerWrapper {

    @Nullable
    private final NavController navController;

    protected NavControllerWrapper(@Nullable NavController navController) {
        this.navController = navController;
    }

    @NonNull
    protected NavController getNavController() {
        if (navController == null) {
            throw new IllegalStateException("No NavController for " + getClass().getSimpleName());
        }
        return navController;
    }
}
