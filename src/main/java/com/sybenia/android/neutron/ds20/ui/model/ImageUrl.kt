package com.sybenia.android.neutron.ds20.ui.model

/**
 * Provides an image url, optionally with a gradient.
 */
interface ImageUrl {
    /**
     * With the defaults, the image is requested without a gradient or offset.
     */
    fun get(gradient: Boolean = false, gradientOffset: Float? = null): String
}
