package com.sybenia.android.neutron.ds20.ui.table.logo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The logo grid's grid layout (span count and orientation from the grid's XML attributes); a lone
 * last cell spans the row so that the decoration can centre it.
 */
internal class PaladinLogoGridLayoutManager(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    GridLayoutManager(context, attrs, defStyleAttr, 0) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (PaladinLogoGridUtil.shouldDisplayItemOnCenter(itemCount, position, spanCount)) spanCount else 1
        }
    }
}
