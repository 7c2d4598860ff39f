package com.ralleria.android.neutron.commons.ui.grownup.contentrating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.quadafen.playplex.domain.model.DescriptorImage
import com.sybenia.shared.android.databinding.adapters._bindImageUrl

/** A card's content rating: the images of its rating descriptors, side by side. */
class ContentRatingThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)

/** Shows one image per descriptor, at the size the descriptor gives (its own size when none). */
@BindingAdapter("descriptorsByImage")
fun ContentRatingThumbView.bindDescriptorsByImage(descriptors: List<DescriptorImage>?) {
    removeAllViews()
    descriptors.orEmpty().forEach { descriptor ->
        val image = ImageView(context).apply {
            contentDescription = descriptor.title
            _bindImageUrl(imageUrl = descriptor.url)
        }
        addView(
            image,
            LinearLayout.LayoutParams(
                descriptor.imageWidth.takeIf { it > 0 } ?: LinearLayout.LayoutParams.WRAP_CONTENT,
                descriptor.imageHeight.takeIf { it > 0 } ?: LinearLayout.LayoutParams.WRAP_CONTENT,
            )
        )
    }
}
