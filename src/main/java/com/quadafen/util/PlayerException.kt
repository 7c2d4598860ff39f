package com.quadafen.util

/**
 * An error of the player: its [errorCode], how serious it is ([level]), the [cause] and the
 * messages added on its way up, with the [properties] of the player state when it was made.
 */
class PlayerException private constructor(
    val errorCode: ErrorCode,
    cause: Throwable?,
    val properties: PropertyProvider<*>
) : Exception(errorCode.internalMessage, cause) {

    /** How the player takes the error: FATAL and CRITICAL stop playback, the others are logged. */
    enum class Level { FATAL, CRITICAL, NONFATAL, NONFATAL_AD }

    var level: Level = Level.FATAL
        @JvmName("updateLevel") set

    private val messages = mutableListOf<String>()

    fun setLevel(level: Level): PlayerException = apply { this.level = level }

    fun addMessage(message: String): PlayerException = apply { messages.add(message) }

    override val message: String
        get() = (listOf(errorCode.internalMessage) + messages + listOfNotNull(cause?.message, properties.get()?.toString()))
            .joinToString(": ")

    companion object {
        @JvmStatic
        fun make(errorCode: ErrorCode, cause: Throwable?, properties: PropertyProvider<*>): PlayerException =
            PlayerException(errorCode, cause, properties)
    }
}
