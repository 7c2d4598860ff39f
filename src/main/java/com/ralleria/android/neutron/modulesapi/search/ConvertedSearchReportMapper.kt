package com.ralleria.android.neutron.modulesapi.search

/** Reports the converted search states. */
interface ConvertedSearchReportMapper : SearchReportMapper
