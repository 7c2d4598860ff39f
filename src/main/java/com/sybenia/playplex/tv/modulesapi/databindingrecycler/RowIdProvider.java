package com.sybenia.playplex.tv.modulesapi.databindingrecycler;

import androidx.annotation.Nullable;

/** A row with a stable id; null when it has none. */
public interface RowIdProvider {
    @Nullable
    Integer getRowId();
}
