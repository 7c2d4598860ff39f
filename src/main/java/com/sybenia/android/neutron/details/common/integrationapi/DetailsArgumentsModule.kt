package com.sybenia.android.neutron.details.common.integrationapi

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.quadafen.playplex.main.model.CoreModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The item a details screen's view models are about: the model of the screen's [DetailsArguments]. */
@Module
@InstallIn(ViewModelComponent::class)
object DetailsArgumentsModule {

    @Provides
    fun provideDetailsModel(savedStateHandle: SavedStateHandle): CoreModel =
        savedStateHandle.get<DetailsArguments>().model
}
