/*
 * Holds display settings for a module: fixed layout and image values, on/off flags, and functions
 * that build the title, logo, description, accessibility text and header from a HomeModel. By
 * default, title and content description both use homeModel.title, the logo is an empty string,
 * the description wraps homeModel.description, and the header is empty and ignores its other
 * inputs.
 */
package com.ralleria.android.neutron.module.strategy

import android.content.res.Resources
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.main.model.CoreModel

/**
 * Lambdas are compared by reference, so data-class equality treats two strategies with different
 * lambda objects as unequal.
 */
data class StandardModuleStrategy(
    override val defaultAspectRatioImage: Int,
    override val layout: Int,
    internal override val sizeDefinition: ModuleSizeDefinition,
    override val displayLogo: Boolean = false,
    override val displayMeta: Boolean = true,
    override val displayTitle: Boolean = false,
    val displayDescription: Boolean = false,
    val resolveTitle: (HomeModel) -> String = { homeModel -> homeModel.title },
    val logo: (HomeModel) -> String = { "" },
    val showHero: Boolean = false,
    val resolveDescription: (HomeModel, CoreModel?, EpisodeLocalizedSubtitleTextCreator) -> IText = { homeModel, _, _ -> Text.of(homeModel.description) },
    val resolveContentDescription: (HomeModel) -> String = { homeModel -> homeModel.title },
    val resolveHeader: (HomeModel, CoreModel?, Resources, CustomItemTagProvider) -> CharSequence = { _, _, _, _ -> "" }
) : ModuleStrategy()
