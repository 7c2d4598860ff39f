@file:JvmName("RecyclerViewBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("fixedSize")
fun RecyclerView._fixedSize(fixedSize: Boolean) = setHasFixedSize(fixedSize)

@BindingAdapter("itemAnimator")
fun RecyclerView._setItemAnimator(itemAnimator: RecyclerView.ItemAnimator?) {
    this.itemAnimator = itemAnimator
}

@BindingAdapter("recycledViewPool")
fun RecyclerView._setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) = setRecycledViewPool(pool)

/** Sets the span count of the grid layout manager, if the list has one. */
@BindingAdapter("spanCount")
fun RecyclerView._setSpanCount(spanCount: Int?) {
    if (spanCount != null) (layoutManager as? GridLayoutManager)?.spanCount = spanCount
}
