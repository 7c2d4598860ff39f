package com.ralleria.android.neutron.commons.utils

import android.content.Context
import com.bumptech.glide.Glide
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Loads an image into the image cache ahead of the screen that shows it. */
class PrefetchImageUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    fun execute(imageUrl: String) {
        Glide.with(context).load(imageUrl).preload()
    }
}
