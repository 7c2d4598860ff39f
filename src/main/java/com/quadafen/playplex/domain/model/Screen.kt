/*
 * Describes a screen's modules, images and display text; defaults allow building one with only
 * some fields known.
 */
package com.quadafen.playplex.domain.model

data class Screen(
    val mgid: String? = null,
    val title: String? = null,
    val modules: List<Module> = emptyList(),
    val backgroundColor: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val images: List<Image> = emptyList(),
    val navigationUrl: String? = null
)
