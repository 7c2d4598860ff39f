/*
 * Holds what one result card binds: the first image as its background, the title as its
 * accessibility text and the rating descriptors' titles as one description. Both clicks go
 * straight to the callbacks passed in.
 */
package com.ralleria.android.neutron.search.content.internal

import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.HomeModel
import com.quadafen.playplex.domain.model.DescriptorImage

/** One search result card: its image, its rating descriptors and its clicks. */
internal class SearchItemViewModel(
    homeModel: HomeModel,
    val errorDrawable: ErrorDrawable,
    val ratingVisible: Boolean,
    val ratingIconUrls: List<DescriptorImage>,
    private val onItemClick: (Int) -> Unit,
    private val onContentRatingClick: () -> Unit
) {
    /**
     * Null when the model has no images.
     */
    val background: String? = homeModel.images.firstOrNull()?.url
    val contentDescription: IText = Text.of(homeModel.title)
    /**
     * Joined with the default ", " separator, so descriptors titled A and B give "A, B".
     */
    val ratingIconDescription: String = ratingIconUrls.joinToString { it.title }

    fun onClick(columnCount: Int) = onItemClick(columnCount)

    fun onContentRatingClicked() = onContentRatingClick()
}
