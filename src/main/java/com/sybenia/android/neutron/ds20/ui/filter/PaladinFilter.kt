package com.sybenia.android.neutron.ds20.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener
import com.sybenia.shared.android.util.text.IText

/**
 * A row of filters (a series' seasons, for one): one of them is selected, and a click on one tells
 * its position to the filter click listener.
 */
class PaladinFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var onFilterClickListener: OnItemClickListener? = null
    private var selectedIndex: Int? = null

    fun setOnFilterClickListener(listener: OnItemClickListener?) {
        onFilterClickListener = listener
    }

    /** One filter per title, in order, each a [R.layout.paladin_filter]; none when [titles] is null. */
    fun setFilters(titles: List<IText>?) {
        removeAllViews()
        titles.orEmpty().forEachIndexed { position, title ->
            addView((LayoutInflater.from(context).inflate(R.layout.paladin_filter, this, false) as TextView).apply {
                text = title.get(resources)
                isClickable = true
                setOnClickListener { onFilterClickListener?.onItemClick(position) }
            })
        }
        setFiltersSelected(selectedIndex)
    }

    /** Marks the filter at [index] as the selected one. */
    fun setFiltersSelected(index: Int?) {
        selectedIndex = index
        for (position in 0 until childCount) {
            getChildAt(position).isSelected = position == index
        }
    }
}
