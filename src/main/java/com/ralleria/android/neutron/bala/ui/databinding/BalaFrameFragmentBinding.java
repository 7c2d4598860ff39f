/*
 * Holds the views of the bala_frame_fragment layout and the BalaAcceptViewModel bound to it. A
 * subclass supplies the setter that stores the model, the getter reads it back, and inflate builds
 * the binding through DataBindingUtil.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel;
import com.ralleria.android.neutron.bala.ui.R;

/**
 * The binding of layout bala_frame_fragment: BALA as a framed box with a title, a message and a
 * close button that accepts.
 */
public abstract class BalaFrameFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once by the constructor from the views it is given.
     */
    @NonNull
    public final ConstraintLayout balaFrame;

    @NonNull
    public final ImageView balaFrameCloseButton;

    @NonNull
    public final FrameLayout balaFrameContainer;

    @NonNull
    public final TextView balaFrameMessage;

    @NonNull
    public final TextView balaFrameTitle;

    /**
     * Starts as null. The subclass's setAcceptViewModel writes it and getAcceptViewModel returns
     * it as is.
     */
    @Bindable
    protected BalaAcceptViewModel mAcceptViewModel;

    protected BalaFrameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout balaFrame, ImageView balaFrameCloseButton, FrameLayout balaFrameContainer,
            TextView balaFrameMessage, TextView balaFrameTitle) {
        // Passes the binding component, root view and local field count on to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.balaFrame = balaFrame;
        this.balaFrameCloseButton = balaFrameCloseButton;
        this.balaFrameContainer = balaFrameContainer;
        this.balaFrameMessage = balaFrameMessage;
        this.balaFrameTitle = balaFrameTitle;
    }

    public abstract void setAcceptViewModel(@Nullable BalaAcceptViewModel acceptViewModel);

    @Nullable
    public BalaAcceptViewModel getAcceptViewModel() {
        return mAcceptViewModel;
    }

    @NonNull
    public static BalaFrameFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the layout parameters, and attachToRoot true adds the
        // inflated view to it. With a null root, nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.bala_frame_fragment, root, attachToRoot);
    }
}
