package com.quadafen.android.player.controls;

// The media controls' resources: the track selection popup's lists and its rows.
public final class R {
  private R() { }

  public static final class id {
    public static final int audio_tracks = 0x7f0b09c1;
    public static final int subtitle_tracks = 0x7f0b09c2;
    public static final int dismiss = 0x7f0b09c3;
    public static final int track_name = 0x7f0b09c4;
    public static final int track_item_row_check = 0x7f0b09c5;

    private id() { }
  }

  public static final class layout {
    public static final int track_item_row = 0x7f0e0284;

    private layout() { }
  }
}
