package com.ralleria.android.neutron.modulesapi.navigation.actions

/** A navigation event that a screen raises and its graph navigator or controller carries out. */
interface NavAction
