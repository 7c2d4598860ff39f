/*
 * Room generates the SQL access to the video_sessions table from these annotations. Rows are keyed
 * by mgid, and series lookups come back newest first for the repository to scan.
 */
package com.quadafen.playplex.session.database;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** Room DAO of the stored video sessions. Saving a video again replaces its session. */
@Dao
public interface SessionDao {

    /**
     * Returns null when no row has this mgid.
     */
    @Nullable
    @Query("SELECT * FROM video_sessions WHERE mgid = :mgid")
    SessionEntity findByMgid(String mgid);

    @Query("SELECT * FROM video_sessions WHERE seriesMgid = :seriesMgid AND type = :type ORDER BY updatedAt DESC")
    List<SessionEntity> findForSeries(String seriesMgid, String type);

    /**
     * REPLACE removes any row with the same mgid and inserts the new one, so a resave overwrites
     * every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SessionEntity entity);

    @Query("DELETE FROM video_sessions WHERE mgid IN (:mgids)")
    void deleteByMgids(List<String> mgids);

    @Query("DELETE FROM video_sessions")
    void deleteAll();
}
