/*
 * Supplies one tinted ImageView per dot and mirrors each dot's isSelected flag onto its view. The
 * list is replaced as a whole by submitList, while selectItem and deselectItem flip a single flag
 * and rebind only that position.
 */
package com.sybenia.android.neutron.ds20.ui.pagination.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R

class PaladinPaginationAdapter(private val dotColor: ColorStateList?) :
    RecyclerView.Adapter<PaladinPaginationAdapter.DotViewHolder>() {

    private var dots: List<Dot> = listOf()

    override fun getItemCount() = dots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
        return DotViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                parent.resources.getDimension(R.dimen.ds2_pagination_dot_width).toInt(),
                parent.resources.getDimension(R.dimen.ds2_pagination_dot_height).toInt()
            )
            setImageResource(R.drawable.ds2_pagination_dot)

            imageTintList = dotColor
        })
    }

    override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
        return holder.bind(dots[position])
    }

    /**
     * The list is only replaced here, and every dot redrawn. Selection later mutates these Dot
     * objects in place.
     */
    fun submitList(newDots: List<Dot>) {
        dots = newDots
        notifyDataSetChanged()
    }

    /**
     * The index must lie inside the current list or the list access throws. PaladinPagination
     * passes only a checked or previously stored index.
     */
    fun deselectItem(index: Int) {
        dots[index].isSelected = false
        notifyItemChanged(index)
    }

    fun selectItem(index: Int) {
        dots[index].isSelected = true
        notifyItemChanged(index)
    }

    class DotViewHolder(private val dotView: ImageView) : RecyclerView.ViewHolder(dotView) {
        fun bind(dot: Dot) {
            // Copying the flag onto the view's selected state lets the ColorStateList tint pick
            // its selected color.
            dotView.isSelected = dot.isSelected
        }
    }

}
