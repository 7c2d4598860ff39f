package com.ralleria.android.neutron.player

import androidx.lifecycle.DefaultLifecycleObserver
import javax.inject.Inject

/** The player screen's lifecycle observer, injected into it. */
class MobilePlayerActivityLifecycleObserver @Inject constructor() : DefaultLifecycleObserver
