package com.sybenia.shared.android.ktx

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Lays [view] over the icon of the menu item [itemId], at the icon's place and size. Does nothing
 * when the bar shows no item with that id.
 */
fun BottomNavigationView.overlayIconWithView(view: View, @IdRes itemId: Int) {
    val itemView = findViewById<ViewGroup>(itemId) ?: return
    val icon = itemView.children.firstOrNull { it is ImageView } ?: return
    val iconParams = icon.layoutParams
    val params = if (iconParams is FrameLayout.LayoutParams) {
        FrameLayout.LayoutParams(iconParams)
    } else {
        ViewGroup.LayoutParams(iconParams)
    }
    itemView.addView(view, params)
}
