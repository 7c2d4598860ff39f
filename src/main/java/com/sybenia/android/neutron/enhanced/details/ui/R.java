package com.sybenia.android.neutron.enhanced.details.ui;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int enhanced_details_details_page = 2131624101;

    public static final int enhanced_details_episodes_page = 2131624102;

    public static final int enhanced_details_fragment = 2131624103;

    public static final int enhanced_details_more_like_this_page = 2131624104;

    public static final int enhanced_details_page_episode_item = 2131624105;

    public static final int enhanced_details_page_item = 2131624106;

    private layout() {
    }
  }

  public static final class id {
    public static final int app_bar_layout = 2131427546;

    public static final int buttons_barrier = 2131427690;

    public static final int buttons_bottom_barrier = 2131427691;

    public static final int description = 2131428076;

    public static final int end_guideline = 2131428218;

    public static final int episodeTitle = 2131428237;

    public static final int episodes_page_items = 2131428239;

    public static final int error_dialog = 2131428246;

    public static final int image = 2131428516;

    public static final int logo = 2131428658;

    public static final int media_route_button = 2131428720;

    public static final int media_route_button_stub = 2131428721;

    public static final int more_like_this_items = 2131428741;

    public static final int my_list_button = 2131428833;

    public static final int play_button = 2131428987;

    public static final int progress_bar = 2131429106;

    public static final int progress_bar_barrier = 2131429107;

    public static final int progress_overlay = 2131429111;

    public static final int restart_button = 2131429183;

    public static final int scroll_view = 2131429229;

    public static final int season_page_items = 2131429294;

    public static final int see_less = 2131429303;

    public static final int see_more = 2131429304;

    public static final int start_guideline = 2131429428;

    public static final int tabs = 2131429478;

    public static final int tertiary_data = 2131429495;

    public static final int title = 2131429532;

    public static final int title_barrier = 2131429536;

    public static final int toolbar = 2131429562;

    public static final int toolbar_title = 2131429567;

    public static final int trailer_button = 2131429580;

    public static final int viewpager = 2131429802;

    private id() {
    }
  }

  public static final class dimen {
    public static final int enhanced_details_button_horizontal_margin = 2131165840;

    public static final int enhanced_details_button_vertical_margin = 2131165841;

    public static final int enhanced_details_buttons_bottom_margin = 2131165842;

    public static final int enhanced_details_content_horizontal_margin = 2131165843;

    public static final int enhanced_details_content_vertical_margin = 2131165844;

    public static final int enhanced_details_description_bottom_margin = 2131165845;

    public static final int enhanced_details_episodes_item_spacing = 2131165846;

    public static final int enhanced_details_episodes_seasons_episode_spacing = 2131165847;

    public static final int enhanced_details_logo_max_height = 2131165848;

    public static final int enhanced_details_logo_width = 2131165849;

    public static final int enhanced_details_more_like_this_item_horizontal_inner_spacing = 2131165850;

    public static final int enhanced_details_more_like_this_item_vertical_inner_spacing = 2131165851;

    public static final int enhanced_details_start_margin = 2131165852;

    public static final int enhanced_details_sub_nav_details_item_vertical_margin_large = 2131165853;

    public static final int enhanced_details_sub_nav_details_item_vertical_margin_small = 2131165854;

    public static final int enhanced_details_tab_content_top_margin = 2131165855;

    public static final int enhanced_details_tabs_bottom_margin = 2131165856;

    public static final int enhanced_details_tabs_top_margin = 2131165857;

    public static final int enhanced_details_title_top_margin = 2131165858;

    public static final int enhanced_details_toolbar_margin_end = 2131165859;

    private dimen() {
    }
  }

  public static final class integer {
    public static final int enhanced_details_more_like_this_items_span_size = 2131492883;

    private integer() {
    }
  }

  public static final class navigation {
    public static final int enhanced_details_nav_graph = 2131820553;

    private navigation() {
    }
  }

  public static final class string {
    public static final int enhanced_details_hero_image_constraint_ratio = 2132018577;

    public static final int enhanced_details_logo_image_constraint_ratio = 2132018578;

    private string() {
    }
  }
}
