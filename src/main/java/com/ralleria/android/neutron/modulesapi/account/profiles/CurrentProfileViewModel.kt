package com.ralleria.android.neutron.modulesapi.account.profiles

import androidx.lifecycle.LiveData

/** The signed-in user's current profile, as the home and navigation screens show it. */
interface CurrentProfileViewModel {
    val profileName: LiveData<String>
}
