/*
 * Loads the home screen's modules, wraps each one in a module view model, and turns clicks inside
 * those modules into navigation events. Each lifecycle start runs a fetch on an IO thread with a
 * timeout. Results come back on the main thread, where existing view models are reused by data
 * source and new ones are built through the factory, and every one of them is refreshed. The error
 * flag is true when a fetch fails or the module list is empty, and itemsVisible is always its
 * inverse. Stopping cancels pending work and clears the modules, while clearing the view model
 * disposes both for good.
 */
package com.ralleria.android.neutron.home

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.throttleFirstSingleLiveEvent
import com.ralleria.android.neutron.home.reporting.HomeItemSelectReporter
import com.ralleria.android.neutron.home.reporting.ModulesReporter
import com.ralleria.android.neutron.home.reporting.SeeAllClickReporter
import com.ralleria.android.neutron.module.ModuleViewModelFactory
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

open class HomeViewModel(
    private val reporter: HomeItemSelectReporter,
    private val navigationModelMapper: ContentItemNavigationModelMapper,
    private val seeAllClickReporter: SeeAllClickReporter,
    private val modulesReporter: ModulesReporter,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val moduleViewModelFactory: ModuleViewModelFactory,
    private val scrollDataHandler: HomeScreenScrollMeasurementDataHandler
) : ViewModel(), DefaultLifecycleObserver, DialogViewModel {

    /**
     * Current module view models, in the order of the last fetched module list.
     * findModuleViewModel also uses this list to pick which view models to reuse.
     */
    val moduleViewModels: NonNullMutableLiveData<List<ModuleViewModel>> = mutableLiveData(emptyList())

    /**
     * Shows the error state whenever the list becomes empty, including when
     * onModuleDataNotReceived removes the last remaining module.
     */
    private val moduleLoadingErrorObserver = Observer<List<ModuleViewModel>> {
        errorVisible.value = it.isEmpty()
    }

    private val _navigationEvent = SingleLiveEvent<ContentNavigationModel>()
    /**
     * Every navigation path writes to the private event, and observers only see it through this
     * throttled view.
     */
    val navigationEvent: LiveData<ContentNavigationModel> =
        _navigationEvent.throttleFirstSingleLiveEvent()

    val errorVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    val itemsVisible: LiveData<Boolean> = errorVisible.map { !it }

    private val disposables = CompositeDisposable()

    private fun fetchModules() {
        // Hides any earlier error before each attempt, so a retry from the dialog clears the error
        // while loading.
        errorVisible.value = false

        // The subscription is added to disposables so that onStop can cancel a fetch in flight. A
        // timeout reaches the same onError branch as any other thrown error.
        disposables += getScreenModulesUseCase.execute(ScreenType.HOME)
            .subscribeOn(Schedulers.io())
            .timeout(TIMEOUT_VALUE_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { error ->
                Timber.e(error)
                errorVisible.value = true
            }, onSuccess = this::onFetchModulesResultReceived)
    }

    @VisibleForTesting
    fun onFetchModulesResultReceived(screenModulesResult: OperationResult<List<Module>, Throwable>) {
        when (screenModulesResult) {
            is OperationResult.Success -> {
                val newModules = screenModulesResult.data
                modulesReporter.onModulesFetched(newModules)
                // Registered before the new value is set, so an empty result shows the error at
                // once. LiveData ignores a repeated observeForever of the same observer.
                moduleViewModels.observeForever(moduleLoadingErrorObserver)
                // Example: if the old list held data sources A and B and the new modules are B and
                // C, B's view model is reused, C's is created, both are refreshed, and A is no
                // longer in the list.
                moduleViewModels.value = newModules.map { newModule ->
                    findModuleViewModel(newModule)?.apply { refreshData() }
                        ?: createModuleViewModel(newModule).apply { refreshData() }
                }
                scrollDataHandler.onModulesUpdate(newModules)
            }
            is OperationResult.Error -> {
                Timber.e(screenModulesResult.errorData)
                errorVisible.value = true
            }
        }
    }

    /**
     * Matches on dataSource only, not on full module equality, and the first match wins.
     */
    private fun findModuleViewModel(it: Module) =
        moduleViewModels.value.find { vm -> vm.module.dataSource == it.dataSource }

    /**
     * Hands this view model's navigation and module-removal handlers to each created module.
     */
    private fun createModuleViewModel(module: Module): ModuleViewModel =
        moduleViewModelFactory.create(
            module,
            false,
            ::onNavigationAction,
            ::onEnhancedModuleNavigation,
            this::onModuleDataNotReceived
        )

    /**
     * The dialog's positive button retries the fetch.
     */
    override fun onPositiveButtonClicked() {
        fetchModules()
    }

    override fun onStart(owner: LifecycleOwner) {
        fetchModules()
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear() cancels subscriptions but keeps the composite usable, so the next onStart can
        // add a new fetch.
        disposables.clear()
        moduleViewModels.value.forEach {
            it.clear()
        }
    }

    override fun onCleared() {
        // After dispose(), the composite disposes anything added to it later.
        disposables.dispose()
        moduleViewModels.value.forEach {
            it.dispose()
        }
        // Needed because observeForever is not bound to any lifecycle and would otherwise stay
        // registered.
        moduleViewModels.removeObserver(moduleLoadingErrorObserver)
        super.onCleared()
    }

    @VisibleForTesting
    fun onModuleDataNotReceived(module: Module) {
        // Removes by full module equality, unlike findModuleViewModel, which matches by
        // dataSource.
        val modules = moduleViewModels.value.filterNot {
            it.module == module
        }

        moduleViewModels.value = modules
        scrollDataHandler.onModuleRemoved(module)
    }

    @VisibleForTesting
    fun onNavigationAction(clickContentAction: ContentClickAction) {
        when {
            clickContentAction is ContentClickAction.ClickContentItem ->
                onClickContentItem(clickContentAction)

            clickContentAction is ContentClickAction.ClickSeeAll -> onClickSeeAll(
                clickContentAction
            )

            // Compared by equality rather than by type. Actions matching none of the three
            // branches are ignored.
            clickContentAction == ContentClickAction.ClickContentRating -> {
                _navigationEvent.value = ContentNavigationModel.ContentRatingNavigationModel
            }
        }
    }

    @VisibleForTesting
    fun onEnhancedModuleNavigation(contentNavigationModel: ContentNavigationModel?) {
        // A null model emits nothing.
        contentNavigationModel?.let {
            _navigationEvent.value = it
        }
    }

    private fun onClickContentItem(clickContentAction: ContentClickAction.ClickContentItem) {
        val coreModel = clickContentAction.indexedCoreModel.coreModel
        // The click is dropped if the core model is missing or the mapper returns null. Reporting
        // happens only when navigation actually follows.
        if (coreModel != null) {
            val navigationModel = navigationModelMapper.buildContentItemNavigationModel(
                coreModel, clickContentAction.isPlayable, clickContentAction.shouldPlayClip,
                clickContentAction.module
            )
            if (navigationModel != null) {
                reporter.onItemSelected(
                    clickContentAction.module, coreModel, clickContentAction.positionInfo,
                    clickContentAction.edenButtonClickData, navigationModel
                )
                _navigationEvent.value = navigationModel
            }
        }
    }

    private fun onClickSeeAll(clickContentAction: ContentClickAction.ClickSeeAll) {
        // The click is reported before the see-all navigation model is built and emitted.
        seeAllClickReporter.onSeeAllClick(
            clickContentAction.module,
            clickContentAction.modulePosition
        )
        val navModel =
            navigationModelMapper.buildSeeAllNavigationModel(clickContentAction.module)
        _navigationEvent.value = navModel
    }

    companion object {
        /**
         * Fetch timeout in seconds, used by fetchModules.
         */
        const val TIMEOUT_VALUE_SECONDS = 60L
    }
}
