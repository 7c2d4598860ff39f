package com.sybenia.android.neutron.enhanced.details.pages

/** The series' seasons feed answered with no season. */
object SeasonsListIsEmptyException : IllegalStateException("The series has no seasons")
