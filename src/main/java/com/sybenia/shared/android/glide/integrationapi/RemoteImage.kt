/*
 * Wraps an image URL and an optional header list as a Glide URL whose headers Glide reads when it
 * loads the image.
 */
package com.sybenia.shared.android.glide.integrationapi

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.ralleria.android.retrofit.httpheader.LazyHttpHeader

/** An image over http(s), loaded with the given headers. */
class RemoteImage private constructor(url: String, headers: LazyHeaders) : GlideUrl(url, headers) {
    companion object {
        fun createFromUri(uri: String, httpHeaders: List<LazyHttpHeader>?): RemoteImage =
            RemoteImage(
                uri,
                LazyHeaders.Builder().apply {
                    // A null list adds no header; each header's value is read only when Glide asks
                    // for the headers, not while building them.
                    httpHeaders.orEmpty().forEach { header -> addHeader(header.name) { header.value } }
                }.build()
            )
    }
}
