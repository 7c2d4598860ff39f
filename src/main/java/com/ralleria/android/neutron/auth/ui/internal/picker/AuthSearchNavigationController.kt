package com.ralleria.android.neutron.auth.ui.internal.picker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.sybenia.shared.livedata.observeEmptyEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The search among all TV providers: when the picker asks for it, lists every provider that the sign-in service
 * offers, and a chosen one is signed in with as if picked on the picker (then the picker's post-sign-in step applies).
 */
class AuthSearchNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val mvpdOperations: MvpdOperations,
    private val authConfig: AuthConfig
) {

    fun observe(authPickerViewModel: AuthPickerViewModel, step: PostAuthorisationStep) {
        fragment.observeEmptyEvent(authPickerViewModel.searchProvidersSelected) { showAllProviders(authPickerViewModel) }
    }

    private fun showAllProviders(authPickerViewModel: AuthPickerViewModel) {
        mvpdOperations.getAllMvpds(authConfig.pickerLogoColorSchema)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val providers = result.successData?.providers.orEmpty()
                if (fragment.isAdded && providers.isNotEmpty()) {
                    AlertDialog.Builder(fragment.requireContext())
                        .setItems(providers.map { it.name }.toTypedArray()) { _, which ->
                            authPickerViewModel.onProviderClicked(providers[which])
                        }
                        .show()
                }
            }, {})
    }
}
