package com.ralleria.android.neutron.commons.dagger

import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Images that fail to load show the design system's error drawable. */
@Module
@InstallIn(SingletonComponent::class)
object ErrorDrawableModule {
    @Provides
    fun provideErrorDrawableCreator(): ErrorDrawableCreator = ErrorDrawableCreator { PaladinErrorDrawable() }
}
