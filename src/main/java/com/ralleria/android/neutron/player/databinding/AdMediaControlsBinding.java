/*
 * Declares the typed binding for the ad media controls layout: it exposes the layout's two labels,
 * ad progress bar and guideline as fields and holds one bindable MobilePlayerViewModel. Every
 * static inflate and bind overload ends in the ViewDataBinding machinery with the
 * ad_media_controls layout id, and the overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left to a concrete subclass
 * through setMobilePlayerViewModel.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvezo.android.player.ui.PaladinAdProgressBar;
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;

public abstract class AdMediaControlsBinding extends ViewDataBinding {

    public final PaladinLabel controlsAdCount;
    public final PaladinLabel controlsAdTimeRemaining;
    public final PaladinAdProgressBar controlsProgressBarAd;
    public final Guideline guideline;
    /**
     * Null until setMobilePlayerViewModel is called; the getter returns it unchanged.
     */
    @Bindable
    protected MobilePlayerViewModel mMobilePlayerViewModel;

    /**
     * The view arguments are kept in final fields and never reassigned, so they stay tied to the
     * views found at construction.
     */
    protected AdMediaControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, PaladinLabel controlsAdCount, PaladinLabel controlsAdTimeRemaining, PaladinAdProgressBar controlsProgressBarAd, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsAdCount = controlsAdCount;
        this.controlsAdTimeRemaining = controlsAdTimeRemaining;
        this.controlsProgressBarAd = controlsProgressBarAd;
        this.guideline = guideline;
    }

    @Nullable
    @SuppressWarnings("unused")
    public MobilePlayerViewModel getMobilePlayerViewModel() {
        return mMobilePlayerViewModel;
    }

    @NonNull
    public static AdMediaControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdMediaControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot are forwarded to the layout inflation, and the resulting binding
        // is cast to this type.
        return (AdMediaControlsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_media_controls, root, attachToRoot, component);
    }

    @NonNull
    public static AdMediaControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdMediaControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (AdMediaControlsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_media_controls, null, false, component);
    }

    @NonNull
    public static AdMediaControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdMediaControlsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds the ad_media_controls layout instead of inflating a new
        // one.
        return (AdMediaControlsBinding) bind(component, view, R.layout.ad_media_controls);
    }

    public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel);

}
