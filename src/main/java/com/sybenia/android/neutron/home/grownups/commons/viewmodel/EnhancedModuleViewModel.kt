package com.sybenia.android.neutron.home.grownups.commons.viewmodel

import androidx.annotation.DrawableRes
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleIcon
import com.sybenia.android.neutron.home.grownups.commons.R

/**
 * The header icon of an enhanced module row.
 */
interface EnhancedModuleViewModel {
    @get:DrawableRes
    val icon: Int?
    val iconVisible: Boolean
}

/**
 * The icon that the module's feed names: the live-stream icon for live rows, none otherwise.
 */
class EnhancedModuleViewModelImpl(module: Module) : EnhancedModuleViewModel {
    override val icon: Int? = when (module.parameters.icon) {
        ModuleIcon.LIVE_STREAM -> R.drawable.common_ic_live_stream
        ModuleIcon.NONE -> null
    }
    override val iconVisible: Boolean = icon != null
}
