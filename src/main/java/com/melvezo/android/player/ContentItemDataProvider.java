package com.melvezo.android.player;

import androidx.annotation.Nullable;

import com.quadafen.android.player.utils.adapters.ContentItemData;

/**
 * Hands out the data of the content item that the player is playing, null before one is loaded.
 */
public interface ContentItemDataProvider {

    @Nullable
    ContentItemData getContentItemData();
}
