package com.ralleria.android.neutron.settings.grownups.internal.support

/** Which customer support entries the settings show: the help desk's, or contact by e-mail. */
interface CustomerSupportItemsVisibilityConfig {
    val helpshiftItemsVisible: Boolean
    val contactSupportVisible: Boolean
}
