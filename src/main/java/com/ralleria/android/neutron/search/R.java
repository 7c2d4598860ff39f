package com.ralleria.android.neutron.search;

public final class R {
  private R() {}

  public static final class color {
    public static final int search_item_background_placeholder = 2131101066;

    public static final int search_simple_text_item_color = 2131101067;

    public static final int search_simple_text_item_color_default = 2131101068;

    public static final int search_simple_text_item_color_focused = 2131101069;

    private color() {}
  }

  public static final class dimen {
    public static final int search_content_enhanced_nav_padding_top = 2131166904;

    public static final int search_enhanced_nav_margin_vertical = 2131166909;

    public static final int search_item_background_radius = 2131166910;

    public static final int search_loading_spinner_size = 2131166911;

    public static final int search_suggestion_content_item_bottom_margin = 2131166912;

    public static final int search_suggestion_item_top_margin = 2131166913;

    public static final int search_suggestions_browse_top_margin = 2131166914;

    private dimen() {}
  }

  public static final class drawable {
    public static final int search_back_button = 2131231822;

    public static final int search_bg_rounded = 2131231823;

    public static final int search_box_background = 2131231824;

    public static final int search_item_background_placeholder = 2131231825;

    public static final int search_rotating_tinted_spinner = 2131231826;

    public static final int search_tinted_spinner = 2131231827;

    private drawable() {}
  }

  public static final class fraction {
    public static final int search_bottom_gradient_height = 2131361967;

    public static final int search_default_margin = 2131361968;

    public static final int search_error_horizontal_margin = 2131361969;

    public static final int search_error_vertical_margin = 2131361970;

    public static final int search_grid_margin = 2131361971;

    public static final int search_grid_margin_outer = 2131361972;

    public static final int search_item_grid_width = 2131361973;

    public static final int search_items_top_margin = 2131361974;

    public static final int search_loading_spinner_top_margin = 2131361975;

    public static final int search_no_results_horizontal_margin = 2131361976;

    public static final int search_no_results_vertical_margin = 2131361977;

    public static final int search_providers_horizontal_margin = 2131361978;

    public static final int search_providers_search_top_margin = 2131361979;

    public static final int search_suggestions_browse_horizontal_margin = 2131361980;

    public static final int search_suggestions_horizontal_margin = 2131361981;

    public static final int search_suggestions_no_results_horizontal_margin = 2131361982;

    public static final int search_suggestions_no_results_vertical_margin = 2131361983;

    public static final int search_suggestions_vertical_margin = 2131361984;

    private fraction() {}
  }

  public static final class id {
    public static final int all_shows = 2131427520;

    public static final int barrier = 2131427616;

    public static final int enhanced_search_view = 2131428230;

    public static final int error_view = 2131428255;

    public static final int no_results_view = 2131428862;

    public static final int paladin_search_toolbar = 2131428950;

    public static final int paladin_toolbar = 2131428951;

    public static final int progress_bar = 2131429106;

    public static final int searchBackground = 2131429258;

    public static final int searchResults = 2131429259;

    public static final int searchView = 2131429260;

    public static final int search_on_search_item_click = 2131429277;

    public static final int search_query_listener = 2131429280;

    public static final int search_results_recycler = 2131429283;

    public static final int toolbar = 2131429562;

    public static final int toolbar_container = 2131429565;

    private id() {}
  }

  public static final class integer {
    public static final int search_grid_column_count = 2131492987;

    public static final int search_grid_single_column = 2131492988;

    public static final int search_length = 2131492989;

    private integer() {}
  }

  public static final class layout {
    public static final int search_error_item = 2131624503;

    public static final int search_generic_layout = 2131624504;

    public static final int search_simple_text_item = 2131624507;

    public static final int search_suggestion_content_item = 2131624508;

    public static final int search_suggestion_header_item = 2131624509;

    public static final int search_suggestion_no_results_item = 2131624510;

    private layout() {}
  }

  public static final class string {
    public static final int search_error = 2132019938;

    public static final int search_hint = 2132019941;

    public static final int search_hint_providers = 2132019942;

    public static final int search_item_aspect_ratio = 2132019947;

    public static final int search_no_history = 2132019949;

    public static final int search_no_results_extra = 2132019951;

    public static final int search_recent_searches = 2132019953;

    public static final int search_suggestion_no_result = 2132019956;

    public static final int search_view_all_providers = 2132019958;

    private string() {}
  }
}
