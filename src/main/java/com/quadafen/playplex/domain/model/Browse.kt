/*
 * Holds a browse page's title, layout and list of categories, and turns it into an Android Parcel
 * and back. writeToParcel writes the title, the layout's enum name, the category count and then
 * each category in turn. The CREATOR reads the same fields in the same order, so any change must
 * be made on both sides together.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Страница `browse`: заголовок, раскладка и категории
 */
data class Browse(
    val title: String = "",
    /**
     * Формат отображения групп
     */
    val layout: BrowseLayout = BrowseLayout.SINGLE,
    /**
     * Набор представляемых групп (или категорий, или rail)
     */
    val categories: List<BrowseCategory> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Browse> =
            object : Parcelable.Creator<Browse> {
                override fun createFromParcel(parcel: Parcel): Browse {
                    val title = parcel.readString()!!
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // BrowseLayout constant, for example after a constant is renamed.
                    val fromName = BrowseLayout.valueOf(parcel.readString()!!)
                    val categories = mutableListOf<BrowseCategory>()
                    for (i in 0 until parcel.readInt()) {
                        categories.add(BrowseCategory.CREATOR.createFromParcel(parcel))
                    }
                    return Browse(title, fromName, categories)
                }

                override fun newArray(size: Int): Array<Browse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(layout.name)
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
    }
}
