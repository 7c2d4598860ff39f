package com.ralleria.android.neutron.modulesapi.contentblocks.ui

/**
 * How the cards of one module row look: the ratio of their images.
 */
data class RowUiAttributes(val imageRatio: ImageRatio)
