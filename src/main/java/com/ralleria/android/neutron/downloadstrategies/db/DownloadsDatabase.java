package com.ralleria.android.neutron.downloadstrategies.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** Room database that holds the stored downloads. */
@Database(entities = {DownloadItemEntity.class}, version = 1, exportSchema = false)
public abstract class DownloadsDatabase extends RoomDatabase {

    public abstract DownloadItemDao downloadItemDao();
}
