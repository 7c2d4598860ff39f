/*
 * Room generates the implementation. getAll is a blocking read of every row, in no set order.
 */
package com.ralleria.android.neutron.downloadstrategies.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/** Reads the stored downloads. */
@Dao
public interface DownloadItemDao {

    @Query("SELECT * FROM download_items")
    List<DownloadItemEntity> getAll();
}
