package com.sybenia.android.neutron.account.profiles.internal

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model that the settings screen's profile switcher is bound to. */
@HiltViewModel
class SwitchProfileViewModelImpl @Inject constructor() : ViewModel(), SwitchProfileViewModel
