package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** Makes the layout manager of a data-bound list. */
interface LayoutManagerProvider {
    fun provide(context: Context): RecyclerView.LayoutManager
}
