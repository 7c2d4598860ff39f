package com.quadafen.util

/**
 * A URL with `{name}` tokens: tokens are filled in from a map, and the ones left can be removed.
 */
class URIPattern private constructor(private val pattern: String) {

    /** Fills each token whose name the map holds with its value; a null value fills nothing. */
    fun patternWithTokensReplacedFromMap(replacements: Map<String, String?>): URIPattern =
        URIPattern(TOKEN.replace(pattern) { match -> replacements[match.groupValues[1]] ?: match.value })

    /** The URL with every token still in it removed. */
    fun withRemainingTokensRemoved(): String = TOKEN.replace(pattern, "")

    override fun toString(): String = pattern

    companion object {
        private val TOKEN = "\\{([^{}]*)\\}".toRegex()

        /** A null pattern is an empty one. */
        @JvmStatic
        fun forString(pattern: String?): URIPattern = URIPattern(pattern.orEmpty())
    }
}
