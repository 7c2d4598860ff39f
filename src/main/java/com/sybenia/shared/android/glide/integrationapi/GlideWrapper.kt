package com.sybenia.shared.android.glide.integrationapi

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.sybenia.shared.android.glide.internal.RequestOptionsFactory
import com.ralleria.android.retrofit.httpheader.LazyHttpHeader
import javax.inject.Inject

class GlideWrapper @Inject constructor() {
    /**
     * Sets image to image view using provided parameters.
     * The target will NOT be cleared automatically after the resource is loaded.
     *
     * @param imageUri uri of image to download, must be http(s) URL or local.
     * @param httpHeaders list of [LazyHttpHeader] to inject into image request
     * @param imageView imageView where you want image to be downloaded
     * @param options the Glide options to use (or base class) for the request
     * @param transOptions Glide TransitionOptions used to display fetched drawable or bitmap in view
     * @param target custom [ImageViewTarget] on which you want to call [ImageViewTarget.setRequest]
     * @param loadListener additional listener on image load events
     * @param errorDrawable error drawable to show in case of image load failure
     * @see setImage
     */
    fun setImage(
        imageUri: String,
        httpHeaders: List<LazyHttpHeader>? = null,
        imageView: ImageView,
        options: RequestOptions,
        transOptions: DrawableTransitionOptions? = null,
        target: ImageViewTarget<Drawable>? = null,
        loadListener: RequestListener<Drawable>? = null,
        errorDrawable: ErrorDrawable? = null
    ) {
        // The request is skipped entirely when the view's Activity is destroyed. Glide would
        // reject a destroyed Activity.
        runIfContextAvailable(imageView.context) { context ->
            val request = Glide.with(context)
                .loadUri(
                imageUri,
                httpHeaders
            )

            // Caller options are applied first, so the transition, listener and error drawable
            // below are added on top of them.
            request.apply(options)
            if (transOptions != null) request.transition(transOptions)
            if (loadListener != null) request.listener(loadListener)
            if (errorDrawable != null) {
                // The error drawable needs a context before Glide can draw it.
                errorDrawable.initWithContext(context)
                request.error(errorDrawable)
                // Records on the request that an error drawable was supplied.
                request.set(HAS_ERROR_DRAWABLE, true)
            }
            // A custom target takes precedence. In that case imageView only supplies the context.
            if (target != null) {
                request.into(target)
            } else {
                request.into(imageView)
            }
        }
    }

    /**
     * Sets image to image view using provided parameters.
     * The target will NOT be cleared automatically after the resource is loaded.
     *
     * @param imageUri uri of image to download, must be http(s) URL or local.
     * @param imageTransformations list of [BitmapTransformation]s to be applied on loading the image.
     * @param httpHeaders list of [LazyHttpHeader] to inject into image request
     * @param imageView imageView where you want image to be downloaded
     * @param placeHolder drawable to show while the image is loading
     * @param transOptions Glide TransitionOptions used to display fetched drawable or bitmap in view
     * @param target custom [ImageViewTarget] on which you want to call [ImageViewTarget.setRequest]
     * @param loadListener additional listener on image load events
     * @param errorDrawable error drawable to show in case of image load failure
     * @param disableCache skips both the disk and the memory cache when true
     */
    fun setImage(
        imageUri: String,
        httpHeaders: List<LazyHttpHeader>? = null,
        imageView: ImageView,
        placeHolder: Drawable? = null,
        imageTransformations: List<BitmapTransformation>,
        transOptions: DrawableTransitionOptions? = null,
        target: ImageViewTarget<Drawable>? = null,
        loadListener: RequestListener<Drawable>? = null,
        errorDrawable: ErrorDrawable? = null,
        disableCache: Boolean = false
    ) {
        // The local-resource flag comes from a substring check on the URI, so it also matches
        // remote URLs that contain "android.resource".
        val requestOption = RequestOptionsFactory.create(
            RequestOptionsFactory.Spec(
                isLocalResource(imageUri),
                imageTransformations
            )
        ).placeholder(placeHolder)
        // Both caches must be bypassed: skipping only the disk cache would still serve a copy from
        // memory.
        if (disableCache) {
            requestOption.diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
        }

        setImage(
            imageUri,
            httpHeaders,
            imageView,
            requestOption,
            transOptions,
            target,
            loadListener,
            errorDrawable
        )
    }

    fun setBackground(
        view: View,
        imageUri: String,
        imageTransformations: List<BitmapTransformation> = emptyList()
    ) {
        // Returns when either dimension is zero, since the target needs a positive size.
        if (view.height == 0 || view.width == 0) {
            return
        }

        val requestOptions = RequestOptionsFactory.create(
            RequestOptionsFactory.Spec(
                isLocalResource(imageUri),
                imageTransformations
            )
        )

        // Size is captured now. Later layout changes do not resize this load.
        val width = view.width
        val height = view.height
        // Puts the loaded drawable into the view's background
        val target = object : CustomTarget<Drawable>(width, height) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            // Restores whatever placeholder Glide passes, which can be null, so a cleared load may
            // remove the background.
            override fun onLoadCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        }
        runIfContextAvailable(view.context) {
            // No HTTP headers here, so a remote image is requested without them.
            Glide.with(it).loadUri(imageUri).apply(requestOptions).into(target)
        }
    }

    private fun isLocalResource(imageUri: String): Boolean {
        return imageUri.contains("android.resource")
    }

    /**
     * Sets image to image view using provided parameters.
     * The target will NOT be cleared automatically after the resource is loaded.
     *
     * @param imageUri uri of image to download, must be http(s) URL or local.
     * @param imageView imageView where you want image to be downloaded
     * @see setImage
     */
    fun setImageCenterCrop(
        imageUri: String,
        imageView: ImageView
    ) {
        val centerCrop = RequestOptions().centerCrop()
        // Named arguments pick the RequestOptions overload rather than the one taking
        // transformations.
        setImage(imageUri, options = centerCrop, imageView = imageView)
    }

    /**
     * Sets gif image to image view using provided parameters.
     * It does not setup any errorDrawable in case of failure.
     *
     * @param imageUrl url of image to download
     * @param imageView imageView where you want image to be downloaded
     */
    fun setGif(imageUrl: String, imageView: ImageView) {
        // The context is checked, but no error drawable or options are applied.
        runIfContextAvailable(imageView.context) { context ->
            Glide.with(context).asGif().load(imageUrl).into(imageView)
        }
    }

    /**
     * Downloads image from provided uri and stores it in the cache.
     *
     * @param imageUrl url of image to download
     * @param context Android context
     */
    fun preloadFromUrl(imageUrl: String, context: Context) {
        runIfContextAvailable(context) {
            // Uses the passed context rather than the lambda argument. Both refer to the same
            // object.
            Glide.with(context).load(imageUrl).preload()
        }
    }

    /** Create Glide [RequestBuilder]
     * When [uri] is of type "http" or "https", assume it's a remote image
     * and use [RemoteImage] model to add additional HTTP headers for protected content
     */
    private fun RequestManager.loadUri(
        uri: String,
        httpHeaders: List<LazyHttpHeader>? = null
    ): RequestBuilder<Drawable> {
        // Only http and https URIs become RemoteImage. For any other URI, httpHeaders are dropped.
        return if (URLUtil.isHttpUrl(uri) || URLUtil.isHttpsUrl(uri))
            load(RemoteImage.createFromUri(uri, httpHeaders))
        else
            load(uri)
    }
}
