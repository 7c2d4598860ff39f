package com.sybenia.neutron.android.player.pictureinpicture

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Icon
import com.sybenia.neutron.android.player.pictureinpicture.usecase.GetIconUseCase
import com.sybenia.neutron.android.player.pictureinpicture.usecase.GetPictureInPictureActionsIntentUseCase
import com.sybenia.player.pictureinpicture.R
import javax.inject.Inject

class GetPictureInPictureActionsUseCase @Inject constructor(
    private val getPictureInPictureActionsIntentUseCase: GetPictureInPictureActionsIntentUseCase,
    private val getIconUseCase: GetIconUseCase
) {
    /**
     * PLAY and PAUSE each give a single action whose control type must match a case in the
     * activity's receiver. Each action keeps its own request code.
     */
    internal fun execute(context: Context, actions: PictureInPictureActions): List<RemoteAction> {
        val list: List<RemoteAction> = when (actions) {
            PictureInPictureActions.PLAY -> toList(
                getPIPActions(
                    R.drawable.ic_play,
                    R.string.pip_media_play,
                    1, // Play control type
                    1, // Play request code
                    context
                )
            )
            PictureInPictureActions.PAUSE -> toList(
                getPIPActions(
                    R.drawable.ic_pause,
                    R.string.pip_media_pause,
                    2, // Pause control type
                    2, // Pause request code
                    context
                )
            )
            // An empty list removes all buttons from the PIP window; this is used when playback is
            // paused during an ad.
            PictureInPictureActions.NONE -> emptyList()
        }
        return list
    }

    /**
     * Returns relevant Actions for the controller on the PIP window
     * @param iconId Drawable ID of the Action Icon
     * @param titleId String id of the Action content description
     * @param controlType Control of the pip controller and receiver
     *
     * @return Controller on video player in PIP window
     */
    private fun getPIPActions(
        iconId: Int,
        titleId: Int,
        controlType: Int,
        requestCode: Int,
        context: Context
    ): RemoteAction {
        val pendingIntent: PendingIntent = getPictureInPictureActionsIntentUseCase.execute(
            controlType,
            requestCode,
            context
        )
        val icon: Icon = getIconUseCase.execute(context, iconId)
        val title: String = context.getString(titleId)
        // The same string serves as both title and content description.
        return RemoteAction(icon, title, title, pendingIntent)
    }

    private fun toList(action: RemoteAction): List<RemoteAction> {
        return listOf(action)
    }
}
