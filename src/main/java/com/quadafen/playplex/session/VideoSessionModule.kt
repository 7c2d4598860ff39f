/*
 * Hilt module in the singleton component that maps both repository interfaces onto
 * VideoSessionRepositoryImpl and builds one SessionDao from a Room database file.
 */
package com.quadafen.playplex.session

import android.content.Context
import androidx.room.Room
import com.quadafen.playplex.session.database.SessionDao
import com.quadafen.playplex.session.database.SessionDatabase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Opens the session database and binds the session repository's reader and writer. */
@Module
@InstallIn(SingletonComponent::class)
abstract class VideoSessionModule {
    @Binds
    abstract fun bindVideoSessionRepository(impl: VideoSessionRepositoryImpl): VideoSessionRepository

    @Binds
    abstract fun bindVideoSessionRepositoryWriter(impl: VideoSessionRepositoryImpl): VideoSessionRepositoryWriter

    companion object {
        /** Callers read sessions synchronously, some on the main thread (see ObserveVideoSessionUseCaseImpl). */
        @Provides
        @Singleton
        fun provideSessionDao(@ApplicationContext context: Context): SessionDao =
            Room.databaseBuilder(context, SessionDatabase::class.java, "video_sessions.db")
                .allowMainThreadQueries()
                .build()
                .sessionDao()
    }
}
