package com.quadafen.playplex.reporting.pageinfo

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder

/**
 * The page a report was made on; its reporting value is the page's name.
 */
abstract class PageInfo(val pageName: String) : ReportingValueHolder {
    override val reportingValue: String
        get() = pageName
}
