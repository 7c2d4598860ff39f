package com.ralleria.android.neutron.details;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int detailsImageGradient = 0x7f030004;

    private array() {
    }
  }

  public static final class color {
    public static final int details_progress_bar_background_color = 0x7f0601b8;

    public static final int details_progress_bar_progress_color = 0x7f0601b9;

    public static final int details_remaining_time_color = 0x7f0601ba;

    public static final int season_item_text_color = 0x7f06058e;

    private color() {
    }
  }

  public static final class dimen {
    public static final int collection_tab_layout_horizontal_margin = 0x7f070150;

    public static final int details_header_big_vertical = 0x7f0701c5;

    public static final int details_header_small_vertical = 0x7f0701c6;

    public static final int details_header_video_frame_height = 0x7f0701c7;

    public static final int details_toolbar_meta_bottom_margin = 0x7f0701c8;

    public static final int longform_item_image_height = 0x7f070413;

    public static final int longform_item_image_radius = 0x7f070414;

    public static final int longform_item_inner_margin = 0x7f070415;

    public static final int season_selector_item_margin = 0x7f0706c3;

    public static final int shortform_item_image_height = 0x7f0706df;

    public static final int shortform_item_image_radius = 0x7f0706e0;

    public static final int shortform_item_title_margin_top = 0x7f0706e3;

    public static final int simple_page_item_image_height = 0x7f0706e5;

    public static final int simple_page_item_image_radius = 0x7f0706e6;

    public static final int tab_grid_item_image_radius = 0x7f0706f1;

    public static final int toolbar_height = 0x7f070711;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int collection_tab_episodes_icon = 0x7f0800f8;

    public static final int collection_tab_extras_icon = 0x7f0800f9;

    public static final int collection_tab_related_icon = 0x7f0800fa;

    public static final int ic_back = 0x7f080247;

    public static final int play_ic = 0x7f080405;

    public static final int progress_bar_drawable = 0x7f080417;

    public static final int quick_action_lock = 0x7f080447;

    public static final int season_item_background = 0x7f080454;

    public static final int season_item_background_not_selected = 0x7f080455;

    public static final int season_item_background_selected = 0x7f080456;

    public static final int season_selector_toggle = 0x7f080457;

    public static final int video_image_bg = 0x7f080474;

    public static final int video_image_overlay = 0x7f080475;

    public static final int watchlist_add = 0x7f080479;

    public static final int watchlist_added = 0x7f08047a;

    public static final int watchlist_state_added = 0x7f08047b;

    public static final int watchlist_state_not_added = 0x7f08047c;

    private drawable() {
    }
  }

  public static final class font {
    public static final int details_quickaction_font = 0x7f09003b;

    private font() {
    }
  }

  public static final class fraction {
    public static final int details_header_bottom_margin = 0x7f0a007a;

    public static final int details_horizontal_margin = 0x7f0a007b;

    public static final int details_pager_bottom_padding = 0x7f0a007c;

    public static final int details_quick_access_bottom_margin = 0x7f0a007d;

    public static final int details_season_selector_bottom_padding = 0x7f0a007e;

    public static final int details_season_selector_horizontal = 0x7f0a007f;

    public static final int details_season_selector_toggle_top_margin = 0x7f0a0080;

    public static final int details_season_selector_vertical_margin = 0x7f0a0081;

    public static final int details_small_vertical_inner_margin = 0x7f0a0082;

    public static final int details_vertical_inner_margin = 0x7f0a0083;

    public static final int longform_item_image_width = 0x7f0a00a0;

    public static final int longform_item_inner_horizontal_margin = 0x7f0a00a1;

    public static final int longform_item_inner_vertical_margin = 0x7f0a00a2;

    public static final int longform_item_outer_bottom_margin = 0x7f0a00a3;

    public static final int shortform_item_image_width = 0x7f0a00c9;

    public static final int shortform_item_outer_bottom_margin = 0x7f0a00ca;

    public static final int simple_page_item_image_width = 0x7f0a00ce;

    public static final int simple_page_item_meta_info_top_margin = 0x7f0a00cf;

    public static final int simple_page_item_outer_bottom_margin = 0x7f0a00d0;

    public static final int simple_page_item_outer_top_margin = 0x7f0a00d1;

    public static final int tab_grid_item_margin = 0x7f0a00d3;

    public static final int tab_grid_item_margin_outer = 0x7f0a00d4;

    private fraction() {
    }
  }

  public static final class id {
    public static final int actionEndSpace = 0x7f0b006f;

    public static final int appBarLayout = 0x7f0b00d8;

    public static final int background_image = 0x7f0b00fb;

    public static final int chromecast_mini_controller = 0x7f0b01e9;

    public static final int collectionTabIcon = 0x7f0b01ff;

    public static final int collectionTabTitle = 0x7f0b0200;

    public static final int collectionTabView = 0x7f0b0201;

    public static final int contentRating = 0x7f0b028a;

    public static final int duration = 0x7f0b035c;

    public static final int episodeDescription = 0x7f0b038c;

    public static final int episodeTitle = 0x7f0b038d;

    public static final int episode_view = 0x7f0b038e;

    public static final int headerBottomSpace = 0x7f0b0439;

    public static final int keyImage = 0x7f0b04d0;

    public static final int lock_icon = 0x7f0b0531;

    public static final int main_fragment_container = 0x7f0b053a;

    public static final int mediaRouteSectionStartBarrier = 0x7f0b056b;

    public static final int media_route_button = 0x7f0b0570;

    public static final int media_route_button_stub = 0x7f0b0571;

    public static final int metadata = 0x7f0b0578;

    public static final int mvpdLogo = 0x7f0b05dd;

    public static final int progressBar = 0x7f0b06ef;

    public static final int progressBottomSpace = 0x7f0b06f0;

    public static final int progressLayout = 0x7f0b06f1;

    public static final int progress_bar = 0x7f0b06f2;

    public static final int quickActionButtonLayout = 0x7f0b0711;

    public static final int quick_action_button = 0x7f0b0712;

    public static final int quick_action_button_root = 0x7f0b0713;

    public static final int ratingIcon = 0x7f0b0716;

    public static final int recycler_view = 0x7f0b0724;

    public static final int remaining_text = 0x7f0b072f;

    public static final int season = 0x7f0b07a8;

    public static final int seasonSelectorContainer = 0x7f0b07a9;

    public static final int seasonSelectorLoader = 0x7f0b07aa;

    public static final int seasonSelectorRecyclerView = 0x7f0b07ab;

    public static final int seasonToggle = 0x7f0b07ac;

    public static final int seasonToggleLayout = 0x7f0b07ad;

    public static final int seriesDescription = 0x7f0b07cb;

    public static final int seriesTitle = 0x7f0b07cc;

    public static final int shortformEpisodeImage = 0x7f0b07da;

    public static final int shortformItem = 0x7f0b07db;

    public static final int shortformRecycler = 0x7f0b07dc;

    public static final int shortformTitle = 0x7f0b07dd;

    public static final int simplePageItem = 0x7f0b07ef;

    public static final int simplePageItemDuration = 0x7f0b07f0;

    public static final int simplePageItemImage = 0x7f0b07f1;

    public static final int simplePageItemSubtitle = 0x7f0b07f2;

    public static final int simplePageItemTitle = 0x7f0b07f3;

    public static final int subtitle = 0x7f0b0851;

    public static final int tag = 0x7f0b0867;

    public static final int textsBottomLine = 0x7f0b0895;

    public static final int toolbar = 0x7f0b08ba;

    public static final int toolbarTitle = 0x7f0b08bc;

    public static final int viewpager = 0x7f0b09aa;

    public static final int watchlist_button_icon = 0x7f0b09b5;

    public static final int watchlist_button_label = 0x7f0b09b6;

    public static final int watchlist_button_root = 0x7f0b09b7;

    private id() {
    }
  }

  public static final class integer {
    public static final int tab_grid_span_count = 0x7f0c0082;

    private integer() {
    }
  }

  public static final class layout {
    public static final int activity_details = 0x7f0e0034;

    public static final int collection_tab_item = 0x7f0e0059;

    public static final int details_header = 0x7f0e0095;

    public static final int details_toolbar = 0x7f0e0096;

    public static final int fragment_details = 0x7f0e00c5;

    public static final int fragment_details_no_pages = 0x7f0e00c6;

    public static final int progress_layout = 0x7f0e022e;

    public static final int quick_action_button = 0x7f0e0231;

    public static final int season_item = 0x7f0e023f;

    public static final int season_selector = 0x7f0e0240;

    public static final int view_grid_tab_item = 0x7f0e0279;

    public static final int view_long_form_item = 0x7f0e027a;

    public static final int view_long_form_page = 0x7f0e027b;

    public static final int view_short_form_item = 0x7f0e027e;

    public static final int view_short_form_page = 0x7f0e027f;

    public static final int view_simple_page_item = 0x7f0e0280;

    public static final int view_tab_page = 0x7f0e0281;

    public static final int watchlist_button = 0x7f0e0282;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int details_nav_graph = 0x7f110006;

    private navigation() {
    }
  }

  public static final class string {
    public static final int collection_tab_episodes_title = 0x7f1403ff;

    public static final int collection_tab_extras_title = 0x7f140401;

    public static final int collection_tab_full_show_title = 0x7f140403;

    public static final int collection_tab_related_title = 0x7f140405;

    public static final int details_header_image_constraint_ratio = 0x7f1404cc;

    public static final int details_in_my_list = 0x7f1404cd;

    public static final int details_my_list = 0x7f1404d1;

    public static final int details_progress_bar_remaining_time = 0x7f1404d3;

    public static final int details_season = 0x7f1404e7;

    public static final int details_season_with_number = 0x7f1404e9;

    public static final int details_seasons = 0x7f1404eb;

    public static final int details_seasons_collapse = 0x7f1404ec;

    public static final int details_seasons_expand = 0x7f1404ee;

    public static final int details_simple_page_item_play = 0x7f1404f2;

    public static final int details_simple_page_item_play_locked = 0x7f1404f3;

    public static final int longform_image_aspect_ratio = 0x7f1407b3;

    public static final int shortform_image_aspect_ratio = 0x7f140b8c;

    public static final int simple_page_image_aspect_ratio = 0x7f140ba7;

    public static final int tab_grid_item_aspect_ratio = 0x7f140c78;

    public static final int watchlist_state_added_title = 0x7f140d46;

    public static final int watchlist_state_not_added_title = 0x7f140d47;

    private string() {
    }
  }

  public static final class style {
    public static final int DetailsHeaderProgressBar = 0x7f15023e;

    private style() {
    }
  }
}
