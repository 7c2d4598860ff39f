/*
 * Marks a SearchReportMapper subtype that adds no members of its own.
 */
package com.ralleria.android.neutron.modulesapi.search

interface KidsCompletedSearchReportMapper : SearchReportMapper
