/*
 * Describes one bar entry: resource ids for menu item, label and optional icon, whether it shows
 * an avatar, the screen it stands for and the action a click sends.
 */
package com.sybenia.android.neutron.bottom.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen

data class BottomNavItem(
    @IdRes val id: Int,
    @StringRes val label: Int,
    @DrawableRes val image: Int?,
    val hasAvatar: Boolean = false,
    val navigationMenuScreen: MobileNavigationMenuScreen,
    val navAction: BottomNavAction
)
