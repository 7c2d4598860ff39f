/*
 * Fetches the people for a core model once on creation and derives the page state and every
 * visibility flag from a single operation-state LiveData. The fetch subscribes on the io scheduler
 * and observes on the main thread. It posts InProgress when subscribed, then Success or Error.
 * Dismissing the error dialog posts Idle, which the loading flag treats like InProgress. onCleared
 * clears the subscription.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState
import com.quadafen.util.isNetworkError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DetailsPageViewModel(
    val coreModel: CoreModel,
    private val getPersonContextUseCase: GetPersonContextUseCase,
    errorDialogUiConfigFactory: ErrorDialogUiConfigFactory,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
) : PageViewModel {

    override val title: IText = Text.of(R.string.enhanced_details_details)

    private val fetchPersonState = mutableLiveData<OperationState<List<PersonContext>, Throwable>>()

    /**
     * Builds a state only from a successful fetch, passing the fetched people as the cast.
     */
    val state = fetchPersonState.mapSuccess {
        createDetailsPageState(coreModel, it.data)
    }

    /**
     * Idle counts as loading, so after the error dialog resets the state the loading flag is true
     * again.
     */
    val loadingVisible = anyTrue(
        fetchPersonState.map { it is OperationState.Idle || it is OperationState.InProgress }
    )

    val errorVisible = anyTrue(
        fetchPersonState.map { it is OperationState.Error }
    )

    /**
     * Dismissal resets the state to Idle, which turns errorVisible off.
     */
    val errorDialogViewModel = errorDialogViewModelFactory.create(
        "",
        dialogDismissedAction = { resetState() }
    )

    private val networkErrorVisible = anyTrue(
        fetchPersonState.map { it.isNetworkError }
    )

    private val disposables = CompositeDisposable()

    private val generalErrorDialogUiConfig = errorDialogUiConfigFactory.createGenericErrorConfig()

    private val networkErrorDialogUiConfig = errorDialogUiConfigFactory.createNetworkErrorConfig()

    /**
     * Only a network error selects the network config. Every other state, including Success or
     * InProgress, maps to the generic config.
     */
    val errorDialogConfig = networkErrorVisible.map {
        if (it) {
            networkErrorDialogUiConfig
        } else {
            generalErrorDialogUiConfig
        }
    }

    init {
        fetchScreenData()
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun fetchScreenData() {
        // Adding the subscription to disposables lets onCleared cancel a fetch that is still
        // running.
        disposables += getPersonContextUseCase.execute(coreModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchPersonState.postValue(OperationState.InProgress) }
            .subscribeBy(
                onError = {
                    fetchPersonState.postValue(OperationState.Error(it))
                    Timber.e(it)
                },
                onSuccess = {
                    fetchPersonState.postValue(OperationState.Success(it))
                }
            )
    }

    private fun resetState() {
        fetchPersonState.postValue(OperationState.Idle)
    }

    companion object {
        /**
         * No people are passed here, so the cast never counts. The data is valid when about,
         * genres or guidance has content.
         */
        fun isDataValid(coreModel: CoreModel): Boolean =
            createDetailsPageState(coreModel).let { state ->
                state.aboutVisible || state.genresVisible || state.guidanceVisible
            }
    }
}
