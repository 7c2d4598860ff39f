/*
 * Names the query parameter that carries a nav entry's filter value in browse filter data sources.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

const val FILTER = "filter"
