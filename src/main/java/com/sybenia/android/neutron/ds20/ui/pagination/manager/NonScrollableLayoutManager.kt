package com.sybenia.android.neutron.ds20.ui.pagination.manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The pagination's linear layout manager (set from its layout's `app:layoutManager`): the user
 * cannot scroll the dots until the pagination unblocks it to move them itself.
 */
class NonScrollableLayoutManager(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    private var scrollHorizontallyBlocked = true

    fun setScrollHorizontallyBlocked(blocked: Boolean) {
        scrollHorizontallyBlocked = blocked
    }

    override fun canScrollHorizontally(): Boolean = !scrollHorizontallyBlocked && super.canScrollHorizontally()
}
