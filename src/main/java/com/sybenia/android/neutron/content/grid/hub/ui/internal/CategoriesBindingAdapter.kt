/*
 * Supplies two data-binding adapters for the browse header. One sets a collapsing toolbar title
 * from a string resource. The other fills a LinearLayout with one inflated category element per
 * ScreenType, sets the label and icon for each known type, and forwards clicks to
 * OnCategoryClicked with that type.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.CategoryElementBinding
import com.quadafen.playplex.domain.model.ScreenType

@BindingAdapter("collapsingToolbarTitle")
internal fun CollapsingToolbarLayout.collapsingToolbarTitle(@StringRes stringResource: Int) {
    // getText keeps any styling in the resource, unlike getString.
    title = resources.getText(stringResource)
}

@BindingAdapter("categories", "onCategoryClicked")
internal fun LinearLayout.bindCategories(
    categories: List<ScreenType>?,
    onCategoryClicked: OnCategoryClicked
) {
    // A null list adds nothing, and new items are added after any existing children. For three
    // categories, indices 0 and 1 get the end margin and index 2 does not, so the row has no
    // trailing gap.
    categories?.forEachIndexed { index, screenType ->
        val categoryItem = createCategoryItemView(this, screenType, onCategoryClicked)
        // every item except the last gets a trailing margin
        if (index != categories.size - 1) {
            // The cast holds because the element was inflated attached to this LinearLayout, which
            // supplied its layout params.
            val layoutParams = categoryItem.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd =
                resources.getDimensionPixelSize(R.dimen.browse_category_element_margin_end)
        }
    }
}

private fun createCategoryItemView(
    view: ViewGroup,
    screenType: ScreenType,
    onCategoryClicked: OnCategoryClicked
): View {
    // attachToParent is true, so the element is added to the container here and binding.root is
    // that element.
    val binding = CategoryElementBinding.inflate(
        LayoutInflater.from(view.context),
        view,
        true
    )
    // Types other than the three listed keep the layout's default text and icon, but they are
    // still added and clickable.
    when (screenType) {
        ScreenType.MOVIES -> {
            binding.categoryText.setText(R.string.browse_category_movies)
            binding.categoryIcon.setImageResource(com.sybenia.android.neutron.ds20.ui.R.drawable.ic_movie_32dp)
        }

        ScreenType.SERIES -> {
            binding.categoryText.setText(R.string.browse_category_series)
            binding.categoryIcon.setImageResource(com.sybenia.android.neutron.ds20.ui.R.drawable.ic_tv_32dp)
        }

        ScreenType.SPECIALS -> {
            binding.categoryText.setText(R.string.browse_category_specials)
            binding.categoryIcon.setImageResource(com.sybenia.android.neutron.ds20.ui.R.drawable.ic_special_32dp)
        }

        else -> {}
    }
    return binding.root.apply {
        setOnClickListener {
            onCategoryClicked.invoke(screenType)
        }
    }
}
