package com.sybenia.shared.android.glide.internal

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions

/** Makes the options of an image request: local resources skip the disk cache, and the transformations apply in order. */
object RequestOptionsFactory {
    data class Spec(
        val isLocalResource: Boolean,
        val transformations: List<BitmapTransformation>
    )

    fun create(spec: Spec): RequestOptions {
        var options = RequestOptions()
        if (spec.isLocalResource) {
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        if (spec.transformations.isNotEmpty()) {
            options = options.transform(*spec.transformations.toTypedArray())
        }
        return options
    }
}
