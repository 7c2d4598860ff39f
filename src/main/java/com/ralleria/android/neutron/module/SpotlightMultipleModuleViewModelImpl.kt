/*
 * Backs a spotlight module that shows several items over a promo's hero image. Paged items flow
 * through the base class and are turned into adapter items by itemMapper. refreshData also fetches
 * the module's promo and stores it in parentPromo. Description, background image, image height and
 * view-more visibility are all derived from that promo. onViewMoreClicked does nothing until a
 * promo with a usable editorial item has been loaded.
 */
package com.ralleria.android.neutron.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.module.items.ModuleItemFactory
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.module.strategy.SpotlightModuleSize
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class SpotlightMultipleModuleViewModelImpl(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    val recycledViewPool: RecyclerView.RecycledViewPool?,
    pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
    itemFilter: (BindableAdapterItem) -> Boolean,
    val onModuleItemsNotReceived: (Module) -> Unit = {},
    val onNavigationAction: (ContentClickAction) -> Unit,
    moduleItemFactory: ModuleItemFactory,
    moduleStrategy: ModuleStrategy,
    moduleSize: SpotlightModuleSize,
    private val getPromoItemUseCase: GetPromoItemUseCase,
    private val onContentNavigationModel: (ContentNavigationModel) -> Unit,
    private val spotlightMultipleReporter: SpotlightMultipleReporter,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) : ModuleViewModel(
    module = module,
    binder = binder,
    pagedListRefresher = pagedListRefresher,
    itemFilter = itemFilter,
    onModuleItemsNotReceived = onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
),
    SpotlightMultipleModuleViewModel {

    // Single source for every promo-derived value; set on the main thread by refreshData, and
    // empty until the first fetch succeeds.
    private val parentPromo = MutableLiveData<Promo>()

    // Produces exactly one adapter item per input, in input order, each wired to this module, the
    // strategy and the navigation callback.
    override val itemMapper: (List<IndexedCoreModel>) -> List<BindableAdapterItem> = { collection ->
        collection.map { item ->
            val coreModel = item.coreModel
            moduleItemFactory.createAdapterItem(coreModel, module, moduleStrategy, onNavigationAction)
        }
    }

    // A promo without a description yields null rather than empty text.
    override val description = parentPromo.map { promo ->
        promo?.description?.let { desc -> Text.of(desc) }
    }

    // Picks the first image tagged HERO; if there are no images or none is HERO, the URL is null.
    override val backgroundImageUrl = parentPromo.map { promo ->
        promo?.images?.firstOrNull { image -> image.imageUsageType == ImageUsageType.HERO }?.url
    }

    // The default height is the starting value, so layout has a height before any promo arrives;
    // afterwards moduleSize sizes it from the URL, which may be null.
    override val imageHeight = backgroundImageUrl.map { imageUrl ->
        moduleSize.getBackgroundImageHeight(imageUrl)
    }.startWith(moduleSize.getDefaultBackgroundImageHeight())

    // Built once from the module's title and description, joined by a space; promo updates do not
    // change it.
    override val contentDescription = MutableLiveData(Text.of("${module.title} ${module.description}"))

    override val viewMoreVisible = parentPromo.map { promo ->
        displayViewMore(promo)
    }

    override fun refreshData() {
        super.refreshData()
        // Each refresh adds another subscription. Results are observed on main, which setting
        // LiveData.value requires. A failed promo fetch is reported as the module receiving no
        // items.
        disposables += getPromoItemUseCase.execute(module.dataSource)
            .observeOnMain()
            .subscribeBy(
                onError = {
                    onModuleItemsNotReceived(module)
                },
                onSuccess = { promo ->
                    parentPromo.value = promo
                }
            )
    }

    override fun onViewMoreClicked(positionInfo: PositionInfo, buttonText: String) {
        val editorialItemsPromo = parentPromo.value?.editorialItemsPromo
        // Both checks matter: a missing promo or item gives null, and CoreModel.EMPTY is treated
        // as no item.
        if (editorialItemsPromo != null && editorialItemsPromo != CoreModel.EMPTY) {
            // Reporting happens before navigation, with the same editorial item.
            spotlightMultipleReporter.onMultipleCardActionClicked(
                positionInfo,
                buttonText,
                editorialItemsPromo,
                module
            )
            val contentNavigationModel =
                ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel(
                    editorialItemsPromo,
                    module
                )
            onContentNavigationModel(contentNavigationModel)
        }
    }

    private fun displayViewMore(promo: Promo): Boolean {
        // Adds a template check that onViewMoreClicked lacks. A valid editorial item on any
        // template other than SPOTLIGHT_MULTIPLE_COLLECTION gives false, so the button stays
        // hidden.
        return promo.editorialItemsPromo != null && promo.editorialItemsPromo != CoreModel.EMPTY && module.templateType == TemplateType.SPOTLIGHT_MULTIPLE_COLLECTION
    }
}
