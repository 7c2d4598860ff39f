package com.quadafen.android.player.tracks

/**
 * An audio or text track of the stream: where the player finds it ([index], [selector]), its
 * [language], [role] and the names shown for it. [select] hands it to its [listener].
 */
data class Track(
    val id: String,
    val index: Int,
    val selector: String,
    val title: String,
    val language: String,
    val isDefault: Boolean,
    var isSelected: Boolean,
    val role: Role,
    private val listener: SelectionListener?,
    val displayName: String
) {

    enum class Type { AUDIO, TEXT }

    enum class Role { MAIN, DESCRIPTION, OFF }

    /** Told which track the user picked. */
    fun interface SelectionListener {
        fun onTrackSelected(track: Track)
    }

    /**
     * The name the choice is stored under: the language, with the role when it is not the main one;
     * none for the off track (no track chosen).
     */
    val codeName: String?
        get() = when (role) {
            Role.MAIN -> language
            Role.OFF -> null
            else -> "$language-${role.name.lowercase()}"
        }

    /** The language reported to analytics, null for the off track. */
    val analyticsName: String?
        get() = language.takeIf { it.isNotEmpty() }

    fun select() {
        listener?.onTrackSelected(this)
    }

    /** This track, marked chosen or not. */
    fun createAndUpdate(selected: Boolean): Track = copy(isSelected = selected)

    companion object {
        @JvmField
        val EMPTY = Track("", -1, "", "", "", false, false, Role.MAIN, null, "")

        /** The choice that turns the track type off, shown as [label]. */
        @JvmStatic
        fun createOffTrack(label: String, listener: SelectionListener): Track =
            Track("off", -1, "", label, "", false, false, Role.OFF, listener, label)
    }
}
