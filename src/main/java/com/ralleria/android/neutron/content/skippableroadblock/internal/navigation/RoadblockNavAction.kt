/*
 * A closed set of roadblock navigation actions. Each one is a stateless object, so
 * RoadblockGraphNavigator tells them apart with is checks alone.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.navigation

import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

sealed class RoadblockNavAction : NavAction {
    object ClickSignIn : RoadblockNavAction()
    object ClickSignUp : RoadblockNavAction()
    object CloseRoadblock : RoadblockNavAction()
}
