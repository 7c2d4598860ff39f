package com.quadafen.playplex.reporting.bento.constants

/**
 * Something that reports under one value: a page's name, an activity type, an entry location.
 */
interface ReportingValueHolder {
    val reportingValue: String
}
