package com.quadafen.playplex.domain.model

/** How many recommendations the video overlay shows. */
enum class VideoOverlayRecNumber(val value: String) {
    ONE("1"), THREE("3");

    companion object {
        /** An unknown value gives null. */
        fun getVideoOverlayRecNumber(value: String) = values().firstOrNull { it.value == value }
    }
}
