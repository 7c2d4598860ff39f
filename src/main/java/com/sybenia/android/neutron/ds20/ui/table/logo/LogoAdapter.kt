/*
 * Shows a list of Logo items in a RecyclerView, inflating each cell from the given layout, whose
 * root must be an ImageButton because of the cast. setLogos swaps in a whole new list and rebinds
 * every cell, and each cell passes its position to the click callback.
 */
package com.sybenia.android.neutron.ds20.ui.table.logo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.model.table.Logo
import com.sybenia.shared.android.databinding.adapters._bindImageUrl

internal class LogoAdapter(
    @LayoutRes private val itemLayoutResId: Int,
    private val onLogoSelected: (Int) -> Unit
) : RecyclerView.Adapter<LogoAdapter.ViewHolder>() {

    private var logos = emptyList<Logo>()

    override fun getItemCount(): Int = logos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(itemLayoutResId, parent, false) as ImageButton
        return ViewHolder(view, onLogoSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        logos[position].let(holder::bind)
    }

    fun setLogos(logos: List<Logo>) {
        this.logos = logos
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val logoView: ImageButton,
        private val onLogoSelected: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(logoView) {

        fun bind(logo: Logo) {
            // The position is read when the click happens, not when the cell is bound, so a reused
            // holder reports its current index.
            logoView.setOnClickListener { onLogoSelected(adapterPosition) }
            // The logo name becomes the button's spoken label for screen readers.
            logoView.contentDescription = logo.name
            logoView._bindImageUrl(url = logo.url)
        }
    }
}
