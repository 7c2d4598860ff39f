package com.ralleria.android.neutron.modulesapi.reporting

/** What brought up the up-next overlay: the item's closing credits, or the default time before its end. */
sealed class UpNextDisplayTrigger {
    object ClosingCreditsTimeTrigger : UpNextDisplayTrigger()
    object DefaultTimeTrigger : UpNextDisplayTrigger()
}
