/*
 * Sizes the nested list inside each module row as soon as its view holder is created. onCreated
 * finds the RecyclerView with id recycler_view and picks a ModuleSize from the holder's view type.
 * It then sets the list's height from that size's width fraction, aspect ratio, top margin and
 * meta height, and sets how many items the horizontal layout manager prefetches on first layout.
 * Spotlight and featured layout ids map to fixed standard sizes, and every other view type goes
 * through ModuleSize.fromViewType.
 */
package com.ralleria.android.neutron.module

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewItemViewHolder
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.ktx.getFractionOfScreenWidth
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.module.strategy.ModuleSize
import com.ralleria.android.neutron.module.strategy.StandardModuleSizeDefinition
import kotlin.math.ceil

class ModuleRecyclerViewAdapter constructor(builder: BindingRecyclerViewAdapter.Builder<HomeModuleAdapterItem>) : BindingRecyclerViewAdapter<HomeModuleAdapterItem>(builder) {
    override fun onCreated(viewHolder: BindingRecyclerViewItemViewHolder<*, HomeModuleAdapterItem>) {
        // The item layout must contain a view with id recycler_view that is a RecyclerView,
        // otherwise this cast throws.
        val recyclerView: RecyclerView = viewHolder.itemView.findViewById<View>(R.id.recycler_view) as RecyclerView
        val resources: Resources = recyclerView.resources
        val sizeDefinition: ModuleSize = viewHolder.sizeDefinition()

        val widthPercentCalculated = sizeDefinition.selectWidthPercent(resources)
        val metaHeightCalculated: Int = sizeDefinition.selectMetaHeight(resources)
        // The safe call means the height is left alone when the view has no layout params yet.
        recyclerView.layoutParams?.apply {
            height = calculateHeight(sizeDefinition, resources, widthPercentCalculated, metaHeightCalculated)
        }

        recyclerView.updatePrefetchItemsCount(widthPercentCalculated)
    }

    private fun BindingRecyclerViewItemViewHolder<*, *>.sizeDefinition(): ModuleSize {
        return when (viewType) {
            R.layout.home_module_spotlight_single -> StandardModuleSizeDefinition.SpSingle.toModuleSize()
            R.layout.home_module_enhanced_featured -> StandardModuleSizeDefinition.XL.toModuleSize()
            R.layout.home_module_spotlight_multiple -> StandardModuleSizeDefinition.M.toModuleSize()
            else -> ModuleSize.fromViewType(viewType)
        }
    }

    private fun calculateHeight(sizeDefinition: ModuleSize, resources: Resources, widthPercent: Float, metaHeight: Int): Int {
        // This compares resource ids, not text, so a size whose ratio is the no_aspect_ratio
        // resource wraps its content instead of getting a computed height.
        if (sizeDefinition.aspectRatio == R.string.no_aspect_ratio) {
            return ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            val aspectRatioStr = resources.getString(sizeDefinition.aspectRatio)
            val aspectRatio = convertStringAspectRatioToNumber(aspectRatioStr)
            // Take the scaled screen width from fractionOfScreenWidth and divide it by the ratio;
            // for "16:9" the divisor is about 1.78, so 432 becomes 243 after toInt truncates. The
            // top margin, also a screen-width fraction, and metaHeight are then added.
            return (resources.fractionOfScreenWidth(widthPercent) / aspectRatio).toInt() +
                resources.getFractionOfScreenWidth(sizeDefinition.metaMarginTopPercent) + metaHeight
        }
    }

    /**
     * The string must be "width:height" with numeric parts. Input without a colon throws an index
     * error, and non-numeric parts throw NumberFormatException.
     */
    private fun convertStringAspectRatioToNumber(aspectRatio: String): Double {
        val arr = aspectRatio.split(":")
        return arr[0].toDouble() / arr[1].toDouble()
    }

    private fun RecyclerView.updatePrefetchItemsCount(widthPercentCalculated: Float) {
        val layoutManager = layoutManager as LinearLayoutManager
        // This throws IllegalArgumentException unless the list scrolls horizontally. The cast
        // above throws if the layout manager is not a LinearLayoutManager.
        require(layoutManager.orientation == LinearLayoutManager.HORIZONTAL)
        // The value is the number of items that fit across one screen, rounded up. For example, a
        // width fraction of 0.4 gives 1/0.4 = 2.5, which becomes 3.
        layoutManager.initialPrefetchItemCount = ceil(1 / widthPercentCalculated).toInt()
    }
}
