package com.ralleria.android.neutron.modulesapi.bento.reporter

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport

/** Reports that the user is looking at a page. */
interface PageViewReporter {
    fun firePageView(pageViewReport: PageViewReport)
}
