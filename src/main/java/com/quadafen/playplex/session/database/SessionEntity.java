package com.quadafen.playplex.session.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Room row of one stored video session, keyed by the video's mgid. */
@Entity(tableName = "video_sessions")
public class SessionEntity {
    @PrimaryKey
    @NonNull
    public String mgid = "";
    @NonNull
    public String seriesMgid = "";
    @NonNull
    public String type = "";
    public long playheadPosition;
    public long videoLength;
    public boolean watched;
    @Nullable
    public String contentSession;
    public long updatedAt;
}
