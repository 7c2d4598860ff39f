package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the rows of the browse list in its linear (multi) layout: [marginTop] above the first, [margin] above each other. */
class BrowseLinearItemDecorator(
    private val marginTop: Int,
    private val margin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) marginTop else margin
    }
}
