package com.ralleria.android.neutron.modulesapi.core

/** Swaps a brand name for its test brand while the dev override is on. */
interface BrandOverrideProvider {
    val isTestBrandOverrideEnabled: Boolean

    fun getBrandOverrideIfEnabled(originalBrandName: String): String
}
