package com.sybenia.android.neutron.ds20.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.shapes.Shape
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.sybenia.android.neutron.ds20.ui.R

/** The design system's drop shadows: offset and blur of each. */
enum class ShadowType(@DimenRes val offsetX: Int, @DimenRes val offsetY: Int, @DimenRes val blur: Int) {
    SHADOW_01(R.dimen.shadow_01_x, R.dimen.shadow_01_y, R.dimen.shadow_01_b),
}

/** Draws a [type] shadow of [shape] under a view, onto its parent's canvas. */
class ShadowDrawableHelper(private val shape: Shape, type: ShadowType, context: Context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val resources = context.resources
        color = ContextCompat.getColor(context, R.color.shadow)
        setShadowLayer(
            resources.getDimension(type.blur),
            resources.getDimension(type.offsetX),
            resources.getDimension(type.offsetY),
            ContextCompat.getColor(context, R.color.shadow)
        )
    }

    /** Draws the shadow at the view's place in its parent; a hidden view casts none. */
    fun drawShadowForView(view: View, canvas: Canvas) {
        if (view.visibility != View.VISIBLE) return
        shape.resize(view.width.toFloat(), view.height.toFloat())
        val saved = canvas.save()
        canvas.translate(view.left + view.translationX, view.top + view.translationY)
        shape.draw(canvas, paint)
        canvas.restoreToCount(saved)
    }
}
