package com.sybenia.android.neutron.enhanced.details;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int enhanced_details_ic_audio_description = 2131231176;

    public static final int enhanced_details_ic_subtitles = 2131231177;

    private drawable() {
    }
  }

  public static final class plurals {
    public static final int enhanced_details_paladin_card_expiring_in_days = 2131886082;

    public static final int enhanced_details_paladin_card_expiring_in_weeks = 2131886083;

    public static final int enhanced_details_paladin_card_seasons = 2131886084;

    private plurals() {
    }
  }

  public static final class string {
    public static final int enhanced_details_about_label = 2132018562;

    public static final int enhanced_details_cast_label = 2132018564;

    public static final int enhanced_details_details = 2132018565;

    public static final int enhanced_details_episode_enhanced_subtitle_template = 2132018567;

    public static final int enhanced_details_episode_only_enhanced_subtitle_template = 2132018568;

    public static final int enhanced_details_episode_title_template = 2132018569;

    public static final int enhanced_details_episodes = 2132018571;

    public static final int enhanced_details_genres_label = 2132018573;

    public static final int enhanced_details_guidance_label = 2132018575;

    public static final int enhanced_details_more_like_this = 2132018579;

    public static final int enhanced_details_play = 2132018581;

    public static final int enhanced_details_play_day_template = 2132018582;

    public static final int enhanced_details_play_template = 2132018584;

    public static final int enhanced_details_resume = 2132018586;

    public static final int enhanced_details_resume_day_template = 2132018587;

    public static final int enhanced_details_resume_template = 2132018589;

    public static final int enhanced_details_season_with_number = 2132018591;

    public static final int enhanced_details_see_less_action = 2132018592;

    public static final int enhanced_details_see_less_placeholder = 2132018593;

    public static final int enhanced_details_see_more_action = 2132018595;

    public static final int enhanced_details_see_more_placeholder = 2132018596;

    public static final int enhanced_details_trailer_action = 2132018600;

    private string() {
    }
  }
}
