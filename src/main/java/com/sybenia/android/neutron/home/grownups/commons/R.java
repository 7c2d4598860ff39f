package com.sybenia.android.neutron.home.grownups.commons;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int module_item_xl_background = 2131100900;

        private color() {
        }
    }

    public static final class id {
        public static final int card_button_click_listener = 2131427731;
        public static final int card_click_listener = 2131427732;
        public static final int card_focus_change_listener = 2131427733;
        public static final int card_icon_button_click_listener = 2131427734;
        public static final int spotlight_single_primary_button_click_listener = 2131429411;
        public static final int spotlight_single_primary_button_focus_listener = 2131429412;
        public static final int spotlight_single_secondary_button_click_listener = 2131429413;
        public static final int spotlight_single_secondary_button_focus_listener = 2131429414;

        private id() {
        }
    }

    public static final class string {
        public static final int add_to_watchlist_content_description = 2132017615;
        public static final int browse_content_description = 2132017982;
        public static final int button_play = 2132017988;
        public static final int button_play_season_seasonnumber_ep_episodenumber_label = 2132017989;
        public static final int button_resume = 2132017990;
        public static final int carousel_number_of_seasons = 2132018027;
        public static final int collection_counter_items = 2132018172;
        public static final int collection_label = 2132018173;
        public static final int default_spotlight_button_text = 2132018361;
        public static final int enhanced_episode_enhanced_subtitle_template = 2132018601;
        public static final int enhanced_episode_only_enhanced_subtitle_template = 2132018602;
        public static final int highlights_label = 2132018851;
        public static final int label_live = 2132019056;
        public static final int more_info_label = 2132019277;
        public static final int movie_label = 2132019286;
        public static final int play_all_label = 2132019640;
        public static final int remove_from_watchlist_content_description = 2132019889;
        public static final int series_label = 2132020003;
        public static final int special_label = 2132020191;
        public static final int trailer_label = 2132020408;
        public static final int video_label = 2132020477;
        public static final int view_collection_label = 2132020484;
        public static final int watch_livestream_label = 2132020529;

        private string() {
        }
    }

    public static final class drawable {
        public static final int button_icon_chevron = 2131230868;
        public static final int button_icon_play = 2131230869;
        public static final int common_ic_live_stream = 2131231017;

        private drawable() {
        }
    }
}
