/*
 * Declares the views and the bound view model of one search result tile. A subclass implements
 * setViewModel and the binding itself, while this class keeps the view references handed to its
 * constructor.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView;
import com.ralleria.android.neutron.search.content.internal.SearchItemViewModel;

/** The binding of layout search_content_item: one result tile of the search grid, with its rating. */
public abstract class SearchContentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carouselBackgroundBottom;

    @NonNull
    public final ContentRatingThumbView contentRating;

    @Bindable
    protected SearchItemViewModel mViewModel;

    /**
     * The two views arrive already found in the inflated layout and are kept as final fields.
     */
    protected SearchContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView carouselBackgroundBottom, ContentRatingThumbView contentRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselBackgroundBottom = carouselBackgroundBottom;
        this.contentRating = contentRating;
    }

    public abstract void setViewModel(@Nullable SearchItemViewModel viewModel);
}
