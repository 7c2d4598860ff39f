/*
 * Holds one module's on-screen state. refreshData subscribes to a paged list refresher's list
 * stream and then asks the refresher to load or refresh. Received lists are stored in items and
 * exposed, mapped and filtered, as adapter items beside the module's title. Errors and empty lists
 * report the module through onModuleItemsNotReceived.
 */
package com.ralleria.android.neutron.moduleui.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.domain.model.Module
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class ModuleViewModel constructor(
        val module: Module,
        val binder: BindingRecyclerViewBinder<BindableAdapterItem>,
        private val pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
        open val itemMapper: (List<IndexedCoreModel>) -> List<BindableAdapterItem> = moduleViewModel@{ list ->
            list.mapIndexed { index, value -> CoreModelRecyclerViewItem(value, index) }
        },
        private val itemFilter: (BindableAdapterItem) -> Boolean,
        private val onModuleItemsNotReceived: (Module) -> Unit = moduleViewModel@{ },
        val homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler? = null
) {
    protected val disposables = CompositeDisposable()

    // Starts empty, so adapter items are empty until data arrives.
    protected val items: NonNullMutableLiveData<List<IndexedCoreModel>> = mutableLiveData(listOf<IndexedCoreModel>())

    // The filter runs after mapping, so itemFilter sees adapter items, not raw models.
    val moduleItemAdapterItems: LiveData<List<BindableAdapterItem>> = items.map {
        itemMapper(it).filter(itemFilter)
    }

    val title = MutableLiveData<IText>(Text.of(module.title))

    val moduleId: String = module.mgid

    open fun refreshData() {
        disposables += pagedListRefresher
            .observableListNonNull
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    onModuleItemsNotReceived(module)
                    Timber.e(it)
                },
                onNext = {
                    items.value = it
                    if (it.isEmpty()) {
                        // The empty list is already stored, so the view shows no items while the
                        // module is reported.
                        onModuleItemsNotReceived(module)
                    }

                    homeScreenScrollMeasurementDataHandler?.onModuleItemsUpdate(
                        module = module,
                        items = it
                            .filter { indexedCoreModel -> indexedCoreModel.coreModel != null }
                            .map { indexedCoreModel -> indexedCoreModel.coreModel!! }
                    )
                }
            )

        // The bound reference captures the list held when it is created, so isNotEmpty checks that
        // list and not later values.
        disposables += pagedListRefresher.loadOrRefresh(items.value::isNotEmpty, true, {
            Timber.e(it)
            onModuleItemsNotReceived(module)
        })
    }

    // clear cancels subscriptions but leaves the container reusable for another refreshData. After
    // dispose, anything added is disposed at once.
    fun clear() {
        disposables.clear()
    }

    fun dispose() {
        disposables.dispose()
    }

    fun onItemBoundAt(position: Int) {
        // With size 20, position 19 is accessed and position 20 is ignored.
        if (position < pagedListRefresher.size) {
            pagedListRefresher.accessElement(position)
        }
    }

    // Two modules with the same data source count as the same content, even if their titles
    // differ.
    open fun hasTheSameContentAs(other: ModuleViewModel): Boolean = module.dataSource == other.module.dataSource
}
