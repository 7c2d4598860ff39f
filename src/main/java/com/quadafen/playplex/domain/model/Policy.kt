package com.quadafen.playplex.domain.model

/** A legal document: its title and text. */
data class Policy(
    val mgid: String = "",
    val title: String = "",
    val text: String = "",
    val url: String = ""
) {
    companion object {
        @JvmField
        val NONE = Policy()
    }
}
