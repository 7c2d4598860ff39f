/*
 * Builds an AccountActionCallsReporter for the given EdenPageData; the EMPTY factory ignores that
 * data and always returns the shared no-op AccountActionCallsReporter.EMPTY.
 */
package com.ralleria.android.neutron.modulesapi.account

import com.quadafen.playplex.reporting.eden.EdenPageData

interface AccountActionCallsReporterFactory {
    fun create(edenPageData: EdenPageData): AccountActionCallsReporter

    companion object {
        val EMPTY = object : AccountActionCallsReporterFactory {
            override fun create(edenPageData: EdenPageData): AccountActionCallsReporter {
                return AccountActionCallsReporter.EMPTY
            }
        }
    }
}
