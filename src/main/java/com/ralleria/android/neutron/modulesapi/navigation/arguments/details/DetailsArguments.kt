package com.ralleria.android.neutron.modulesapi.navigation.arguments.details

import android.os.Parcelable
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What a details screen shows: the content, and the module it was picked from if any. The models
 * are parcelled as raw values, so the arguments are handed on within the process.
 */
@Parcelize
data class DetailsArguments(
    val model: @RawValue CoreModel,
    val module: @RawValue Module? = null
) : Parcelable
