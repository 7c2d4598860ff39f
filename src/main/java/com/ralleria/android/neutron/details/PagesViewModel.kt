/*
 * Backs a details screen whose content is split into pages, built once from the model stored in
 * saved state. The init block sets the model's identifying fields on the page reporter. It then
 * pairs each selected page with the latest search state. Each pair is reported, then the search
 * state is reset and a page visit is recorded. Tab clicks update the content context and nav id
 * before reporting the tab. onCleared releases the subscription, resets the season selector state
 * and clears every page item.
 */
package com.ralleria.android.neutron.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.kotlin.properties.disposable
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.details.containerDetailTargetEntityEden
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.main.model.isEvent
import com.quadafen.playplex.main.model.isKidContent
import com.quadafen.playplex.main.model.isSpecials
import com.quadafen.playplex.main.model.hasSeasons
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.TitleBasedPageInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PagesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    pagesProvider: PagesProvider,
    private val seasonSelectorSharedState: SeasonSelectorSharedState.Publisher,
    private val searchSharedStatePublisher: SearchSharedState.Publisher,
    private val searchReportMapper: ConvertedSearchReportMapper?,
    private val detailsPageReporter: DetailsPageReporter,
    private val detailsReporter: DetailsReporter,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val appContentContext: AppContentContextUpdater,
    private val navIdParamUpdater: NavIdParamUpdater,
) : ViewModel() {
    /**
     * The model and every value derived from it are read once, so they stay fixed for the life of
     * this view model.
     */
    private val coreModel = (savedStateHandle.get<DetailsArguments>()).model
    private val mgid = coreModel.mgid
    private val title = coreModel.toHomeModel().title
    val binder = BindingRecyclerViewBinder<BindableAdapterItem>()

    val pages = pagesProvider.pages(coreModel)

    val pagesVisible: Boolean = pages.isNotEmpty()
    /**
     * Two or more pages always show tabs. A single page still shows tabs when the model is an
     * event that is not specials, for example a one-page event.
     */
    val tabsVisible: Boolean = pages.size > 1 || (coreModel.isEvent && !coreModel.isSpecials)

    private val pageSelectedSubject: BehaviorSubject<Page> = BehaviorSubject.create()

    private val disposables = CompositeDisposable()

    private var onStartedDisposable by disposable()

    /**
     * The reporter fields are set before the subscription exists, so every page selection is
     * reported with them already filled in.
     */
    init {
        detailsPageReporter.mgid = mgid
        detailsPageReporter.hasSeasons = coreModel.hasSeasons
        detailsPageReporter.title = title
        detailsPageReporter.targetEntity = coreModel.containerDetailTargetEntityEden
        detailsPageReporter.hasPages = pagesVisible

        // Pairs each selected page with the latest search state
        onStartedDisposable = pageSelectedSubject.withLatestFrom(
            searchSharedStatePublisher.observable,
            BiFunction<Page, SearchSharedState, Pair<Page, SearchSharedState>> { t, u -> Pair(t, u) }
        )
            .subscribe { (page, searchState) ->
                detailsPageReporter.onPageSelected(page, searchReportMapper?.mapToReport(searchState))
                detailsReporter.onPageSelected(page)
                // The reset runs after the search state has been mapped into the report, so this
                // page's report still carries it.
                searchSharedStatePublisher.reset()
                pageTrackingNotifier.notifyPageVisited(TitleBasedPageInfo(page, title))
            }
    }

    fun onTabClicked(pageIndex: Int) {
        appContentContext.onContentScreenEntered(coreModel.isKidContent)

        navIdParamUpdater.setNavId("")

        // An index outside pages throws. Items that are not AdapterItemPageType are skipped
        // without reporting.
        val item = pages[pageIndex]
        if (item is AdapterItemPageType) {
            detailsPageReporter.onTabClicked(item.pageType)
        }
    }

    fun onPageSelected(pageIndex: Int) {
        // Only page-typed items reach the subject. That subject is the single source that drives
        // the subscription in init.
        val item = pages[pageIndex]
        if (item is AdapterItemPageType) {
            pageSelectedSubject.onNext(item.pageType)
        }
    }

    /**
     * Every page item is cleared so the items release their own resources along with this view
     * model.
     */
    override fun onCleared() {
        disposables.clear()
        seasonSelectorSharedState.reset()
        onStartedDisposable?.dispose()
        pages.onEach(ClearableBindableAdapterItem::onCleared)
    }
}
