package com.quadafen.playplex.session.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** Room database that holds the video sessions (playhead and watched state per video). */
@Database(entities = {SessionEntity.class}, version = 1, exportSchema = false)
public abstract class SessionDatabase extends RoomDatabase {

    public abstract SessionDao sessionDao();
}
