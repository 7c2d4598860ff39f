package com.quadafen.playplex.cast;

public final class R {

    public static final class array {
        public static final int cast_expanded_controller_control_buttons = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int homeappbar = 2131100174;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cast_dialog_fallback = 2131230891;
        public static final int cast_icon_pause = 2131230938;
        public static final int cast_icon_play = 2131230939;
        public static final int cast_info_btn = 2131230940;

        private drawable() {
        }
    }

    public static final class id {
        public static final int castMiniController = 2131427760;
        public static final int castMiniControllerStub = 2131427761;
        public static final int cast_dialog_content_image = 2131427772;
        public static final int cast_dialog_content_subtitle = 2131427773;
        public static final int cast_dialog_content_title = 2131427774;
        public static final int cast_dialog_controller = 2131427775;
        public static final int cast_dialog_playback_button = 2131427776;
        public static final int media_route_menu_item = 2131428722;
        public static final int titles = 2131429542;

        private id() {
        }
    }

    public static final class layout {
        public static final int chromecast_mini_controller = 2131624023;
        public static final int dialog_media_router_controller = 2131624092;

        private layout() {
        }
    }

    public static final class menu {
        public static final int expanded_cast_controller = 2131689474;

        private menu() {
        }
    }

    public static final class string {
        public static final int cast_coachmark_overlay_title = 2132018033;
        public static final int cast_icon = 2132018049;
        public static final int cast_loading_text_value = 2132018056;
        public static final int cast_no_media_selected_val = 2132018060;
        public static final int chromecast_connection_error = 2132018146;
        public static final int chromecast_general_error = 2132018148;
        public static final int chromecast_load_video_error = 2132018150;
        public static final int commons_hours_and_minutes_label_value = 2132018215;
        public static final int commons_hours_label_value = 2132018217;
        public static final int commons_minutes_label_value = 2132018233;

        private string() {
        }
    }

    public static final class style {
        public static final int ChromecastControllerTheme = 2132083240;

        private style() {
        }
    }

    private R() {
    }
}
