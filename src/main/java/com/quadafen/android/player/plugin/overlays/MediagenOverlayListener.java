package com.quadafen.android.player.plugin.overlays;

/**
 * Told by a clip's overlay logic which overlays to show over the video, when the overlays show at
 * all, and when the clip ends or is unloaded.
 */
public interface MediagenOverlayListener {
    void onVisibilityChange(boolean visible);

    void onAdd(PresenterOverlay overlay);

    void onRemove(PresenterOverlay overlay);

    void onClearOverlays();

    void onEnd();

    void onClose();
}
