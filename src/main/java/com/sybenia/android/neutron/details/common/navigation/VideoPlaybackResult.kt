package com.sybenia.android.neutron.details.common.navigation

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator

/** Whether this activity result comes back from the video player. */
fun Intent?.isVideoPlaybackResult(): Boolean =
    this?.getBooleanExtra(VideoPlaybackNavigator.VIDEO_PLAYBACK_RESULT, false) == true
