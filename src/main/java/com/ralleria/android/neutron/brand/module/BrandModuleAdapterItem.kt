/*
 * Wraps one Module as a lifecycle-aware adapter row that binds the brand_module layout through the
 * viewModel variable. Its view model comes from the factory and uses a carousel strategy unless
 * another strategy is passed.
 */
package com.ralleria.android.neutron.brand.module

import androidx.databinding.ObservableBoolean
import com.sybenia.android.neutron.bindableadapter.LifecycleAwareBindableAdapterItem
import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.brand.module.strategy.asCarouselStrategy
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module

/**
 * Equality covers the module, the factory and the strategy only; the view model is declared in the
 * body, so it is left out of equals.
 */
data class BrandModuleAdapterItem(
    val model: Module,
    private val brandModuleViewModelFactory: BrandModuleViewModelFactory,
    val brandModuleStrategy: BrandModuleStrategy = asCarouselStrategy(model)
) : LifecycleAwareBindableAdapterItem {
    /**
     * The view model is built on first access and then reused.
     */
    override val bindableItem: ModuleViewModel by unsafeLazy { brandModuleViewModelFactory.create(model, brandModuleStrategy) }

    override val bindingId: Int = BR.viewModel
    override val layoutId: Int = R.layout.brand_module

    /**
     * Reading bindableItem here forces the lazy view model to be created while the item is being
     * constructed. The flag is the view model's own instance.
     */
    val visible: ObservableBoolean = bindableItem.visible
}
