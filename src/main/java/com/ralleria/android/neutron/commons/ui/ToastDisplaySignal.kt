package com.ralleria.android.neutron.commons.ui

/** Set on a screen's toast event to show its toast once. */
object ToastDisplaySignal
