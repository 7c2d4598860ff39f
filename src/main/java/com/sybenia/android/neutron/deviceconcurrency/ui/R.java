package com.sybenia.android.neutron.deviceconcurrency.ui;

public final class R {
  private R() {}

  public static final class color {
    public static final int device_concurrency_ui_progress_overlay_background = 2131100091;

    private color() {}
  }

  public static final class dimen {
    public static final int device_concurrency_ui_button_top_margin = 2131165641;

    public static final int device_concurrency_ui_checkbox_margin = 2131165642;

    public static final int device_concurrency_ui_item_row_spacing = 2131165643;

    public static final int device_concurrency_ui_row_item_top_margin = 2131165644;

    public static final int device_concurrency_ui_separator_height = 2131165645;

    public static final int device_concurrency_ui_side_margin = 2131165646;

    public static final int device_concurrency_ui_textview_padding = 2131165647;

    public static final int device_concurrency_ui_vertical_bias = 2131165648;

    private dimen() {}
  }

  public static final class drawable {
    public static final int device_concurrency_ui_checkbox_selector = 2131231044;

    public static final int device_concurrency_ui_device_list_divider = 2131231045;

    public static final int device_concurrency_ui_ic_checkbox_selected = 2131231046;

    public static final int device_concurrency_ui_ic_checkbox_unselected = 2131231047;

    private drawable() {}
  }

  public static final class fraction {
    public static final int device_concurrency_ui_bottom_margin = 2131361924;

    public static final int device_concurrency_ui_title_margin = 2131361925;

    public static final int device_concurrency_ui_top_margin = 2131361926;

    private fraction() {}
  }

  public static final class id {
    public static final int deviceListRecycler = 2131428097;

    public static final int device_concurrency_nav_graph = 2131428098;

    public static final int device_list_header = 2131428099;

    public static final int device_list_logged_in_message = 2131428100;

    public static final int device_list_message = 2131428101;

    public static final int device_name = 2131428102;

    public static final int devices_concurrency = 2131428104;

    public static final int last_used = 2131428568;

    public static final int loading_overlay = 2131428651;

    public static final int paladin_toolbar = 2131428951;

    public static final int progress_bar = 2131429106;

    public static final int recycler_view_container = 2131429157;

    public static final int remove_device = 2131429168;

    public static final int remove_device_button = 2131429169;

    public static final int scroll_container = 2131429225;

    public static final int separator = 2131429322;

    public static final int txt_current_device = 2131429692;

    public static final int txt_last_used = 2131429693;

    private id() {}
  }

  public static final class layout {
    public static final int device_concurrency_ui_device_list = 2131624087;

    public static final int device_concurrency_ui_device_list_current_item = 2131624088;

    public static final int device_concurrency_ui_device_list_remote_item = 2131624089;

    public static final int device_concurrency_ui_fragment_device_list = 2131624090;

    public static final int device_concurrency_ui_loading_indicator = 2131624091;

    private layout() {}
  }

  public static final class navigation {
    public static final int device_concurrency_nav_graph = 2131820551;

    private navigation() {}
  }

  public static final class string {
    public static final int device_concurrency_ui_app_name = 2132018432;

    public static final int device_concurrency_ui_device_list_active_device_message = 2132018434;

    public static final int device_concurrency_ui_device_list_current_device = 2132018435;

    public static final int device_concurrency_ui_device_list_error_action_title = 2132018436;

    public static final int device_concurrency_ui_device_list_error_dialog_body = 2132018437;

    public static final int device_concurrency_ui_device_list_error_dialog_title = 2132018438;

    public static final int device_concurrency_ui_device_list_last_used = 2132018439;

    public static final int device_concurrency_ui_device_list_remove_button_text = 2132018440;

    public static final int device_concurrency_ui_device_list_remove_device_header = 2132018441;

    public static final int device_concurrency_ui_device_list_remove_device_message = 2132018442;

    public static final int device_concurrency_ui_device_list_remove_dialog_negative_text = 2132018443;

    private string() {}
  }

  public static final class style {
    public static final int device_concurrency_ui_checkboxStyle = 2132084532;

    private style() {}
  }
}
