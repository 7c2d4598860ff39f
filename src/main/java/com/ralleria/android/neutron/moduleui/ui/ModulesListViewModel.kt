/*
 * Loads the modules for one screen type and keeps one child view model per module for the list to
 * bind. A fetch runs on start and when the dialog's positive button is pressed. Results arrive on
 * the main thread: a success reuses the children matched by data source, creates the others and
 * refreshes each, and an error shows the error state. Stop cancels pending fetches and clears the
 * children, and onCleared disposes them. Children report empty data so their module leaves the
 * list, and see-all presses go out through a single-shot event.
 */
package com.ralleria.android.neutron.moduleui.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.navId.ModuleNavIdFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class ModulesListViewModel(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val moduleViewModelFactory: ModuleViewModelFactory,
    private val moduleNavIdFactory: ModuleNavIdFactory,
    private val screenType: ScreenType
) : ViewModel(), DefaultLifecycleObserver, DialogViewModel {

    private val disposables = CompositeDisposable()

    val moduleViewModels = mutableLiveData(emptyList<ModuleViewModel>())

    val showSeeAllScreen = SingleLiveEvent<Module>()

    val errorVisible = mutableLiveData(false)

    /**
     * Items and the error state are never visible at the same time.
     */
    val itemsVisible: LiveData<Boolean> = errorVisible.map { !it }

    override fun onPositiveButtonClicked() {
        fetchModules()
    }

    override fun onStart(owner: LifecycleOwner) {
        fetchModules()
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear, not dispose, keeps the composite usable, so the next onStart can add a new fetch;
        // dispose in onCleared is final.
        disposables.clear()
        moduleViewModels.value.forEach {
            it.clear()
        }
    }

    override fun onCleared() {
        disposables.dispose()
        moduleViewModels.value.forEach {
            it.dispose()
        }
    }

    private fun fetchModules() {
        // Hides the error before each fetch, including a retry from the dialog.
        errorVisible.value = false
        disposables += getScreenModulesUseCase.execute(screenType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFetchModulesResultReceived)
    }

    private fun onFetchModulesResultReceived(result: OperationResult<List<Module>, Throwable>) {
        if (result is OperationResult.Success) {
            // Example: the old list holds data sources A and B and the result is B, C. B's view
            // model is kept, C's is created with index 1, and A's is not in the new list.
            moduleViewModels.value = result.data.mapIndexed { index, module ->
                (findModuleViewModel(module) ?: createModuleViewModel(index, module)).apply {
                    refreshData()
                }
            }
        } else if (result is OperationResult.Error) {
            Timber.e(result.errorData)
            errorVisible.value = true
        }
    }

    /**
     * Matches only on data source, so a module that comes back with other fields changed keeps its
     * existing view model.
     */
    private fun findModuleViewModel(module: Module) =
        moduleViewModels.value.find { it.module.dataSource == module.dataSource }

    private fun createModuleViewModel(index: Int, module: Module) =
        moduleViewModelFactory.create(
            module = module,
            navId = moduleNavIdFactory.createNavId(index, module),
            showHeader = false,
            onModuleDataNotReceived = ::onModuleDataNotReceived,
            showSeeAllScreen = showSeeAllScreen::setValue
        )

    /**
     * Removes by module equality, so every entry equal to the given module is dropped.
     */
    internal fun onModuleDataNotReceived(module: Module) {
        val newList = moduleViewModels.value.filter {
            it.module != module
        }
        moduleViewModels.value = newList
    }
}
