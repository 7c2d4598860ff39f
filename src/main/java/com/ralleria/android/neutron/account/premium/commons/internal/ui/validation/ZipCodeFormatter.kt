package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

/**
 * Puts the space of a UK postcode before its three-character inward code when the user left it out.
 */
class ZipCodeFormatter {

    fun appendSpaceIfNotPresent(zipCode: String): String? {
        val trimmed = zipCode.trim()
        if (trimmed.contains(' ') || trimmed.length <= INWARD_CODE_LENGTH) return trimmed
        val split = trimmed.length - INWARD_CODE_LENGTH
        return trimmed.substring(0, split) + " " + trimmed.substring(split)
    }

    private companion object {
        const val INWARD_CODE_LENGTH = 3
    }
}
