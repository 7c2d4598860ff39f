package com.quadafen.playplex.domain.config

/**
 * How content feeds are paged: the number of items a page asks for, and whether paging is on.
 */
interface PaginationConfigProvider {
    val pageSize: Int
    val isEnabled: Boolean
}
