/*
 * Maps sub-type strings such as "long-form" to enum values and back, with toString giving the
 * string and from parsing it.
 */
package com.quadafen.playplex.domain.model

import java.util.Locale

enum class EntitySubType {
    SHORT_FORM, LONG_FORM , MISSION;

    override fun toString(): String {
        return entityTypeToString[this] ?: super.toString()
    }

    companion object {
        private val entityTypeToString =
            mapOf(
                SHORT_FORM to "short-form",
                LONG_FORM to "long-form",
                MISSION to "mission")

        private val stringToEntityType = entityTypeToString.entries.associate{ (k, v) -> v to k }

        /**
         * Lowercases before lookup, so "Mission" gives MISSION; null or an unknown string such as
         * "missions" gives null.
         */
        fun from(entityType: String?): EntitySubType? = entityType?.lowercase(Locale.ROOT)?.let {
            stringToEntityType[it]
        }
    }
}
