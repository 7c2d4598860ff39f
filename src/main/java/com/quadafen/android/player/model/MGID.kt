package com.quadafen.android.player.model

/**
 * A media id such as `mgid:arc:episode:site.com:1234`: colon-separated, its third field names the
 * content type and its last field the content's own id.
 */
data class MGID(private val value: String) {

    private val fields: List<String> get() = value.split(':')

    /** The content type field (e.g. "episode"), empty when the id has fewer fields. */
    val contentType: String get() = fields.getOrElse(2) { "" }

    /** The last field: the content's own id. */
    val contentIdentifier: String get() = fields.last()

    fun asString(): String = value

    override fun toString(): String = value
}
