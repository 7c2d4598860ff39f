/*
 * Contract to show or close Bala and to show legal content, plus one key constant.
 */
package com.ralleria.android.neutron.modulesapi.bala

interface BalaNavigator {

    fun showBala()

    fun closeBala()

    fun showLegal()

    companion object {
        const val EXTRA_BALA_ACCEPTED_RESULT = "EXTRA_BALA_ACCEPTED_RESULT"
    }
}
