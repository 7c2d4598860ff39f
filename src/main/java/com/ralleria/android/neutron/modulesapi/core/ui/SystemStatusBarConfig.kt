package com.ralleria.android.neutron.modulesapi.core.ui

/**
 * The flavor's system status bar look.
 */
interface SystemStatusBarConfig
