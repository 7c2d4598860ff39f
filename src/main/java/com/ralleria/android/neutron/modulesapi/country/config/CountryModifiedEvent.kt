package com.ralleria.android.neutron.modulesapi.country.config

/** A change of the account's initial (home) country. */
sealed class CountryModifiedEvent {
    object InitialCountryUpdated : CountryModifiedEvent()

    object InitialCountryDeleted : CountryModifiedEvent()
}
