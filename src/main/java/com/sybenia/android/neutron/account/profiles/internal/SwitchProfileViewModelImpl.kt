package com.sybenia.android.neutron.account.profiles.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model that the settings screen's profile switcher is bound to. */
@HiltViewModel
class SwitchProfileViewModelImpl @Inject constructor() : ViewModel(), SwitchProfileViewModel {
    // Nothing in the app shows the switcher yet (its layout is not in the first commit): it stays hidden.
    override val visible: LiveData<Boolean> = MutableLiveData(false)
}
