package com.ralleria.android.neutron.details

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/** The drawables of the details screen that its layouts bind. */
class DetailsDrawables @Inject constructor(@ActivityContext context: Context) {

    /** Drawn over the key image: clear at its top, the screen's background at its bottom, where the title follows. */
    val headerOverlay: Drawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.TRANSPARENT, ContextCompat.getColor(context, com.ralleria.android.neutron.commons.R.color.colorUI01))
    )
}
