package com.ralleria.android.neutron.commons.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig
import javax.inject.Inject

/**
 * The intent that starts an activity with its argument: its landscape variant on tablets when the
 * flavour keeps tablets in landscape, the regular one otherwise.
 */
class ScreenOrientationIntentFactory @Inject constructor(
    private val tabletLandscapeOrientationConfig: TabletLandscapeOrientationConfig,
    private val deviceTypeResolver: DeviceTypeResolver
) {
    fun <T : Parcelable> create(argument: T, context: Context, creator: OrientationActivityCreator<T>): Intent {
        val landscape = tabletLandscapeOrientationConfig.tabletLandscapeOrientationEnabled &&
            deviceTypeResolver.getDeviceType() == DeviceType.TABLET
        val activityClass = if (landscape) creator.landscapeActivityClass else creator.activityClass(context)
        return Intent(context, activityClass.java).withArgument(argument)
    }
}
