/*
 * Holds the models a quick-access action should play and whether playback starts at the beginning
 * or resumes.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases

import com.quadafen.playplex.main.model.CoreModel

data class EditorialQuickAccessItemData(
    val modelsToPlay: List<CoreModel>,
    val origin: Origin
) {
    enum class Origin {
        FIRST,
        RESUMED
    }
}
