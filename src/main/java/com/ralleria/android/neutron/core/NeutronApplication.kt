package com.ralleria.android.neutron.core

import dagger.hilt.android.HiltAndroidApp

/** The app's Application, named in the manifest; Hilt builds the app graph on it. */
@HiltAndroidApp(BaseNeutronApplication::class)
class NeutronApplication : Hilt_NeutronApplication()
