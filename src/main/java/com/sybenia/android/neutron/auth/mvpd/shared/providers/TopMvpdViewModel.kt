/*
 * Loads the top providers once, when the ViewModel is built, and always ends with a list once the
 * load finishes. The use case runs on the io scheduler and its result is delivered on the main
 * thread.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.auth.api.mvpd.model.ProviderEntity
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The TV providers offered first on the sign-in picker, loaded once (none while provider sign-in is off). */
@HiltViewModel
class TopMvpdViewModel @Inject constructor(getTopMvpdsDetailsUseCase: GetTopMvpdsDetailsUseCase) : ViewModel() {

    private val _providers = MutableLiveData<List<ProviderEntity>>()
    val providers: LiveData<List<ProviderEntity>> = _providers

    /**
     * A result without success data and a stream error both give an empty list, so observers are
     * not left waiting.
     */
    private val disposable: Disposable = getTopMvpdsDetailsUseCase.execute()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result -> _providers.value = result.successData?.providers.orEmpty() }, { _providers.value = emptyList() })

    /**
     * Stops the load if the ViewModel is cleared before it finishes.
     */
    override fun onCleared() {
        disposable.dispose()
    }
}
