package com.ralleria.android.neutron.foss

import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.LicenseParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The open-source licences list: each library with the licence text at its byte offset. */
class LicenseParserTest {

    @Test
    fun librariesTakeTheirTextByByteOffsetAndShareRepeatedOnes() {
        val dictionary = "Apache ©\nMIT"
        val metadata = "0:9 lib-a\n10:3 lib-b\n0:9 lib-c\nnot-a-line\n20:5 lib-out-of-range"
        assertEquals(
            listOf(LicenseInfo("lib-a", "Apache ©"), LicenseInfo("lib-b", "MIT"), LicenseInfo("lib-c", "Apache ©")),
            LicenseParser().parse(metadata, dictionary)
        )
    }
}
