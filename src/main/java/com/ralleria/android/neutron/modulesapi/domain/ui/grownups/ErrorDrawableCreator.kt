package com.ralleria.android.neutron.modulesapi.domain.ui.grownups

import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable

/** Makes the drawable that an image shows when it fails to load; one for each image view. */
fun interface ErrorDrawableCreator {
    fun create(): ErrorDrawable
}
