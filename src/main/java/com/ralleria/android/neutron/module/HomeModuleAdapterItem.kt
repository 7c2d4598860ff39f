/*
 * Wraps each home-screen module view model in an adapter item that tells the binding adapter which
 * layout to inflate, which binding variable receives the view model, and which view type to use.
 * Each subclass hands its view model to the sealed parent, which exposes it as bindableItem. The
 * two row items take their view type from a ModuleStrategy. The featured and spotlight items reuse
 * their layout id as the view type, and ModuleRecyclerViewAdapter matches on those ids when it
 * sizes a module.
 */
package com.ralleria.android.neutron.module

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel

sealed class HomeModuleAdapterItem(override val bindableItem: ModuleViewModel) : BindableAdapterItem {
    /**
     * ModuleRecyclerViewAdapter reads this value back from the view holder to choose a ModuleSize.
     */
    abstract val viewType: Int

    class SimpleRowModuleAdapterItem(
        val viewModel: SimpleRowModuleViewModel,
        val strategy: ModuleStrategy
    ) : HomeModuleAdapterItem(viewModel) {

        @LayoutRes
        override val layoutId: Int = R.layout.home_module

        override val bindingId: Int = BR.viewModel

        /**
         * The view type depends on the strategy, not the layout, so simple rows that share
         * home_module are told apart by strategy. The adapter does not match these values directly
         * and passes them to ModuleSize.fromViewType.
         */
        override val viewType = strategy.toViewType()
    }

    class EnhancedRowModuleAdapterItem(
        val viewModel: MobileEnhancedModuleViewModel,
        val strategy: ModuleStrategy
    ) : HomeModuleAdapterItem(viewModel) {
        @LayoutRes
        override val layoutId: Int = R.layout.enhanced_home_module

        override val bindingId: Int = BR.viewModel

        /**
         * This works like the simple row, and its value also reaches ModuleSize.fromViewType in
         * the adapter.
         */
        override val viewType = strategy.toViewType()
    }

    class EnhancedFeaturedModuleAdapterItem(
        val viewModel: EnhancedFeaturedModuleViewModel
    ) : HomeModuleAdapterItem(viewModel) {
        @LayoutRes
        override val layoutId = R.layout.home_module_enhanced_featured

        override val bindingId: Int = BR.viewModel

        /**
         * The layout id doubles as the view type, and the adapter maps
         * R.layout.home_module_enhanced_featured to the XL size. Changing this value without
         * changing that branch drops the item into the fromViewType fallback.
         */
        override val viewType = layoutId
    }

    class SpotlightMultipleModuleAdapterItem(
        val viewModel: SpotlightMultipleModuleViewModelImpl
    ) : HomeModuleAdapterItem(viewModel) {
        @LayoutRes
        override val layoutId = R.layout.home_module_spotlight_multiple

        override val bindingId: Int = BR.viewModel

        /**
         * This matches the adapter's home_module_spotlight_multiple branch, which picks size M.
         */
        override val viewType = layoutId
    }

    class SpotlightSingleModuleAdapterItem(
        val viewModel: SpotlightSingleModuleViewModel
    ) : HomeModuleAdapterItem(viewModel) {
        @LayoutRes
        override val layoutId = R.layout.home_module_spotlight_single

        override val bindingId: Int = BR.viewModel

        /**
         * This matches the adapter's home_module_spotlight_single branch, which picks size
         * SpSingle.
         */
        override val viewType = layoutId
    }
}
