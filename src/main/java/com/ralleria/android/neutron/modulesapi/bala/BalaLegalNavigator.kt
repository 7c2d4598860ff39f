/*
 * Single-method contract for navigating to the legal screen.
 */
package com.ralleria.android.neutron.modulesapi.bala

interface BalaLegalNavigator {
    fun showLegal()
}
