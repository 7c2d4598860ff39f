package com.sybenia.playplex.databinding.recycler.integrationapi

/** Where a list scrolls its focused child to: nowhere special, the top, or the centre. */
enum class ChildGravity {
    NONE,
    TOP,
    CENTER
}
