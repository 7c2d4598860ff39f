/*
 * Drives a single-spotlight home module: the base ModuleViewModel pages in core models, itemMapper
 * turns each one into an adapter item through the factory, and refreshData also fetches a promo
 * item whose background image URL goes into one LiveData shared by every mapped item. Card taps
 * flow from an item's callback into onCardAction, which reports the click and then emits a details
 * navigation model. The promo subscription is added to the base disposables.
 */
package com.ralleria.android.neutron.module.enhanced.spotlight.single

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.Module
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class SpotlightSingleModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
    itemFilter: (BindableAdapterItem) -> Boolean,
    private val onModuleItemsNotReceived: (Module) -> Unit = {},
    private val onContentNavigationModel: (contentNavigationModel: ContentNavigationModel) -> Unit,
    private val adapterItemFactory: SpotlightSingleModuleItemAdapterItemFactory,
    private val spotlightSingleReporter: SpotlightSingleReporter,
    private val getPromoItemUseCase: GetPromoItemUseCase,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) : ModuleViewModel(
    module,
    binder,
    pagedListRefresher,
    itemFilter = itemFilter,
    onModuleItemsNotReceived = onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
) {
    // Holds an empty string rather than null until a promo arrives, and again when the promo has
    // no background image.
    private val backgroundImageUrl: MutableLiveData<String> = MutableLiveData("")
    override val itemMapper: (List<IndexedCoreModel>) -> List<BindableAdapterItem> = { data ->
        data.map { indexedCoreModel: IndexedCoreModel ->
            adapterItemFactory.create(
                indexedCoreModel.coreModel,
                ::onCardAction,
                backgroundImageUrl
            )
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Runs alongside the base refresh. Results are observed on the main thread because
        // LiveData.value may only be set there. A failed promo request reports the whole module as
        // having no items.
        disposables += getPromoItemUseCase.execute(module.dataSource)
            .observeOnMain()
            .subscribeBy(
                onSuccess = { promoItem ->
                    backgroundImageUrl.value = promoItem.images.firstOrNull {
                        it.imageUsageType == ImageUsageType.BACKGROUND
                    }?.url ?: ""
                },
                onError = { onModuleItemsNotReceived(module) },
            )
    }

    // Records the click first, then asks the host to open details for the card's own core model
    // within this module.
    fun onCardAction(action: SpotlightSingleCardAction) {
        sendOnCardActionReport(action)
        onContentNavigationModel(
            ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel(
                model = action.coreModel,
                module = module
            )
        )
    }

    private fun sendOnCardActionReport(action: SpotlightSingleCardAction) {
        spotlightSingleReporter.onSingleCardActionClicked(action, module)
    }

    // Besides the base check, two spotlight modules match only when their first items carry equal
    // core models. Both items lists must already hold at least one item, because !! and first()
    // throw otherwise.
    override fun hasTheSameContentAs(other: ModuleViewModel): Boolean {
        return super.hasTheSameContentAs(other)
                && other is SpotlightSingleModuleViewModel
                && items.value!!.first().coreModel == other.items.value!!.first().coreModel
    }
}
