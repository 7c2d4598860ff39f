package com.sybenia.android.neutron.ds20.ui.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.shared.android.util.text.IText

/**
 * It can be expanded.
 * Here, we do not define a specific view. The implementation is left to the developer,
 * but here are specified useful constants and methods that should be used standardized.
 */
abstract class PaladinSideNavItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val EXPAND_ANIMATION_DURATION_MS = 200L
        const val SHRINK_ANIMATION_DURATION_MS = 100L
    }

    /**
     * The item is one focus target: it takes focus itself, in touch mode too, and its child views
     * never receive focus.
     */
    init {
        isFocusable = true
        isFocusableInTouchMode = true
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    abstract fun setImageResource(@DrawableRes resId: Int)

    abstract fun setTitle(title: String)

    abstract fun expand()

    abstract fun shrink()

    /**
     * A null title leaves the current title unchanged. Otherwise the IText is resolved against
     * this view's resources first.
     */
    fun setTitle(title: IText?) {
        title?.let { setTitle(it.get(context.resources).toString()) }
    }
}
