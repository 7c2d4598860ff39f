/*
 * Binds track items to rows that show a name and a check mark, and makes them a single-choice
 * list. A click marks only the clicked item as selected and rebinds every row, and the selected
 * row requests focus when it is bound. updateList swaps the backing list without notifying, so
 * callers must trigger a rebind themselves, as the popup presenter does after each update.
 */
package com.quadafen.android.player.controls.tracks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.android.player.controls.R

class TrackItemsAdapter(private var trackItems: MutableList<TrackItem>) :
    RecyclerView.Adapter<TrackItemsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes row creation fail at once if the row layout lacks either view.
         */
        val trackName: TextView = view.findViewById<TextView>(R.id.track_name)!!
        val checkView: View = view.findViewById<View>(R.id.track_item_row_check)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.track_item_row, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return trackItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = trackItems[position]

        holder.trackName.text = item.text
        holder.trackName.isSelected = item.isSelected
        holder.checkView.isSelected = item.isSelected
        holder.itemView.contentDescription = item.text

        holder.itemView.setOnClickListener {
            updateSelection(item)
        }

        // Keeps the name highlighted while the row has focus or its item is selected, so focus
        // leaving the selected row does not clear its mark.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            holder.trackName.isSelected = hasFocus || item.isSelected
        }

        if (item.isSelected) {
            holder.itemView.requestFocus()
        }
    }

    private fun updateSelection(trackItem: TrackItem) {
        // Selection is decided by ==, so every item equal to the clicked one ends up selected.
        trackItems.forEach {
            it.isSelected = trackItem == it
        }
        notifyDataSetChanged()
    }

    fun updateList(trackItems: MutableList<TrackItem>) {
        this.trackItems = trackItems
    }
}
