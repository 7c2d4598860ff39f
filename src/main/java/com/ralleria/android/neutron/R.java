package com.ralleria.android.neutron;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int badge_size = 2131165439;

    public static final int brand_logo_max_height = 2131165452;

    public static final int carousel_metadata_height_dp = 2131165471;

    public static final int carousel_metadata_full_height_dp = 2131165470;

    public static final int carousel_text_end_margin_l = 2131165472;

    public static final int carousel_xl_extra_margin = 2131165473;

    public static final int controls_seek_bar_margin_end = 2131165579;

    public static final int controls_seek_bar_margin_start = 2131165580;

    public static final int controls_seekbar_horizontal_padding = 2131165581;

    public static final int controls_thumb_size = 2131165582;

    public static final int enhanced_module_card_inner_horizontal_margin = 2131165865;

    public static final int enhanced_module_card_outer_horizontal_margin = 2131165866;

    public static final int enhanced_module_items_top_margin = 2131165867;

    public static final int enhanced_module_vertical_margin = 2131165868;

    public static final int error_exclamation_icon_size = 2131165889;

    public static final int error_msg_padding_top = 2131165890;

    public static final int error_msg_width = 2131165891;

    public static final int home_screen_settings_size = 2131165916;

    public static final int module_icon_size = 2131166444;

    public static final int module_item_xl_content_margin = 2131166447;

    public static final int module_item_xl_content_margin_bottom = 2131166448;

    public static final int module_title_margin = 2131166455;

    public static final int module_title_size = 2131166456;

    public static final int play_pause_size = 2131166829;

    public static final int player_panel_margin_vertical = 2131166830;

    public static final int player_title_end_margin = 2131166831;

    public static final int privacy_bottom_bar_height = 2131166852;

    public static final int rating_icon_margin_small = 2131166882;

    public static final int related_tray_height = 2131166902;

    public static final int related_tray_initial_padding = 2131166903;

    public static final int spotlight_multiple_card_carousel_background_height = 2131166952;

    public static final int spotlight_multiple_card_carousel_background_no_image_height = 2131166953;

    public static final int spotlight_multiple_card_carousel_bottom_margin = 2131166954;

    public static final int spotlight_multiple_card_content_bottom_margin = 2131166955;

    public static final int spotlight_multiple_card_content_margin = 2131166956;

    public static final int spotlight_multiple_card_content_top_margin = 2131166957;

    public static final int spotlight_multiple_card_top_margin = 2131166958;

    public static final int spotlight_multiple_card_view_more_top_margin = 2131166959;

    public static final int toolbar_content_margin_end = 2131166991;

    public static final int toolbar_content_margin_vertical = 2131166992;

    public static final int toolbar_height = 2131166993;

    public static final int toolbar_logo_height = 2131166994;

    public static final int video_player_bottom_panel_margin_end = 2131167115;

    public static final int video_player_bottom_panel_margin_start = 2131167116;

    public static final int video_player_content_rating_margin_top = 2131167117;

    public static final int video_player_top_panel_margin = 2131167120;

    public static final int zero_size = 2131167133;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int app_library_network_error_icon = 2131230834;

    public static final int banner_icon = 2131230857;

    public static final int brand_logo_placeholder = 2131230859;

    public static final int ds20_watchlist_state_added = 2131231051;

    public static final int ds20_watchlist_state_not_added = 2131231052;

    public static final int ic_exclamation = 2131231330;

    public static final int ic_settings = 2131231541;

    public static final int main_logo = 2131231643;

    public static final int module_item_l_image_overlay = 2131231656;

    public static final int module_item_s_image_overlay = 2131231657;

    public static final int more_arrow_rotated_270 = 2131231660;

    public static final int play_ic = 2131231749;

    public static final int search = 2131231821;

    private drawable() {
    }
  }

  public static final class font {
    public static final int carousel_description_font = 2131296310;

    public static final int carousel_header_font = 2131296311;

    public static final int carousel_title_font = 2131296312;

    public static final int module_see_all_font = 2131296326;

    public static final int module_title_font = 2131296327;

    private font() {
    }
  }

  public static final class fraction {
    public static final int carousel_bottom_margin = 2131361899;

    public static final int carousel_metadata_margin_top = 2131361903;

    public static final int carousel_top_margin = 2131361904;

    public static final int carousel_top_margin_xl = 2131361905;

    public static final int carousel_vertical_gap_between_items = 2131361906;

    public static final int carousel_width_l = 2131361907;

    public static final int carousel_width_m = 2131361908;

    public static final int carousel_width_s = 2131361909;

    public static final int full_screen_fraction = 2131361927;

    public static final int grid_margin = 2131361928;

    public static final int grid_margin_outer = 2131361929;

    public static final int grid_width = 2131361930;

    public static final int live_status_end_padding = 2131361949;

    public static final int player_back_button_end_margin = 2131361960;

    public static final int player_controls_margin = 2131361961;

    public static final int player_lower_panel_margin_right = 2131361962;

    public static final int player_panel_outer_margin_horizontal = 2131361963;

    public static final int player_seek_bar_vertical_margin = 2131361965;

    public static final int player_subtitle_end_margin = 2131361966;

    public static final int see_all_metadata_margin_meta_bottom = 2131361986;

    public static final int see_all_metadata_margin_meta_top = 2131361987;

    public static final int see_all_metadata_margin_no_meta_elements = 2131361988;

    public static final int zero_size = 2131362006;

    private fraction() {
    }
  }

  public static final class id {
    public static final int animated_container = 2131427539;

    public static final int appBar = 2131427543;

    public static final int badge_layout_frame = 2131427586;

    public static final int bottom_margin = 2131427631;

    public static final int brand_logo = 2131427641;

    public static final int brand_logo_bottom = 2131427642;

    public static final int browse_button = 2131427643;

    public static final int buttons_container = 2131427692;

    public static final int carousel_background = 2131427738;

    public static final int carousel_background_bottom = 2131427739;

    public static final int carousel_description = 2131427740;

    public static final int carousel_ghost_desc1 = 2131427741;

    public static final int carousel_ghost_desc1_bottom = 2131427742;

    public static final int carousel_ghost_desc2 = 2131427743;

    public static final int carousel_ghost_desc2_bottom = 2131427744;

    public static final int carousel_ghost_desc3 = 2131427745;

    public static final int carousel_ghost_desc3_bottom = 2131427746;

    public static final int carousel_ghost_title = 2131427747;

    public static final int carousel_ghost_title_bottom = 2131427748;

    public static final int carousel_header = 2131427749;

    public static final int carousel_header_bottom = 2131427750;

    public static final int carousel_item_desc = 2131427751;

    public static final int carousel_item_img = 2131427752;

    public static final int carousel_item_play_icon = 2131427753;

    public static final int carousel_item_progress_bar = 2131427754;

    public static final int carousel_item_title = 2131427755;

    public static final int carousel_subtitle = 2131427756;

    public static final int carousel_title = 2131427757;

    public static final int carousel_title_bottom = 2131427758;

    public static final int contentRating = 2131427978;

    public static final int description = 2131428076;

    public static final int header = 2131428408;

    public static final int home_content = 2131428424;

    public static final int home_nav_graph = 2131428426;

    public static final int home_to_see_all = 2131428428;

    public static final int home_toolbar = 2131428429;

    public static final int icon = 2131428507;

    public static final int key_art_image = 2131428561;

    public static final int lock_icon = 2131428657;

    public static final int mainView = 2131428665;

    public static final int main_logo = 2131428671;

    public static final int mediaRouteSectionStartBarrier = 2131428715;

    public static final int media_route_button = 2131428720;

    public static final int media_route_button_stub = 2131428721;

    public static final int meta_container = 2131428727;

    public static final int metadata = 2131428728;

    public static final int module = 2131428731;

    public static final int moduleSeeAll = 2131428732;

    public static final int mvpdLogo = 2131428829;

    public static final int mvpd_logo = 2131428832;

    public static final int navigation_dots = 2131428847;

    public static final int overlay_background = 2131428944;

    public static final int paladin_toolbar = 2131428951;

    public static final int primary_button = 2131429080;

    public static final int privacy = 2131429081;

    public static final int recycler_view = 2131429156;

    public static final int search = 2131429257;

    public static final int secondary_button = 2131429295;

    public static final int see_all_layout = 2131429302;

    public static final int settings_icon = 2131429330;

    public static final int settings_layout = 2131429332;

    public static final int single_entity_primary_button = 2131429366;

    public static final int single_spotlight = 2131429372;

    public static final int startGuideline = 2131429424;

    public static final int toolbar = 2131429562;

    public static final int toolbar_content = 2131429566;

    public static final int top_margin = 2131429572;

    public static final int view = 2131429779;

    public static final int watchlist_button = 2131429812;

    private id() {
    }
  }

  public static final class integer {
    public static final int grid_column_count = 2131492889;

    private integer() {
    }
  }

  public static final class layout {
    public static final int enhanced_home_module = 2131624107;

    public static final int enhanced_module_item_m = 2131624112;

    public static final int enhanced_module_item_s = 2131624113;

    public static final int fragment_home_see_all = 2131624135;

    public static final int home_content = 2131624158;

    public static final int home_fragment = 2131624159;

    public static final int home_fragment_enhanced = 2131624160;

    public static final int home_module = 2131624161;

    public static final int home_module_enhanced_featured = 2131624162;

    public static final int home_module_spotlight_multiple = 2131624163;

    public static final int home_module_spotlight_single = 2131624164;

    public static final int home_settings_button = 2131624165;

    public static final int module_item_bottom_section = 2131624323;

    public static final int module_item_grid = 2131624324;

    public static final int module_item_l = 2131624325;

    public static final int module_item_m = 2131624326;

    public static final int module_item_s = 2131624327;

    public static final int module_item_spotlight_single = 2131624328;

    public static final int module_item_xl = 2131624329;

    public static final int no_layout = 2131624379;

    public static final int see_all_toolbar_content = 2131624514;

    public static final int view_main_toolbar_content = 2131624572;

    public static final int view_privacy_bottom_bar = 2131624573;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int home_nav_graph = 2131820555;

    private navigation() {
    }
  }

  public static final class string {
    /**
     * Carousel
     */
    public static final int carousel_aspect_ratio_l = 2132018020;

    public static final int carousel_aspect_ratio_m = 2132018021;

    public static final int carousel_aspect_ratio_s = 2132018022;

    public static final int carousel_aspect_ratio_xl = 2132018023;

    public static final int carousel_default_image_aspect_ratio_l = 2132018024;

    public static final int carousel_default_image_aspect_ratio_m = 2132018025;

    public static final int carousel_default_image_aspect_ratio_s = 2132018026;

    public static final int enhanced_carousel_aspect_ratio_l = 2132018560;

    public static final int enhanced_carousel_aspect_ratio_s = 2132018561;

    public static final int grid_aspect_ratio = 2132018831;

    public static final int home_brand_name = 2132018855;

    public static final int home_brand_name_content_description = 2132018856;

    public static final int home_locked_content = 2132018858;

    public static final int home_privacy_button = 2132018860;

    public static final int main_logo_content_desc = 2132019145;

    public static final int module_item_new_episode = 2132019259;

    public static final int module_item_new_season = 2132019261;

    public static final int module_item_new_series = 2132019263;

    public static final int module_see_all = 2132019267;

    public static final int no_aspect_ratio = 2132019427;

    /**
     * spotlight
     */
    public static final int spotlight_view_more = 2132020196;

    public static final int successful_sign_in_cobranding = 2132020320;

    public static final int successful_sign_in_no_cobranding = 2132020322;

    private string() {
    }
  }

  public static final class style {
    public static final int Avatar_Sm_Home = 2132082727;

    private style() {
    }
  }
}
