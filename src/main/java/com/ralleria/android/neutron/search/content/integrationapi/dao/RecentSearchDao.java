package com.ralleria.android.neutron.search.content.integrationapi.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room DAO of the recent searches, newest first. Searching a keyword again replaces its entry.
 * The Rx forms wrap the blocking queries (Room's RxJava artifact is not on the class path).
 */
@Dao
public abstract class RecentSearchDao {

    @Query("SELECT * FROM recent_searches ORDER BY timestamp DESC")
    protected abstract List<RecentSearchEntity> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertEntity(RecentSearchEntity entity);

    /** Keeps the newest {@code maxNumberOfEntries} entries and deletes the others. */
    @Query("DELETE FROM recent_searches WHERE keyword NOT IN "
            + "(SELECT keyword FROM recent_searches ORDER BY timestamp DESC LIMIT :maxNumberOfEntries)")
    public abstract void limitEntries(int maxNumberOfEntries);

    public Single<List<RecentSearchEntity>> getAll() {
        return Single.fromCallable(this::loadAll);
    }

    public Completable insert(RecentSearchEntity entity) {
        return Completable.fromAction(() -> insertEntity(entity));
    }
}
