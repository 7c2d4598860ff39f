/*
 * Rules the merger uses: which modules count as dynamic, and how an old module is matched to a new
 * one.
 */
@file:JvmName("ModuleMergerKt")

package com.ralleria.android.neutron.commons.reporting

import com.quadafen.playplex.domain.model.BaseModule

@Suppress("ObjectPropertyName")
private val DYNAMIC_MODULE_TITLES = listOf("TRENDING SHOWS", "CONTINUE WATCHING", "MY LIST")

/**
 * Matching uses dataSource alone, so titles and ids may differ between the two modules.
 */
fun BaseModule.isTheSameAs(otherModule: BaseModule) = dataSource == otherModule.dataSource

/**
 * This is a case-insensitive substring test, so a title such as "My List Kids" also counts as
 * dynamic.
 */
fun BaseModule.hasDynamicId() = DYNAMIC_MODULE_TITLES.any { title.contains(it, ignoreCase = true) }
