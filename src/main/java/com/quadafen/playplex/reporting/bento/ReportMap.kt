package com.quadafen.playplex.reporting.bento

import com.quadafen.playplex.reporting.bento.constants.ReportingNames

/**
 * One Bento report's context data: each value under its reporting key. A null value leaves its key
 * unset.
 */
class ReportMap(initial: Map<String, String> = emptyMap()) {

    private val values = LinkedHashMap(initial)

    fun put(name: ReportingNames, value: String?): ReportMap = apply {
        if (value != null) values[name.reportingNames] = value
    }

    operator fun get(name: ReportingNames): String? = values[name.reportingNames]

    fun toMap(): Map<String, String> = LinkedHashMap(values)
}
