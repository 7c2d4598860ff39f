package com.sybenia.shared.android.device

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import androidx.annotation.DimenRes

/**
 * Provides general information about current display.
 * @param context provides Resources to the device configuration
 * @param displaySizeProvider lambda function modifying passed object.
 * Points to the Point which holds the real size.
 * x = width, y = height
 */
class DisplayInfo
constructor(
    context: Context,
    displaySizeProvider: (displaySize: Point) -> Unit = { point ->
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
    }
) {

    private val resources: Resources = context.resources

    /**
     * Display density property
     */
    private val displayDensity: Float = resources.displayMetrics.density

    // The provider fills the point in place. The default uses the real size, which includes system
    // decoration areas such as the navigation bar.
    private val displaySize: Point = Point().apply(displaySizeProvider)
    val displayWidth = displaySize.x
    val displayHeight = displaySize.y
    val displayHeightInDp = dpFromPx(displayHeight)
    /**
     * Converts pixel to density independent pixel
     */
    fun dpFromPx(px: Int) = (px / displayDensity).toInt()

    // Not rounded: 10 dp at density 2.75 gives 27.5 px.
    fun pxFromDp(dp: Float) = dp * displayDensity

    fun pxFromRes(@DimenRes dimenResId: Int) = resources.getDimensionPixelSize(dimenResId)

}
