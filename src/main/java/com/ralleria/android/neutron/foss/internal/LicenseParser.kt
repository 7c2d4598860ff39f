package com.ralleria.android.neutron.foss.internal

/**
 * Parser to parse the metadata and the actual license texts gathered from the Open Android Source build plugin.
 */
class LicenseParser {

    /**
     * Returns an empty list when either input is empty. Lines without a space are skipped, so
     * blank lines produce no entry.
     */
    fun parse(libraryInfoText: String, licenseDictionary: String) = licenseDictionary
        .toByteArray()
        .let { licenseDictionaryRaw ->
            val licenseMap = mutableMapOf<String, String>()
            if (libraryInfoText.isNotEmpty() && licenseDictionary.isNotEmpty()) {
                val parsedLicensesInfo = arrayListOf<LicenseInfo>()

                libraryInfoText.lines().forEach { line ->
                    if (line.contains(" ")) {
                        val values = line.split(" ", limit = 2)
                        // value[0] is the library + position encoding in license text
                        // value[1] is the library name and version
                        val positionKey = values[0]
                        val libraryName = values[1]
                        // Libraries that share a position key reuse the text already sliced for
                        // that key instead of cutting it again.
                        licenseMap[positionKey]?.run {
                            // We already have this license text so just link it to this library
                            parsedLicensesInfo.add(LicenseInfo(libraryName, this))
                            return@forEach
                        }
                        // Entries whose key is not a valid offset:length pair, or whose range runs
                        // past the dictionary, are silently dropped.
                        val licenseText = getLicenseTextAt(positionKey, licenseDictionaryRaw) ?: return@forEach
                        licenseMap[positionKey] = licenseText
                        parsedLicensesInfo.add(LicenseInfo(libraryName, licenseText))
                    }
                }
                parsedLicensesInfo
            } else {
                emptyList()
            }
        }

    /**
     * Position is "offset:length" in bytes of the UTF-8 encoded dictionary, not characters. For
     * example, "10:5" returns bytes 10 to 14.
     */
    private fun getLicenseTextAt(position: String, licenseDictionaryRaw: ByteArray): String? = try {
        position.split(":", limit = 2).map { it.toInt() }
    } catch (e: NumberFormatException) {
        null
    }?.let { (offset, length) ->
        val limit = offset + length
        // End is exclusive, so a limit equal to the array size is still in range.
        if (limit > licenseDictionaryRaw.size) {
            return null
        }
        String(licenseDictionaryRaw.sliceArray(offset until offset + length))
    }
}
