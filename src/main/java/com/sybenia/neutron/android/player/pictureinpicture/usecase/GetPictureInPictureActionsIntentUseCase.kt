package com.sybenia.neutron.android.player.pictureinpicture.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * The broadcast that a picture-in-picture button sends: the player's receiver reads its control
 * type from the "PIP_CONTROL_TYPE" extra of the "CLOSE_PIP_WINDOW" action.
 */
class GetPictureInPictureActionsIntentUseCase @Inject constructor() {
    fun execute(controlType: Int, requestCode: Int, context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent("CLOSE_PIP_WINDOW").putExtra("PIP_CONTROL_TYPE", controlType),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
}
