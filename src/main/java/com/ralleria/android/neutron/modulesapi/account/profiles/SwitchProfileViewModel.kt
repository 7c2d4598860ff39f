package com.ralleria.android.neutron.modulesapi.account.profiles

/** Backs the profile switcher that the settings screen inflates. */
interface SwitchProfileViewModel
