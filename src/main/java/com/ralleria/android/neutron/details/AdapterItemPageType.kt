package com.ralleria.android.neutron.details

import com.quadafen.playplex.reporting.pageinfo.Page

/** A page of the details screen, which its tab shows; [pageType] names it in reports. */
interface AdapterItemPageType {
    val pageType: Page
}
