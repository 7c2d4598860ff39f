@file:JvmName("PageUrlParams")

package com.ralleria.android.neutron.commons.net

import com.sybenia.shared.network.util.UrlFormatter

/** This feed url asking for page [pageNumber]; unchanged when it is null. */
fun String.addPageNumberUrlParam(pageNumber: Int?): String = UrlFormatter.appendOptionalParam(this, "pageNumber", pageNumber)

/** This feed url asking for [pageSize] items a page; unchanged when it is null. */
fun String.addPageSizeUrlParam(pageSize: Int?): String = UrlFormatter.appendOptionalParam(this, "pageSize", pageSize)
