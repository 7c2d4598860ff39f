/*
 * Reports whether a deeplink occurred; wasNotDeeplinked simply negates wasDeeplinked.
 */
package com.ralleria.android.neutron.modulesapi.deeplink

interface DeeplinkInfoProvider {
    val wasDeeplinked: Boolean
    fun wasNotDeeplinked(): Boolean = !wasDeeplinked
}
