package com.ralleria.android.neutron.moduleui.seeall

import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.ui.BaseNeutronFragment

/**
 * A see-all screen: the grid layout of its items and the decorator of its list.
 */
abstract class BaseSeeAllFragment : BaseNeutronFragment() {

    abstract fun getLayoutManager(): RecyclerView.LayoutManager

    abstract var seeAllListDecorator: SeeAllListDecorator
}
