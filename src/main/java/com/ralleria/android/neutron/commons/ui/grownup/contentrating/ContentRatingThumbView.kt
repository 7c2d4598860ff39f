package com.ralleria.android.neutron.commons.ui.grownup.contentrating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.quadafen.playplex.domain.model.DescriptorImage
import com.sybenia.shared.android.databinding.adapters._bindImageUrl

/** A row of a content rating's descriptor images, shown on a module item's art. */
class ContentRatingThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Shows one image a descriptor, in their order, each in its given size when it has one. */
    fun showDescriptors(descriptors: List<DescriptorImage>) {
        removeAllViews()
        descriptors.forEach { descriptor ->
            val image = ImageView(context)
            image.contentDescription = descriptor.title
            val width = descriptor.imageWidth.takeIf { it > 0 } ?: LayoutParams.WRAP_CONTENT
            val height = descriptor.imageHeight.takeIf { it > 0 } ?: LayoutParams.WRAP_CONTENT
            addView(image, LayoutParams(width, height))
            image._bindImageUrl(url = descriptor.url)
        }
    }
}

@BindingAdapter("descriptorsByImage")
fun ContentRatingThumbView.bindDescriptorsByImage(descriptors: List<DescriptorImage>?) {
    showDescriptors(descriptors.orEmpty())
}
