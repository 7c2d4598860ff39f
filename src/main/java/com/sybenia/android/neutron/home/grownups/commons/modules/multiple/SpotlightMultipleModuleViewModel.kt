/*
 * Exposes, as LiveData, the state a spotlight multiple module shows, and takes the "view more"
 * tap.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.home.PositionInfo

interface SpotlightMultipleModuleViewModel {
    val backgroundImageUrl: LiveData<String?>

    val description: LiveData<IText?>
    val contentDescription: LiveData<IText>
    val viewMoreVisible: LiveData<Boolean>
    val imageHeight: LiveData<Int>

    /**
     * Takes the position and button text, the same values that
     * SpotlightMultipleReporter.onMultipleCardActionClicked expects.
     */
    fun onViewMoreClicked(positionInfo: PositionInfo, buttonText: String)
}
