package com.ralleria.android.neutron.modulesapi.search

/** Reports the completed search states. */
interface CompletedSearchReportMapper : SearchReportMapper
