/*
 * Abstract view binding for the enhanced_details_details_page layout, exposing its error dialog
 * and progress overlay views and a bindable DetailsPageViewModel. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding, and they return the concrete subclass that
 * data binding maps to the layout. Callers then set the view model through
 * setDetailsPageViewModel, which the subclass implements by marking bindings dirty and asking for
 * a rebind.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;

public abstract class EnhancedDetailsDetailsPageBinding extends ViewDataBinding {
    @NonNull
    public final DialogShowingView errorDialog;
    @NonNull
    public final PaladinSpinnerOverlay progressOverlay;
    /**
     * Holds the last model passed to the setter. It may be null, and getDetailsPageViewModel
     * returns it unchanged.
     */
    @Bindable
    protected DetailsPageViewModel mDetailsPageViewModel;

    protected EnhancedDetailsDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DialogShowingView errorDialog, PaladinSpinnerOverlay progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorDialog = errorDialog;
        this.progressOverlay = progressOverlay;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views change when pending
     * bindings run, not during this call.
     */
    public abstract void setDetailsPageViewModel(@Nullable DetailsPageViewModel detailsPageViewModel);

    @Nullable
    public DetailsPageViewModel getDetailsPageViewModel() {
        return mDetailsPageViewModel;
    }

    @NonNull
    public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<EnhancedDetailsDetailsPageBinding>inflateInternal(inflater, R.layout.enhanced_details_details_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedDetailsDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout attributes on the XML root are not turned into
        // LayoutParams until the view is added somewhere.
        return ViewDataBinding.<EnhancedDetailsDetailsPageBinding>inflateInternal(inflater, R.layout.enhanced_details_details_page, null, false, bindingComponent);
    }

    @NonNull
    public static EnhancedDetailsDetailsPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnhancedDetailsDetailsPageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must already be the root of this layout. The cast relies on the mapper
        // returning this binding type for this layout id.
        return (EnhancedDetailsDetailsPageBinding) bind(bindingComponent, view, R.layout.enhanced_details_details_page);
    }
}
