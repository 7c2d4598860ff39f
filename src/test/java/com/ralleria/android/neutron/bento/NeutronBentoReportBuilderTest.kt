/*
 * Unit-tests NeutronBentoReportBuilder without Android, by feeding it single reports and reading
 * the map it builds. The page tracker and the global nav id in BentoCache are the only state
 * shared with a report. Each test sets what it needs, and tearDown clears the nav id after every
 * test.
 */
package com.ralleria.android.neutron.bento

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.PageNameBuilderImpl
import com.ralleria.android.neutron.bento.internal.reportbuilders.VideoPageEntryReportTypeProvider
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The rules the Bento report builder applies on top of each report's own values. */
class NeutronBentoReportBuilderTest {
    /**
     * The last page value set here is what the builder reports as the previous page.
     */
    private val pages = ReportValueTrackingManager<PageInfo>()
    private val builder = NeutronBentoReportBuilder(
        ReportMapFactory(),
        pages,
        BentoConfig("suite", "neutron", "neutron 1.0 (1)", "neutron", false),
        PageNameBuilderImpl(),
        BentoController(),
        VideoPageEntryReportTypeProvider()
    )

    /**
     * BentoCache's app context data is global, so a nav id left behind would leak into the next
     * test.
     */
    @After
    fun tearDown() {
        BentoCache.getAppContextData().navId = null
    }

    @Test
    fun `a page view names the page tracked before it and keeps the app's nav id`() {
        // HomePageInfo tracked before the report becomes PREV_PAGE_NAME "Home", while the report
        // itself names the page "home".
        pages.setLastReportValue(HomePageInfo())
        BentoCache.getAppContextData().navId = "Home:See all"

        val map = builder.buildReport(SimpleHomeViewEnteredReport())

        assertEquals("home", map[ReportingNames.PAGE_NAME])
        assertEquals("Home", map[ReportingNames.PREV_PAGE_NAME])
        assertEquals("Home:See all", map[ReportingNames.NAV_ID])
    }

    @Test
    fun `a navigation click reports the page it was made on and the item's slot`() {
        // The action name is "clicks on " followed by the last argument. The third argument
        // becomes the item position and the fourth the action page.
        val map = builder.buildReport(NavigationItemSelectReport("enhanced-nav", "search", "column2-item1", "home", "search button"))

        assertEquals("action", map[ReportingNames.ACTIVITY])
        assertEquals("neutron 1.0 (1)", map[ReportingNames.PAGE_NAME])
        assertEquals("home", map[ReportingNames.ACT_PAGE_NAME])
        assertEquals("column2-item1", map[ReportingNames.ITEM_POSITION])
        assertEquals("clicks on search button", map[ReportingNames.ACT_NAME])
    }

    @Test
    fun `a link report is sent under the link's name and without a nav id it lacks`() {
        // No nav id is set here, so the link report's nav-id key must be absent from the map, not
        // present with an empty value.
        val map = builder.buildReport(CommonLinkReport("profileEdit", null))

        assertEquals("profileEdit", map[ReportingNames.ACTIVITY])
        assertFalse(ReportingNames.LINK_NAV_ID.reportingNames in map.toMap())
    }
}
