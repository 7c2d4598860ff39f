/*
 * Runs a brand screen of paged content modules in step with the fragment's lifecycle. On start it
 * subscribes to click actions, fetch errors and the paged list's change payloads, then loads a
 * page. On stop it drops every subscription. Items flow from the paged list through
 * BrandModuleFilter into adapterItems on the main thread, and fetch errors set errorVisible. The
 * dialog's positive button clears the error and loads again. Clicks become navigation events, and
 * each pause reports a page visit.
 */
package com.ralleria.android.neutron.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.throttleFirstSingleLiveEvent
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem
import com.ralleria.android.neutron.brand.module.BrandModuleFilter
import com.ralleria.android.neutron.brand.module.BrandModuleViewTypeHandler
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.main.reporting.reporter.SeeAllClickReporter
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper
import com.ralleria.android.neutron.navigation.ContentNavigationModel
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class BrandViewModel @Inject constructor(
    private val pagedList: PagedList<BrandModuleAdapterItem>,
    fragment: Fragment,
    private val pageTrackingNotifier: PageTrackingNotifier,
    @WithActivity private val reporter: ModuleItemReporter,
    private val brandModulesFetchErrorSubject: PublishSubject<Unit>,
    @WithFragment private val contentClickActionDispatcher: ContentClickActionDispatcher,
    private val navigationModelMapper: ContentItemNavigationModelMapper,
    private val seeAllClickReporter: SeeAllClickReporter,
    private val brandModulesReporter: BrandModulesReporter,
    flavorUiConfig: FlavorUiConfig
) : DefaultLifecycleObserver, DialogViewModel {

    private val _navigationEvent = SingleLiveEvent<ContentNavigationModel>()
    /**
     * Writes go to the private event; observers only see this derived view from
     * throttleFirstSingleLiveEvent.
     */
    val navigationEvent: LiveData<ContentNavigationModel> = _navigationEvent.throttleFirstSingleLiveEvent()

    val binder = BindingRecyclerViewBinder(
        viewTypeHandler = BrandModuleViewTypeHandler(),
        callback = { }
    )

    /**
     * Holds a fraction resource id, not a resolved value; the XL margin is picked only when the
     * flavor enables the superhero carousel.
     */
    val carouselTopMargin = if (flavorUiConfig.carouselSuperheroEnabled) {
        R.fraction.carousel_top_margin_xl
    } else {
        R.fraction.carousel_top_margin
    }

    val adapterItems = mutableLiveData(listOf<BrandModuleAdapterItem>())
    val errorVisible = mutableLiveData(false)
    /**
     * Always the negation of errorVisible, so the item list and the error view are never shown
     * together.
     */
    val itemsVisible: LiveData<Boolean> = errorVisible.map { !it }

    /**
     * Cleared, not disposed, in onStop, so onStart can add fresh subscriptions to the same
     * container.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registering here makes the lifecycle call onStart, onPause and onStop; no streams exist
        // until the first onStart.
        fragment.lifecycle.addObserver(this)
    }

    fun onItemBoundAt(position: Int) {
        // Positions outside the paged list are ignored rather than passed on.
        if (pagedList.indexInBounds(position)) {
            pagedList.accessElement(position)
        }
    }

    override fun onPositiveButtonClicked() {
        errorVisible.value = false
        // Errors on this stream are swallowed; only brandModulesFetchErrorSubject makes the error
        // view visible.
        disposables += pagedList.loadPage()
            .subscribeBy(
                onError = { }
            )
    }

    override fun onStart(owner: LifecycleOwner) {
        // Every subscription is made before loadPage below, because a PublishSubject does not
        // replay, and earlier errors or clicks would be lost.
        setupClickContentStream()

        disposables += brandModulesFetchErrorSubject.subscribe { errorVisible.value = true }
        errorVisible.value = false

        // The filter and its observable both go into disposables, so onStop tears down both.
        BrandModuleFilter.create(pagedList.observableChangePayload, owner.lifecycle).let {
            disposables += it
            // Filtering runs on the computation scheduler, and results switch to the main thread
            // because setting a LiveData value needs it.
            disposables += it.observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onNext = { items ->
                        brandModulesReporter.onModulesFetched(items.map { it.model })
                        adapterItems.value = items
                    }
                )
        }

        disposables += pagedList.loadPage()
            .subscribeBy(
                onError = { }
            )
    }

    override fun onPause(owner: LifecycleOwner) {
        notifyPageVisited()
    }

    override fun onStop(owner: LifecycleOwner) {
        disposables.clear()
    }

    private fun setupClickContentStream() {
        disposables += contentClickActionDispatcher.clickAction.subscribe { clickAction ->
            when (clickAction) {
                is ContentClickAction.ClickContentItem -> onClickContentItem(clickAction)
                is ContentClickAction.ClickSeeAll -> onClickSeeAll(clickAction)
            }
        }
    }

    private fun onClickContentItem(clickAction: ContentClickAction.ClickContentItem) {
        // Clicks on items without a core model do nothing; a selection is reported even when the
        // mapper returns no navigation model, but navigation is emitted only for a non-null one.
        clickAction.indexedCoreModel.coreModel?.let { coreItem ->
            val navigationModel =
                navigationModelMapper.buildContentItemNavigationModel(
                    coreItem,
                    clickAction.isPlayable,
                    clickAction.module
                )
            reporter.onItemSelected(clickAction.module, coreItem, clickAction.positionInfo)
            navigationModel?.let { _navigationEvent.value = it }
        }
    }

    private fun onClickSeeAll(clickAction: ContentClickAction.ClickSeeAll) {
        // Unlike item clicks, see-all clicks always report and always emit a navigation event.
        seeAllClickReporter.onSeeAllClick(clickAction.module, clickAction.modulePosition)
        _navigationEvent.value = navigationModelMapper.buildSeeAllNavigationModel(clickAction.module)
    }

    private fun notifyPageVisited() {
        // Sends a new HomePageInfo on every pause, so each return to the screen counts as another
        // visit.
        pageTrackingNotifier.notifyPageVisited(HomePageInfo())
    }
}
