package com.sybenia.android.neutron.manage.watchlist.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int manage_watchlist_checkbox_margin_start_top = 2131166389;
        public static final int manage_watchlist_delete_button_margin_bottom = 2131166390;
        public static final int manage_watchlist_empty_subtitle_margin_top = 2131166391;
        public static final int manage_watchlist_empty_title_margin_horizontal = 2131166392;
        public static final int manage_watchlist_empty_title_margin_top = 2131166393;
        public static final int manage_watchlist_horizontal_margin = 2131166394;
        public static final int manage_watchlist_item_corner_radius = 2131166395;
        public static final int manage_watchlist_item_inner_spacing = 2131166396;
        public static final int manage_watchlist_items_margin_top = 2131166397;
        public static final int manage_watchlist_toast_message_margin_bottom = 2131166398;
        public static final int manage_watchlist_toolbar_margin_end = 2131166399;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_empty_watchlist = 2131231329;

        private drawable() {
        }
    }

    public static final class id {
        public static final int done_button = 2131428163;
        public static final int edit_button = 2131428198;

        public static final int empty_subtitle = 2131428212;
        public static final int empty_title = 2131428213;
        public static final int empty_watchlist_image = 2131428214;
        public static final int manage_watchlist_nav_graph = 2131428682;
        public static final int manage_watchlist_on_item_click = 2131428683;
        public static final int progress_overlay = 2131429111;
        public static final int watchlist_items = 2131429816;

        public static final int item = 2131428543;
        public static final int paladin_toolbar = 2131428951;

        private id() {
        }
    }

    public static final class integer {
        public static final int manage_watchlist_items_span_size = 2131492958;

        private integer() {
        }
    }

    public static final class layout {
        public static final int manage_watchlist_fragment = 2131624305;
        public static final int manage_watchlist_item = 2131624306;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int manage_watchlist_nav_graph = 2131820557;

        private navigation() {
        }
    }

    public static final class string {
        public static final int manage_watchlist_brand_name = 2132019157;
        public static final int manage_watchlist_delete_alert_header = 2132019159;
        public static final int manage_watchlist_delete_error_alert_header_first = 2132019160;
        public static final int manage_watchlist_delete_selected_items = 2132019162;
        public static final int manage_watchlist_edit_mode = 2132019167;
        public static final int manage_watchlist_edit_mode_off = 2132019168;
        public static final int manage_watchlist_edit_mode_on = 2132019170;
        public static final int manage_watchlist_empty_subtitle = 2132019174;
        public static final int manage_watchlist_empty_title = 2132019176;
        public static final int manage_watchlist_error_alert_header_second = 2132019178;
        public static final int manage_watchlist_error_alert_negative_button_text = 2132019180;
        public static final int manage_watchlist_error_alert_positive_button_text = 2132019182;
        public static final int manage_watchlist_fetch_error_alert_header_first = 2132019184;
        public static final int manage_watchlist_item_aspect_ratio = 2132019187;
        public static final int manage_watchlist_success_delete_message = 2132019188;
        public static final int manage_watchlist_generic_alert_header = 2132019186;
        public static final int manage_watchlist_title = 2132019190;

        private string() {
        }
    }
}
