package com.ralleria.android.neutron.player

import com.sybenia.neutron.android.player.pictureinpicture.BasePictureInPictureActivity

/** A screen that plays video, with picture-in-picture. */
abstract class BasePlayerActivity : BasePictureInPictureActivity()
