package com.ralleria.android.neutron.modulesapi.account.profiles

import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/** Backs the profile switcher that the settings screen inflates when it turns visible. */
interface SwitchProfileViewModel : VisibilityPublisher
