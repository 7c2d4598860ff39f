/*
 * Models what a spotlight single card can ask for when tapped. Each action carries the card's
 * position, its content model and the button text, and the one primary action opens details.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.main.model.CoreModel

sealed class SpotlightSingleCardAction {

    abstract val positionInfo: PositionInfo

    abstract val coreModel: CoreModel

    abstract val buttonText: String

    sealed class PrimaryAction : SpotlightSingleCardAction() {
        data class GoToDetailsAction(
            override val positionInfo: PositionInfo,
            override val coreModel: CoreModel,
            override val buttonText: String,
        ) : PrimaryAction()
    }
}
