/*
 * Draws an error placeholder: a rounded rectangle in a resource color, with a resource icon
 * centered as the largest square that fits. initWithContext loads both and must run before
 * setBounds or draw, because iconDrawable is lateinit. setBounds recomputes the icon square on
 * every bounds change, and draw paints the background first, then the icon. Alpha and color filter
 * reach only the background paint.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable

class PaladinErrorDrawable(private val radius: Float = 0f) : ErrorDrawable() {
    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }
    private lateinit var iconDrawable: Drawable
    private val backgroundDrawRectF = RectF()

    override fun initWithContext(context: Context) {
        paint.color =
            ContextCompat.getColor(context, R.color.error_drawable_background_color)
        this.iconDrawable =
            ContextCompat.getDrawable(context, R.drawable.error_drawable_background_icon)!!
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Empty bounds skip icon layout and keep the previous icon bounds, so a zero height is
        // never used as a divisor.
        if (bounds.isEmpty) {
            return
        }

        val rectRatio = bounds.width().toFloat() / bounds.height()
        val squareLength: Int
        val leftPad: Int
        val topPad: Int
        // Bounds of 200x100 give ratio 2, a side of 100 and leftPad 50, so the icon goes at
        // (50,0,150,100). A ratio of exactly 1 takes the else branch with both pads 0.
        if (rectRatio > 1) {
            squareLength = bounds.height()
            leftPad = (bounds.width() - squareLength) / 2
            topPad = 0
        } else {
            squareLength = bounds.width()
            leftPad = 0
            topPad = (bounds.height() - squareLength) / 2
        }

        val iconDrawableBounds =
            Rect(
                bounds.left + leftPad,
                bounds.top + topPad,
                bounds.left + leftPad + squareLength,
                bounds.top + topPad + squareLength
            )
        iconDrawable.bounds = iconDrawableBounds
    }

    override fun draw(canvas: Canvas) {
        // The rect is refilled from the current bounds on each draw and reused, so no allocation
        // happens here.
        backgroundDrawRectF.set(bounds)
        canvas.drawRoundRect(backgroundDrawRectF, radius, radius, paint)
        iconDrawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent is reported whatever the alpha, since the rounded corners leave pixels
     * uncovered.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
