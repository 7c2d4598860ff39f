/*
 * Shows a module's items in a grid. The layout manager is built from the fragment's context, with
 * a column count read from resources, and Hilt injects the list decorator.
 */
package com.ralleria.android.neutron.moduleui.seeall

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.getInteger
import com.sybenia.shared.android.recyclerview.layoutmanager.PreloadGridLayoutManager
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.moduleui.R
import com.quadafen.playplex.domain.model.Module
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseSeeAllFragment::class)
open class SeeAllFragment : Hilt_SeeAllFragment(){

    /**
     * requireContext throws if the fragment is not attached. The grid_column_count integer
     * resource sets the number of columns.
     */
    final override fun getLayoutManager(): RecyclerView.LayoutManager {
        return requireContext().let {
            PreloadGridLayoutManager(it, it.getInteger(R.integer.grid_column_count))
        }
    }

    @Inject
    final override lateinit var seeAllListDecorator: SeeAllListDecorator

    /**
     * The companion passes the constructor reference to FragmentCreator, typed on Module.
     */
    companion object : FragmentCreator<Module>(::SeeAllFragment)
}
