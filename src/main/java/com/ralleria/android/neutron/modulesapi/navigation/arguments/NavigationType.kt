package com.ralleria.android.neutron.modulesapi.navigation.arguments

/** How a screen was reached: as a tab of the bottom navigation. */
enum class NavigationType {
    BottomNavigation
}
