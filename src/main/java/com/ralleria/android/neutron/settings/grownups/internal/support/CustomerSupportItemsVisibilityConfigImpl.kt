package com.ralleria.android.neutron.settings.grownups.internal.support

import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import javax.inject.Inject

/** The help desk's entries when the app configuration enables it, the e-mail contact otherwise. */
internal class CustomerSupportItemsVisibilityConfigImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : CustomerSupportItemsVisibilityConfig {
    override val helpshiftItemsVisible: Boolean
        get() = appConfigurationHolder.get().helpshiftEnabled

    override val contactSupportVisible: Boolean
        get() = !helpshiftItemsVisible
}
