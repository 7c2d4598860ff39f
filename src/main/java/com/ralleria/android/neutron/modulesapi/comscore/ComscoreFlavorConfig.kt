package com.ralleria.android.neutron.modulesapi.comscore

/** The flavour's comScore setup: the publisher measured for and the app's name and domain labels. */
data class ComscoreFlavorConfig(
    val publisherId: String,
    val appName: String,
    val appDomain: String
)
