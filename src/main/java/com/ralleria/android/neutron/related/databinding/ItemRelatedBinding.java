/*
 * Exposes the three views of one related-videos item and its view model as typed fields. The
 * constructor receives the views already found in the layout, and a concrete subclass implements
 * setViewModel.
 */
package com.ralleria.android.neutron.related.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel;

/** Binding of R.layout.item_related: one item of the related-videos tray. */
public abstract class ItemRelatedBinding extends ViewDataBinding {

    public final ConstraintLayout relatedItem;
    public final ImageView relatedItemImage;
    public final View relatedItemSelectedBorder;
    @Bindable
    protected RelatedItemViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks.
     */
    protected ItemRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout relatedItem, ImageView relatedItemImage, View relatedItemSelectedBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relatedItem = relatedItem;
        this.relatedItemImage = relatedItemImage;
        this.relatedItemSelectedBorder = relatedItemSelectedBorder;
    }

    public abstract void setViewModel(@Nullable RelatedItemViewModel viewModel);
}
