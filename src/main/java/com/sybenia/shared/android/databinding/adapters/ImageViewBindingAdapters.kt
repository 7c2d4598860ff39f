/*
 * Binding adapters that put images into an ImageView: a plain drawable resource, or an image
 * fetched through Glide. _bindImageUrl picks a URL from three sources and shows a local drawable
 * when none is set. When a URL is set, it builds a list of bitmap transformations and a loading
 * drawable and hands them to GlideWrapper.setImage. Every attribute is optional, so data binding
 * may pass any subset, with the rest null.
 */
@file:JvmName("ImageViewBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralleria.android.retrofit.httpheader.LazyHttpHeader
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.glide.integrationapi.GlideWrapper
import com.sybenia.shared.android.glide.integrationapi.ImageSource
import com.sybenia.shared.android.glide.integrationapi.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as AllRoundedCorners

/** Shows a drawable resource; 0 clears the image. */
@BindingAdapter("drawableRes")
fun ImageView.setDrawableRes(@DrawableRes drawableRes: Int) {
    setImageResource(drawableRes)
}

/**
 * Loads an image through Glide: [imageUrl], else [url], else the remote URL of [imageSource].
 * Without any URL it shows the local drawable of [imageSource] or [placeholder]. [centerCrop],
 * [imageTransformations] and [cornerRadius] (on all corners, or on [roundedCorners]) shape the
 * bitmap; [placeholder] shows while loading, or a spinning loader with [showLottieLoader];
 * [errorDrawable] shows on failure; [overlay] is drawn over the image.
 */
@BindingAdapter(
    value = [
        "imageSource", "imageUrl", "url", "imageTransformations", "centerCrop", "showLottieLoader",
        "disableCache", "placeholder", "cornerRadius", "overlay", "transitionOptions", "errorDrawable",
        "httpHeaders", "roundedCorners"
    ],
    requireAll = false
)
fun ImageView._bindImageUrl(
    imageSource: ImageSource? = null,
    imageUrl: String? = null,
    url: String? = null,
    imageTransformations: List<BitmapTransformation>? = null,
    centerCrop: Boolean? = null,
    showLottieLoader: Boolean? = null,
    disableCache: Boolean? = null,
    placeholder: Drawable? = null,
    cornerRadius: Float? = null,
    overlay: Drawable? = null,
    transitionOptions: DrawableTransitionOptions? = null,
    errorDrawable: ErrorDrawable? = null,
    httpHeaders: List<LazyHttpHeader>? = null,
    roundedCorners: RoundedCorners? = null
) {
    // A null overlay leaves any earlier foreground in place instead of clearing it.
    if (overlay != null) foreground = overlay
    // A local id of 0 counts as no local image, so getDrawable is never asked for resource 0.
    val localImage = imageSource?.local?.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) }
    // The first non-null value wins even when it is empty: an imageUrl of "" is picked over url,
    // and the check below then treats it as no URL.
    val uri = imageUrl ?: url ?: imageSource?.remote
    if (uri.isNullOrEmpty()) {
        // Clearing cancels any earlier Glide request on this view, so a late result cannot replace
        // the drawable set next.
        Glide.with(this).clear(this)
        setImageDrawable(localImage ?: placeholder)
        return
    }
    // The list is built in a fixed order: the center crop, then the caller's transformations, then
    // the corners.
    val transformations = mutableListOf<BitmapTransformation>()
    if (centerCrop == true) transformations += CenterCrop()
    imageTransformations?.let { transformations += it }
    // Without a roundedCorners choice, all four corners are rounded, with the radius cut to whole
    // pixels; for example, 12.7f gives 12.
    cornerRadius?.let { radius ->
        transformations += roundedCorners?.transformation(radius) ?: AllRoundedCorners(radius.toInt())
    }
    // A placeholder wins, then the local image; a started loader is shown only when both are
    // missing and showLottieLoader is true.
    val loading = placeholder ?: localImage
        ?: if (showLottieLoader == true) CircularProgressDrawable(context).apply { start() } else null
    // A null disableCache counts as false.
    GlideWrapper().setImage(
        imageUri = uri,
        httpHeaders = httpHeaders,
        imageView = this,
        placeHolder = loading,
        imageTransformations = transformations,
        transOptions = transitionOptions,
        errorDrawable = errorDrawable,
        disableCache = disableCache == true
    )
}
