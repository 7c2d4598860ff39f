/*
 * Holds the current cast page, set from outside through pageName, and maps it to the string used
 * for reporting.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider.Page

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CastPageNameProvider @Inject constructor() : CastConstantProvider {

    override var pageName: Page? = Page.EMPTY

    /**
     * A null page, EMPTY or any unmapped page gives an empty string.
     */
    fun provideReportingValue(): String = pageName?.asReportingValue().orEmpty()

    private fun Page.asReportingValue(): String = when (this) {
        Page.HOME -> "Home"
        Page.DETAILS -> "details screen"
        Page.VIDEO_PLAYER -> "player screen"
        else -> ""
    }

}
