package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.time.TimePosition;

/**
 * A playable content item: its chapters laid out on one timeline that also holds its ad breaks.
 */
public interface VMNContentItem {

    /** How the item is laid out: one stitched stream, separate clips, a live stream... */
    enum Type {
        FULL_EPISODE(false),
        MONOLITHIC_EPISODE(false),
        STITCHED_EPISODE(false),
        STITCHED_CLIP(false),
        SINGLE_CLIP(false),
        PLAYLIST(false),
        LIVESTREAM(true),
        DVR(true);

        /** Whether the item is a live stream (with or without its recorded window). */
        public final boolean live;

        Type(boolean live) {
            this.live = live;
        }
    }

    MGID getMgid();

    Type getContentType();

    Chapter getChapter(int index);

    int getChaptersCount();

    /** The index of the chapter in this item, -1 when it is not one of them. */
    default int getIndexOfChapter(Chapter chapter) {
        for (int i = 0; i < getChaptersCount(); i++) {
            if (getChapter(i).equals(chapter)) return i;
        }
        return -1;
    }

    /** The chapter whose span holds the position (start included, end excluded). */
    default Optional<Chapter> chapterContaining(TimePosition position) {
        for (int i = 0; i < getChaptersCount(); i++) {
            Chapter chapter = getChapter(i);
            if (chapter.getInterval().getStart().compareTo(position) <= 0
                    && position.compareTo(chapter.getInterval().getEnd()) < 0) {
                return Optional.of(chapter);
            }
        }
        return Optional.empty();
    }
}
