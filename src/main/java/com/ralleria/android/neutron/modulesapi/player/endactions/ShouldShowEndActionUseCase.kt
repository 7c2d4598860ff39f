package com.ralleria.android.neutron.modulesapi.player.endactions

/** Tells whether its [endAction] may show now. */
interface ShouldShowEndActionUseCase {
    val endAction: EndAction
    fun call(): Boolean
}
