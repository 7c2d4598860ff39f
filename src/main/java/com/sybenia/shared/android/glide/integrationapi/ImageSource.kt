package com.sybenia.shared.android.glide.integrationapi

import androidx.annotation.DrawableRes

/** An image to show: the [remote] URL when there is one, else the [local] drawable resource. */
class ImageSource private constructor(val remote: String?, @DrawableRes val local: Int) {
    class Builder {
        private var remote: String? = null
        private var local: Int = 0

        fun remote(url: String?) = apply { remote = url }

        fun local(@DrawableRes drawableRes: Int) = apply { local = drawableRes }

        fun build() = ImageSource(remote, local)
    }
}
