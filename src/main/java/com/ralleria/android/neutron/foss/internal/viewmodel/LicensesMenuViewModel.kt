/*
 * Holds the license list for the licenses menu and turns user actions into navigation events.
 * Creating the ViewModel starts one fetch through GetLicensesInfoUseCase. Its result is mapped to
 * item view models whose click emits the details-screen direction, and a back press emits the
 * previous-screen direction.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.foss.internal.FossNavDirection
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.usecase.GetLicensesInfoUseCase
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

open class LicensesMenuViewModel(
    private val getLicensesInfoUseCase: GetLicensesInfoUseCase
) :
    ViewModel(), FossNavViewModel {

    private val disposable = CompositeDisposable()

    private val _licenseInfo: NonNullMutableLiveData<List<LicenseInfoViewModel>> = mutableLiveData()
    val licenseInfo: LiveData<List<LicenseInfoViewModel>> = _licenseInfo

    private val _navEvent = SingleLiveEvent<FossNavDirection>()
    override val navEvent: LiveData<FossNavDirection> = _navEvent

    fun onBackPressed() {
        _navEvent.value = FossNavDirection.PreviousScreen
    }

    /**
     * This block must stay below the property declarations, because initializers run in source
     * order, so disposable and _licenseInfo exist before the fetch uses them.
     */
    init {
        fetchLicensesInfo()
    }

    private fun fetchLicensesInfo() {
        // The use case runs on the io scheduler and the result is delivered on the main thread,
        // where LiveData values may be set directly.
        disposable += getLicensesInfoUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFetchLicensesInfoResultReceived)
    }

    private fun onFetchLicensesInfoResultReceived(result: OperationResult<List<LicenseInfo>, Exception>) {
        result.doOnSuccess { list ->
            // Transforms list of LicenseInfo into LicenseInfoViewModel
            _licenseInfo.value = list.map { info -> info.toViewModel { onLicenseInfoClicked(info) } }
        }

        // An error result shows an empty list, which replaces anything shown before.
        result.doOnError {
            _licenseInfo.value = listOf()
        }
    }

    private fun onLicenseInfoClicked(licenseInfo: LicenseInfo) {
        _navEvent.value = FossNavDirection.LicenseDetailsScreen(licenseInfo)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing keeps a pending fetch from writing to LiveData after the ViewModel is cleared.
        disposable.dispose()
    }
}
