/*
 * Room row in table download_items. The id is the primary key, so there is at most one row per id,
 * and the type is stored through DownloadTypeConverter.
 */
package com.ralleria.android.neutron.downloadstrategies.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadType;

/** A stored download: its id and the type whose restorer rebuilds it. */
@Entity(tableName = "download_items")
@TypeConverters(DownloadTypeConverter.class)
public class DownloadItemEntity {

    @PrimaryKey
    @NonNull
    public String id;

    /**
     * Written as the enum constant's name, so renaming a constant leaves rows that hold the old
     * name unreadable.
     */
    @NonNull
    public DownloadType downloadType;

    public DownloadItemEntity(@NonNull String id, @NonNull DownloadType downloadType) {
        this.id = id;
        this.downloadType = downloadType;
    }

    @NonNull
    public DownloadType getDownloadType() {
        return downloadType;
    }

    @NonNull
    @Override
    public String toString() {
        return "DownloadItemEntity(id=" + id + ", downloadType=" + downloadType + ")";
    }
}
