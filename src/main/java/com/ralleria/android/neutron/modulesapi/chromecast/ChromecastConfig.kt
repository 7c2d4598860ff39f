package com.ralleria.android.neutron.modulesapi.chromecast

/** The flavour's cast settings. */
interface ChromecastConfig
