package com.sybenia.android.neutron.details.common;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int play_icon_with_circle = 2131231750;
    public static final int quick_action_lock = 2131231815;

    private drawable() {
    }
  }

  public static final class string {
    public static final int details_locked_content = 2132018383;
    public static final int details_quick_action_editorial_resume_watching = 2132018389;
    public static final int details_quick_action_editorial_watch_all = 2132018391;
    public static final int details_quick_action_episode_play = 2132018393;
    public static final int details_quick_action_episode_resume = 2132018395;
    public static final int details_quick_action_episode_watch_next = 2132018397;
    public static final int details_quick_action_event_resume_watching = 2132018399;
    public static final int details_quick_action_event_watch_now = 2132018401;
    public static final int details_quick_action_movie_resume_watching = 2132018403;
    public static final int details_quick_action_movie_watch_now = 2132018405;
    public static final int details_sign_in_to_watch = 2132018417;
    public static final int enhanced_details_time_left_template = 2132018598;
    public static final int watch_ep_number = 2132020517;

    private string() {
    }
  }
}
