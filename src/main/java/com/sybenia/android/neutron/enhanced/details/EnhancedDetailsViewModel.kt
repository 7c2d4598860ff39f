package com.sybenia.android.neutron.enhanced.details

private const val MAX_DESCRIPTION_LINES = 3

/**
 * addNumberOfSeasons adds no entry for a count of zero.
 */
private const val NO_SEASONS = 0
