package com.sybenia.neutron.android.player.pictureinpicture.usecase

import android.content.Context
import android.graphics.drawable.Icon
import javax.inject.Inject

/** The icon of a picture-in-picture action, from a drawable of the app. */
class GetIconUseCase @Inject constructor() {
    fun execute(context: Context, iconId: Int): Icon = Icon.createWithResource(context, iconId)
}
