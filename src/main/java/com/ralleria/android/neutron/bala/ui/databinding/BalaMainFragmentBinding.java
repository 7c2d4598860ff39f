/*
 * Binding for the BALA main screen layout: inflate builds the view tree through DataBindingUtil,
 * which returns a concrete subclass of this abstract type. That subclass holds the four views and
 * implements the two view-model setters. The getters return the two protected fields, which only
 * subclasses can write.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel;
import com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel;
import com.ralleria.android.neutron.bala.ui.R;

/**
 * The binding of layout bala_main_fragment: the BALA main screen with its title, footer, accept
 * and review buttons.
 */
public abstract class BalaMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final TextView footer;

    @NonNull
    public final Button reviewButton;

    @NonNull
    public final TextView title;

    /**
     * Bindable view model for the review button, readable through getReviewUpdatesViewModel; it
     * stays null until a subclass assigns it.
     */
    @Bindable
    protected BalaReviewUpdatesViewModel mReviewUpdatesViewModel;

    /**
     * Bindable view model for the accept button; BalaFrameFragment sets a view model of this type
     * on its own binding.
     */
    @Bindable
    protected BalaAcceptViewModel mAcceptViewModel;

    /**
     * Called only by the generated subclass, which passes the views it found in the inflated
     * layout; they are stored once and never replaced.
     */
    protected BalaMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button acceptButton, TextView footer, Button reviewButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.footer = footer;
        this.reviewButton = reviewButton;
        this.title = title;
    }

    /**
     * Abstract, so how the view model reaches the layout is left to the concrete binding; null is
     * accepted.
     */
    public abstract void setReviewUpdatesViewModel(@Nullable BalaReviewUpdatesViewModel reviewUpdatesViewModel);

    @Nullable
    public BalaReviewUpdatesViewModel getReviewUpdatesViewModel() {
        return mReviewUpdatesViewModel;
    }

    public abstract void setAcceptViewModel(@Nullable BalaAcceptViewModel acceptViewModel);

    @Nullable
    public BalaAcceptViewModel getAcceptViewModel() {
        return mAcceptViewModel;
    }

    @NonNull
    public static BalaMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil rather than a plain LayoutInflater so that the result
        // is the concrete binding for bala_main_fragment, with its views already located.
        return DataBindingUtil.inflate(inflater, R.layout.bala_main_fragment, root, attachToRoot);
    }
}
