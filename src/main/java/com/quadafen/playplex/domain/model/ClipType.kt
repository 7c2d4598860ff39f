package com.quadafen.playplex.domain.model

/** The kind of a clip. */
enum class ClipType { CLIP, LIVE, IMAGE, GIF }
