/*
 * A Room row of recent_searches. Keyword is the primary key, so each keyword has one row, and the
 * DAO's REPLACE insert refreshes its timestamp.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dao;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One recent search: its keyword and when it was last searched (milliseconds). */
@Entity(tableName = "recent_searches")
public class RecentSearchEntity {

    @PrimaryKey
    @NonNull
    private final String keyword;

    /**
     * Orders the list newest first and decides which rows limitEntries keeps.
     */
    private final long timestamp;

    public RecentSearchEntity(@NonNull String keyword, long timestamp) {
        this.keyword = keyword;
        this.timestamp = timestamp;
    }

    @NonNull
    public String getKeyword() {
        return keyword;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
