package com.ralleria.android.neutron.search.content;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int search_content_tv_search_cards_poster_image_height = 2131166905;

    public static final int search_content_tv_search_cards_poster_image_width = 2131166906;

    public static final int search_content_tv_search_content_horizontal_margin = 2131166907;

    public static final int search_content_tv_search_enhanced_nav_margin_start = 2131166908;

    private dimen() {}
  }

  public static final class id {
    public static final int carousel_background_bottom = 2131427739;

    public static final int cast_container = 2131427771;

    public static final int contentRating = 2131427978;

    public static final int no_results_view = 2131428862;

    public static final int search_content_container = 2131429266;

    public static final int search_content_fragment_container = 2131429268;

    public static final int search_content_nav_graph = 2131429269;

    public static final int search_module_title = 2131429275;

    public static final int search_results_recycler = 2131429283;

    public static final int suggestions = 2131429463;

    public static final int title = 2131429532;

    private id() {}
  }

  public static final class layout {
    public static final int search_content_activity = 2131624498;

    public static final int search_content_item = 2131624499;

    public static final int search_content_no_results_item = 2131624500;

    public static final int search_content_search_suggestion_browse_item = 2131624501;

    public static final int search_content_view = 2131624502;

    private layout() {}
  }

  public static final class navigation {
    public static final int search_content_nav_graph = 2131820561;

    private navigation() {}
  }

  public static final class string {
    public static final int search_content_suggestion_browse_title = 2132019937;

    private string() {}
  }
}
