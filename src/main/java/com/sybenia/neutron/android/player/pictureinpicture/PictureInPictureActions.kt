package com.sybenia.neutron.android.player.pictureinpicture

/** The buttons that the picture-in-picture window offers. */
enum class PictureInPictureActions { PLAY, PAUSE, NONE }
