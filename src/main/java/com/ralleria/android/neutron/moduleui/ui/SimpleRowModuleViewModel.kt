package com.ralleria.android.neutron.moduleui.ui

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.databinding.IntBindingConsumer
import com.sybenia.shared.android.ktx.parentViewGroup

/**
 * Equals the position RecyclerView returns for a view it does not hold.
 */
private const val RES_UNUSED = -1

@BindingAdapter("onSeeAllClicked")
fun View.onClickIndexedAdapter(onClick: IntBindingConsumer) =
    setOnClickListener {
        val index = findParentRecyclerView(this)?.getChildAdapterPosition(parentViewGroup!!) ?: RES_UNUSED
        if (index != RES_UNUSED) {
            onClick(index)
        }
    }

/**
 * Walks up the parents until it reaches a RecyclerView, and returns null at the root.
 */
private fun findParentRecyclerView(view: View?): RecyclerView? {
    return view?.parentViewGroup?.let {
        if (it is RecyclerView) {
            it
        } else {
            findParentRecyclerView(it)
        }
    }
}
