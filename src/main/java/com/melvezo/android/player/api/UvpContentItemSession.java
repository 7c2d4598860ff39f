package com.melvezo.android.player.api;

import androidx.annotation.Nullable;

import com.melvezo.android.player.content.UvpData;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;

/**
 * The playback of one loaded item: its data, its position and seek target.
 */
public interface UvpContentItemSession {

    UvpData getUvpData();

    PlayheadPosition getPosition();

    void setSeekTarget(PlayheadPosition position);

    @Nullable
    String getTsla();

    VMNContentItem getContentItem();

    void interrupt();

    void processClick();

    VMNContentSession captureSession();
}
