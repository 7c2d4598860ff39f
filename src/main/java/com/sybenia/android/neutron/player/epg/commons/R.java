package com.sybenia.android.neutron.player.epg.commons;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int epg_item_air_time_text_color = 2131100119;
        public static final int epg_item_background = 2131100120;
        public static final int epg_item_on_now_text_color = 2131100121;

        private color() {
        }
    }

    public static final class drawable {
        public static final int epg_item_left_section_background = 2131231178;
        public static final int epg_item_right_section_background = 2131231179;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int epg_item_corner_radius = 2131165869;
        public static final int epg_item_elevation = 2131165870;
        public static final int epg_item_height = 2131165871;
        public static final int epg_item_image_width = 2131165872;
        public static final int epg_item_lower_labels_spacing = 2131165873;
        public static final int epg_item_text_side_margin = 2131165874;
        public static final int epg_item_upper_labels_spacing = 2131165875;
        public static final int epg_item_width = 2131165876;
        public static final int epg_tray_items_spacing = 2131165883;
        public static final int epg_tray_top_padding = 2131165884;
        public static final int epg_tray_bottom_padding = 2131165882;
        public static final int epg_side_margin = 2131165881;
        public static final int epg_placeholder_item_air_time_width = 2131165877;
        public static final int epg_placeholder_item_label_height = 2131165879;
        public static final int epg_placeholder_item_description_width = 2131165878;
        public static final int epg_placeholder_item_title_width = 2131165880;

        private dimen() {
        }
    }

    public static final class id {
        public static final int airTime = 2131427512;
        public static final int description = 2131428076;
        public static final int epg_item_image = 2131428234;
        public static final int epg_tray = 2131428235;
        public static final int title = 2131429532;

        private id() {
        }
    }

    public static final class layout {
        public static final int epg = 2131624114;
        public static final int epg_item = 2131624115;
        public static final int epg_item_placeholder = 2131624116;

        private layout() {
        }
    }

    public static final class string {
        public static final int epg_item_on_now = 2132018638;

        private string() {
        }
    }
}
