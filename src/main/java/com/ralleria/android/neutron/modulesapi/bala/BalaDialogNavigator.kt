package com.ralleria.android.neutron.modulesapi.bala

/**
 * Shows BALA inside the current screen's fragment manager instead of a screen of its own.
 */
interface BalaDialogNavigator : BalaNavigator
