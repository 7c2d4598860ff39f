/*
 * Renders the picker list from a list of items whose type picks the row layout. The layout
 * resource id doubles as the view type, so onCreateViewHolder inflates whatever getItemViewType
 * returned. Rows keep no state beyond their views, and every bind rewrites the text, selection and
 * click listener of a profile row.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.account.profiles.picker.ProfilesPickerItem
import com.sybenia.android.neutron.profiles.ui.R

/** The picker's rows: a profile (its initial and name) per profile item, and the add-profile row. */
internal class ProfilesPickerAdapter : RecyclerView.Adapter<ProfilesPickerAdapter.RowHolder>() {

    /**
     * Replacing the list redraws every row, since no diffing is done.
     */
    var items: List<ProfilesPickerItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    /**
     * Returning the layout id as the view type gives each item kind its own pool of recycled rows.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ProfilesPickerItem.Profile -> R.layout.profiles_profile_item
        is ProfilesPickerItem.AddProfile -> R.layout.profiles_profile_add_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is ProfilesPickerItem.Profile -> {
                val name = item.name.get(view.resources)
                // The avatar shows the name's first character upper-cased; an empty name leaves it
                // blank.
                view.requireViewById<TextView>(R.id.profile_item_avatar).text = name.take(1).toString().uppercase()
                view.requireViewById<TextView>(R.id.profile_item_profile_name).text = name
                view.contentDescription = item.contentDescription.get(view.resources)
                view.isSelected = item.isCurrent
                view.setOnClickListener { item.onClicked() }
            }
            is ProfilesPickerItem.AddProfile -> view.setOnClickListener { item.onClicked() }
        }
    }
}
