/*
 * What quick access plays: one model, or a list of models played as a collection.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.main.model.CoreModel

sealed class QuickAccessContent {
    data class Video(val modelToPlay: CoreModel) : QuickAccessContent()
    data class Collection(val modelsToPlay: List<CoreModel>) : QuickAccessContent()
}
