package com.ralleria.android.neutron.modulesapi.search

/** Reports the abandoned search states. */
interface AbandonedSearchReportMapper : SearchReportMapper
