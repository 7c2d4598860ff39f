/*
 * Binds one implementation class to both the updater and the holder interfaces of the content
 * context.
 */
package com.ralleria.android.neutron.commons.contentcontext

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** One app-wide content context: the screens update it, the reporters read it. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppContentContextModule {
    @Binds
    abstract fun bindAppContentContextUpdater(impl: AppContentContextUpdaterImpl): AppContentContextUpdater

    @Binds
    abstract fun bindAppContentContextHolder(impl: AppContentContextUpdaterImpl): AppContentContextHolder
}
