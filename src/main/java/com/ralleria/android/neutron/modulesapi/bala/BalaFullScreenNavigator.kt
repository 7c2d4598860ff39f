package com.ralleria.android.neutron.modulesapi.bala

/**
 * Shows BALA (or its legal documents alone) as a full-screen activity of its own.
 */
interface BalaFullScreenNavigator : BalaNavigator
