/*
 * A Room database at version 1 whose only table is the recent_searches entity; no schema file is
 * exported.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** Room database that holds the recent searches. */
@Database(entities = {RecentSearchEntity.class}, version = 1, exportSchema = false)
public abstract class RecentSearchDatabase extends RoomDatabase {

    public abstract RecentSearchDao recentSearchDao();
}
