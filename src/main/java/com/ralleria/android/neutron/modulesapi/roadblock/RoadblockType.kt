package com.ralleria.android.neutron.modulesapi.roadblock

/** How the auth roadblock is shown: as a full screen or as a dialog. */
enum class RoadblockType {
    SCREEN,
    DIALOG
}
