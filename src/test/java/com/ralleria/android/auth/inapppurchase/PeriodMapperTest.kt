/*
 * Checks that PeriodMapper.map turns each named Amazon period into its ISO 8601 duration, in
 * matching order, and returns null for an unlisted name such as "Daily" and for null.
 */
package com.ralleria.android.auth.inapppurchase

import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.PeriodMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PeriodMapperTest {

    @Test
    fun `Amazon periods become ISO 8601 durations and unknown ones none`() {
        val mapper = PeriodMapper()
        assertEquals(
            listOf("P1W", "P2W", "P1M", "P2M", "P3M", "P6M", "P1Y"),
            listOf("Weekly", "BiWeekly", "Monthly", "BiMonthly", "Quarterly", "SemiAnnually", "Annually").map(mapper::map)
        )
        assertNull(mapper.map("Daily"))
        assertNull(mapper.map(null))
    }
}
