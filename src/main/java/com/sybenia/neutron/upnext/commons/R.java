package com.sybenia.neutron.upnext.commons;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int video_player_next_episode_drawable_padding = 2131167118;

    public static final int video_player_rounded_corners = 2131167119;

    public static final int video_player_up_next_button_margin_end = 2131167121;

    public static final int video_player_up_next_buttons_padding = 2131167122;

    public static final int video_player_up_next_padding = 2131167124;

    public static final int video_player_watch_credits_button_margin_end = 2131167125;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int player_watch_credits_background = 2131231756;

    private drawable() {
    }
  }

  public static final class id {
    public static final int player_next_episode = 2131428992;

    public static final int player_next_episode_tv = 2131428993;

    public static final int player_watch_credits = 2131428994;

    public static final int player_watch_credits_tv = 2131428995;

    private id() {
    }
  }

  public static final class layout {
    public static final int video_up_next = 2131624566;

    private layout() {
    }
  }

  public static final class string {
    public static final int upnext_hide = 2132020450;

    public static final int upnext_new_episode_in_seconds = 2132020451;

    public static final int upnext_new_video_in_seconds = 2132020452;

    public static final int upnext_view_credits = 2132020453;

    private string() {
    }
  }
}
