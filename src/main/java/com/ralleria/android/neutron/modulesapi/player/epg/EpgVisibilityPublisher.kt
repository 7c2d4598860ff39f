package com.ralleria.android.neutron.modulesapi.player.epg

import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/** Whether the live TV guide (EPG) shows on the player screen. */
interface EpgVisibilityPublisher : VisibilityPublisher
