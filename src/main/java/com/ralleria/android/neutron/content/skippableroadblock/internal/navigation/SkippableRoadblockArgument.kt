/*
 * A Parcelable holder for the optional DeeplinkData passed into the roadblock graph.
 * RoadblockFragmentNavigatorImpl builds it, and RoadblockFragmentArgs reads it from the key
 * argument.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.navigation

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkippableRoadblockArgument(override val deeplinkData: DeeplinkData?) : DeeplinkDataHolder, Parcelable
