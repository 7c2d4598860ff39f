/*
 * Lets any implementer expose a read-only ScreenType value.
 */
package com.ralleria.android.neutron.modulesapi.common

import com.quadafen.playplex.domain.model.ScreenType

interface ScreenTypeHolder {
    val screenType: ScreenType
}
