package com.ralleria.android.neutron.modulesapi.common

/** A view model that one part provides for another part's screen to bind. */
interface ExternalViewModel
