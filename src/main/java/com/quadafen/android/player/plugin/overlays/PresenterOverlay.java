package com.quadafen.android.player.plugin.overlays;

/**
 * An image shown over the video from {@link #getStartTimeMillis()} to {@link #getEndTimeMillis()}
 * (content time), placed and sized in percent of the video. A dynamic overlay is dropped once it
 * has gone and comes back only when the overlays are built again.
 */
public final class PresenterOverlay {
    private final String imageUrl;
    private final int widthPx;
    private final int heightPx;
    private final int positionPercentageX;
    private final int positionPercentageY;
    private final int sizePercentage;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final boolean dynamic;

    PresenterOverlay(String imageUrl, int widthPx, int heightPx, int positionPercentageX, int positionPercentageY,
                     int sizePercentage, long startTimeMillis, long endTimeMillis, boolean dynamic) {
        this.imageUrl = imageUrl;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.positionPercentageX = positionPercentageX;
        this.positionPercentageY = positionPercentageY;
        this.sizePercentage = sizePercentage;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dynamic = dynamic;
    }

    String getImageUrl() { return imageUrl; }

    int getWidthPx() { return widthPx; }

    int getHeightPx() { return heightPx; }

    int getPositionPercentageX() { return positionPercentageX; }

    int getPositionPercentageY() { return positionPercentageY; }

    int getSizePercentage() { return sizePercentage; }

    long getStartTimeMillis() { return startTimeMillis; }

    long getEndTimeMillis() { return endTimeMillis; }

    boolean isDynamic() { return dynamic; }
}
