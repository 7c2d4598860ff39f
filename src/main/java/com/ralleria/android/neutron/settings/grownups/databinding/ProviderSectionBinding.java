/*
 * Declares the provider section's binding: ten views exposed as final public fields, plus three
 * bindable variables, the section view model, an int colour and a branding view model. Each setter
 * is abstract, so the implementation decides how a value reaches the views, while the getters only
 * return the stored fields.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel;

/**
 * The binding of layout provider_section: the sign-in part, or the provider's logo, name and action,
 * on a background colour.
 */
public abstract class ProviderSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView authAction;
    @NonNull
    public final ConstraintLayout authButtonsContainer;
    @NonNull
    public final FrameLayout headerWithLogoContainer;
    @NonNull
    public final ImageView providerLogo;
    @NonNull
    public final LinearLayout providerSection;
    @NonNull
    public final TextView providerSectionHeader;
    @NonNull
    public final TextView providerTitle;
    @NonNull
    public final ProgressBar purchaseProductsLoader;
    @NonNull
    public final LinearLayout signInButtonsContainer;
    @NonNull
    public final TextView signInSettingsHeader;

    @Bindable
    protected ProviderSectionViewModel mProviderSectionViewModel;
    /**
     * A primitive, so it reads 0 before setColor runs, while the two view models read null.
     */
    @Bindable
    protected int mColor;
    @Bindable
    protected MvpdBrandingViewModel mMvpdBrandingViewModel;

    /**
     * The ten views arrive in one fixed order. Four are TextViews and two are LinearLayouts, so
     * swapping any two of the same type still compiles and silently wires the wrong view to the
     * field.
     */
    protected ProviderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView authAction, ConstraintLayout authButtonsContainer, FrameLayout headerWithLogoContainer,
            ImageView providerLogo, LinearLayout providerSection, TextView providerSectionHeader,
            TextView providerTitle, ProgressBar purchaseProductsLoader, LinearLayout signInButtonsContainer,
            TextView signInSettingsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned once here and never reassigned, so the view references stay fixed
        // for the binding's life.
        this.authAction = authAction;
        this.authButtonsContainer = authButtonsContainer;
        this.headerWithLogoContainer = headerWithLogoContainer;
        this.providerLogo = providerLogo;
        this.providerSection = providerSection;
        this.providerSectionHeader = providerSectionHeader;
        this.providerTitle = providerTitle;
        this.purchaseProductsLoader = purchaseProductsLoader;
        this.signInButtonsContainer = signInButtonsContainer;
        this.signInSettingsHeader = signInSettingsHeader;
    }

    public abstract void setProviderSectionViewModel(@Nullable ProviderSectionViewModel providerSectionViewModel);

    public abstract void setColor(int color);

    public abstract void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel);

    @Nullable
    public ProviderSectionViewModel getProviderSectionViewModel() {
        return mProviderSectionViewModel;
    }

    /**
     * Returns the last colour set, or 0 if none; no conversion happens here.
     */
    public int getColor() {
        return mColor;
    }

    /**
     * Null until setMvpdBrandingViewModel is called, or after null is passed.
     */
    @Nullable
    public MvpdBrandingViewModel getMvpdBrandingViewModel() {
        return mMvpdBrandingViewModel;
    }
}
