/*
 * Steers D-pad focus across the details screen. requestChildFocus records the focused descendant,
 * and dispatchKeyEvent uses it as the origin of a focusSearch in the pressed direction. Special
 * targets are redirected: a tab goes to the selected tab, a filter option to the selected filter
 * child, and a pager page's RecyclerView to its first child. Other targets, and targets whose
 * parent already holds focus, go through normal dispatch.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter
import com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs
import com.sybenia.shared.android.ktx.children
import com.sybenia.shared.android.ktx.parentView

class EnhancedDetailsFocusWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var focusedView: View? = null

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val navigation = when (event?.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> FOCUS_DOWN
            KeyEvent.KEYCODE_DPAD_LEFT -> FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> FOCUS_RIGHT
            else -> null
        }
        // Only key-down of the four arrow keys is intercepted; key-up and all other keys pass
        // straight to normal dispatch.
        return if (event?.action == KeyEvent.ACTION_DOWN && navigation != null) {
            val targetFocusView = focusSearch(focusedView, navigation)
            if (targetFocusView != null) {
                // When focus is already inside the target's parent group, the default focus
                // movement within that group is kept.
                val focusIsInChild = targetFocusView.parentView?.hasFocus() == true
                when {
                    focusIsInChild -> super.dispatchKeyEvent(event)
                    targetFocusView is TabLayout.TabView -> requestFocusOnSelectedTab(targetFocusView)
                    targetFocusView.parent is PaladinFilter -> requestFocusOnSelectedFilter(targetFocusView.parent as PaladinFilter)
                    targetFocusView is RecyclerView && targetFocusView.parent is ViewPager2 -> requestFocusOnPage(
                        targetFocusView,
                        navigation
                    )
                    else -> super.dispatchKeyEvent(event)
                }
            } else {
                // With no focusable view in that direction the key is reported as handled, so
                // focus stays where it is.
                true
            }
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        focusedView = focused
        super.requestChildFocus(child, focused)
    }

    private fun requestFocusOnSelectedTab(targetFocusView: TabLayout.TabView): Boolean {
        // The tab's grandparent is expected to be PaladinTabs; if it isn't, nothing gains focus
        // but the key still counts as handled.
        val tabs = targetFocusView.parent.parent as? PaladinTabs
        tabs?.requestFocusOnSelectedTab()

        return true
    }

    private fun requestFocusOnSelectedFilter(filter: PaladinFilter): Boolean {
        // Falls back to the first child when none is selected; this expects at least one child,
        // since first() throws on an empty filter.
        filter.children.firstOrNull { it.isSelected }?.requestFocus() ?: filter.children.first().requestFocus()
        return true
    }

    private fun requestFocusOnPage(targetFocusView: RecyclerView, navigation: Int): Boolean {
        // The direction is passed on so the page's first child can pick its own focus target.
        targetFocusView.children.firstOrNull()?.requestFocus(navigation)
        return true
    }
}
