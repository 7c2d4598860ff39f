package com.ralleria.android.neutron.bala.ui;

public final class R {
    private R() {
    }

    public final static class color {
        private color() {
        }

        public final static int bala_frame_close_button_pressed_color = 2131099764;
    }

    public final static class dimen {
        private dimen() {
        }

        public final static int bala_accept_button_horizontal_margin = 2131165440;
        public final static int bala_frame_close_button_margin = 2131165441;
        public final static int bala_frame_close_button_size = 2131165442;
        public final static int bala_frame_dialog_margin_start = 2131165443;
        public final static int bala_frame_dialog_width = 2131165444;
        public final static int bala_frame_message_margin_bottom = 2131165445;
        public final static int bala_frame_message_margin_end = 2131165446;
        public final static int bala_frame_message_margin_top = 2131165447;
        public final static int bala_frame_title_margin = 2131165448;
    }

    public final static class drawable {
        private drawable() {
        }

        public final static int bala_frame_background = 2131230853;
        public final static int bala_frame_close_button = 2131230854;
        public final static int bala_main_logo = 2131230856;
    }

    public final static class fraction {
        private fraction() {
        }

        public final static int bala_fullscreen_button_margin_bottom = 2131361893;
        public final static int bala_fullscreen_title_margin_bottom = 2131361894;
        public final static int bala_header_margin_top = 2131361895;
        public final static int bala_legal_section_bottom_margin = 2131361896;
        public final static int bala_legal_section_top_margin = 2131361897;
        public final static int bala_version_label_margin_top = 2131361898;
    }

    public final static class id {
        private id() {
        }

        public final static int acceptButton = 2131427377;
        public final static int bala_frame = 2131427587;
        public final static int bala_frame_close_button = 2131427588;
        public final static int bala_frame_container = 2131427589;
        public final static int bala_frame_message = 2131427590;
        public final static int bala_frame_title = 2131427591;
        public final static int bala_legal_nav_graph = 2131427593;
        public final static int buttons_container = 2131427692;
        public final static int footer = 2131428318;
        public final static int legal_header = 2131428615;
        public final static int legal_section = 2131428617;
        public final static int reviewButton = 2131429186;
        public final static int title = 2131429532;
        public final static int toolbar = 2131429562;
    }

    public final static class layout {
        private layout() {
        }

        public final static int bala_frame_fragment = 2131624000;
        public final static int bala_legal_fragment = 2131624001;
        public final static int bala_legal_section = 2131624002;
        public final static int bala_main_fragment = 2131624003;
    }

    public final static class navigation {
        private navigation() {
        }

        public final static int bala_legal_nav_graph = 2131820547;
    }

    public final static class string {
        private string() {
        }

        public final static int bala_ad_choices = 2132017917;
        public final static int bala_app_version = 2132017919;
        public final static int bala_arbitration_faq = 2132017921;
        public final static int bala_copyright_notice = 2132017923;
        public final static int bala_frame_close_button_content_description = 2132017925;
        public final static int bala_frame_message = 2132017927;
        public final static int bala_frame_title = 2132017929;
        public final static int bala_legal_changes = 2132017931;
        public final static int bala_legal_screen_title = 2132017933;
        public final static int bala_legal_section_title = 2132017935;
        public final static int bala_privacy_policy = 2132017937;
        public final static int bala_screen_accept_button = 2132017941;
        public final static int bala_screen_footer = 2132017943;
        public final static int bala_screen_review_button = 2132017945;
        public final static int bala_screen_title = 2132017947;
        public final static int bala_terms_of_use = 2132017949;
    }

    public final static class style {
        private style() {
        }

        public final static int BalaContainer = 2132082729;
        public final static int BalaFrameDialog = 2132082730;
        public final static int BalaFrameMessageFonts = 2132082731;
        public final static int BalaFrameTitleFonts = 2132082733;
        public final static int BalaLegalAcceptButton = 2132082735;
        public final static int BalaScreenTheme = 2132082736;
    }
}
