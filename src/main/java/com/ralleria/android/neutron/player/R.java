package com.ralleria.android.neutron.player;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int ad_text_color = 2131099741;

    public static final int learn_more_button_background = 2131100454;

    public static final int player_next_episode_text_color = 2131101045;

    public static final int segment_marker_color = 2131101075;

    public static final int transparent = 2131101142;

    public static final int videoBackground = 2131101194;

    public static final int video_metadata = 2131101195;

    public static final int video_transparent_grey = 2131101196;

    private color() {
    }
  }

  public static final class dimen {
    public static final int controls_seek_bar_margin_end = 2131165579;

    public static final int controls_seek_bar_margin_start = 2131165580;

    public static final int controls_seekbar_horizontal_padding = 2131165581;

    public static final int controls_thumb_size = 2131165582;

    public static final int controls_thumbnail_margin_bottom = 2131165583;

    public static final int controls_thumbnail_margin_end = 2131165584;

    public static final int controls_thumbnail_margin_start = 2131165585;

    public static final int play_pause_size = 2131166829;

    public static final int player_panel_margin_vertical = 2131166830;

    public static final int player_title_end_margin = 2131166831;

    public static final int video_live_back_button = 2131167092;

    public static final int video_live_buttons_container_height = 2131167093;

    public static final int video_live_buttons_container_margin_end = 2131167094;

    public static final int video_live_buttons_container_margin_top = 2131167095;

    public static final int video_live_buttons_container_width = 2131167096;

    public static final int video_live_caption_container_margin_bottom = 2131167097;

    public static final int video_live_caption_container_margin_end = 2131167098;

    public static final int video_live_caption_core = 2131167099;

    public static final int video_live_description_container_margin_bottom = 2131167100;

    public static final int video_live_description_container_margin_start = 2131167101;

    public static final int video_live_description_margin_top = 2131167102;

    public static final int video_live_description_max_width = 2131167103;

    public static final int video_live_label_height = 2131167104;

    public static final int video_live_label_margin_start = 2131167105;

    public static final int video_live_label_margin_top = 2131167106;

    public static final int video_live_label_width = 2131167107;

    public static final int video_live_logo_height = 2131167108;

    public static final int video_live_logo_width = 2131167109;

    public static final int video_player_bottom_panel_margin_end = 2131167115;

    public static final int video_player_bottom_panel_margin_start = 2131167116;

    public static final int video_player_content_rating_margin_top = 2131167117;

    public static final int video_player_next_episode_drawable_padding = 2131167118;

    public static final int video_player_top_panel_margin = 2131167120;

    public static final int video_player_up_next_button_margin_end = 2131167121;

    public static final int video_player_up_next_margin = 2131167123;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ad_progress_bar_drawable = 2131230825;

    public static final int cc_live_active = 2131230946;

    public static final int cc_live_inactive = 2131230947;

    public static final int closed_captions = 2131230966;

    public static final int closed_captions_live = 2131230967;

    public static final int ic_close = 2131231315;

    public static final int ic_close_live = 2131231319;

    public static final int ic_closed_captions_off = 2131231320;

    public static final int ic_closed_captions_on = 2131231321;

    public static final int ic_pause = 2131231529;

    public static final int ic_play = 2131231531;

    public static final int learn_more_background = 2131231621;

    public static final int learn_more_divider = 2131231622;

    public static final int play_pause = 2131231752;

    public static final int player_controls_background_gradient = 2131231753;

    public static final int player_ic_back = 2131231754;

    public static final int progress_bar_thumb = 2131231768;

    public static final int progress_thumb_state_default = 2131231771;

    public static final int progress_thumb_state_pressed = 2131231772;

    public static final int shrunk_video_player_frame = 2131231833;

    public static final int video_media_controls_dim = 2131231862;

    public static final int video_progress_horizontal = 2131231863;

    private drawable() {
    }
  }

  public static final class font {
    public static final int video_subtitle_font = 2131296328;

    public static final int video_title_font = 2131296329;

    private font() {
    }
  }

  public static final class fraction {
    public static final int shrunk_video_player_bottom_edge_ratio = 2131361995;

    public static final int shrunk_video_player_end_edge_ratio = 2131361996;

    public static final int shrunk_video_player_start_edge_ratio = 2131361997;

    private fraction() {
    }
  }

  public static final class id {
    public static final int content_rating_stub = 2131427986;

    public static final int controls_back = 2131427997;

    public static final int controls_dim = 2131428006;

    public static final int controls_play_pause = 2131428011;

    public static final int controls_progress_bar = 2131428012;

    public static final int controls_remaining_time = 2131428015;

    public static final int dai_ui_container = 2131428060;

    public static final int epg_container_stub = 2131428233;

    public static final int fw_ad_frame = 2131428331;

    public static final int guideline = 2131428400;

    public static final int loading_panel_stub = 2131428653;

    public static final int media_route_button_stub = 2131428721;

    public static final int mediagen_overlay_root = 2131428723;

    public static final int mediagen_overlays_visibility_controller = 2131428724;

    public static final int multi_channel_selector_container_stub = 2131428820;

    public static final int progressBar = 2131429103;

    public static final int recommendations_root = 2131429144;

    public static final int recommendations_root_stub = 2131429145;

    public static final int subtitle = 2131429457;

    public static final int title = 2131429532;

    public static final int up_next = 2131429703;

    public static final int up_next_stub = 2131429704;

    public static final int video_container = 2131429768;

    public static final int video_error_slate = 2131429771;

    public static final int video_media_controls_frame = 2131429772;

    public static final int video_player = 2131429773;

    public static final int video_player_container = 2131429774;

    public static final int video_player_touch_panel = 2131429775;

    public static final int video_upsell_endcard_frame = 2131429778;

    private id() {
    }
  }

  public static final class layout {
    public static final int ad_media_controls = 2131623993;

    public static final int mobile_activity_video_player = 2131624321;

    public static final int video_back_button = 2131624555;

    public static final int video_error_slate = 2131624556;

    public static final int video_loading_panel = 2131624558;

    public static final int video_loading_panel_live = 2131624559;

    public static final int video_lower_media_controls = 2131624560;

    public static final int video_media_controls = 2131624561;

    public static final int video_media_controls_live = 2131624562;

    public static final int video_player = 2131624563;

    public static final int video_upper_media_controls = 2131624567;

    public static final int video_upper_media_controls_live = 2131624568;

    private layout() {
    }
  }

  public static final class string {
    public static final int accessibility_closed_captions_loading = 2132017196;

    public static final int accessibility_closed_captions_off = 2132017198;

    public static final int accessibility_closed_captions_on = 2132017200;

    public static final int accessibility_closed_captions_unavailable = 2132017202;

    public static final int accessibility_video_container = 2132017206;

    public static final int accessibility_video_state_loading = 2132017208;

    public static final int accessibility_video_state_paused = 2132017210;

    public static final int accessibility_video_state_playing = 2132017212;

    public static final int ad_countdown_msg = 2132017601;

    public static final int ad_countdown_seconds_msg = 2132017603;

    public static final int ad_indicator = 2132017606;

    public static final int ad_time_delimiter = 2132017609;

    public static final int freewheel_learn_more_text = 2132018779;

    public static final int media_back_button = 2132019220;

    public static final int media_closed_captions = 2132019222;

    public static final int media_full_screen = 2132019224;

    public static final int media_live = 2132019226;

    public static final int media_play = 2132019228;

    public static final int media_rewind = 2132019230;

    public static final int metadata_subtitle_episode_template = 2132019246;

    public static final int time_delimiter = 2132020385;

    public static final int time_placeholder = 2132020387;

    public static final int upnext_hide = 2132020450;

    public static final int upnext_new_episode_in_seconds = 2132020451;

    public static final int upnext_new_video_in_seconds = 2132020452;

    public static final int upnext_view_credits = 2132020453;

    private string() {
    }
  }

  public static final class style {
    public static final int VideoPlayerLoadingSpinner = 2132084101;

    public static final int VideoTheme = 2132084103;

    public static final int video_control_text = 2132084573;

    public static final int video_progress_bar = 2132084574;

    private style() {
    }
  }
}
