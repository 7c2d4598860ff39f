package com.ralleria.android.neutron.domain.ui.grownups;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int domain_ui_grownups_error_background_radius = 0x7f0701d3;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int domain_ui_grownups_background_error = 0x7f080148;

        private drawable() {
        }
    }


    public static final class color {
        public static final int domain_ui_grownups_background_error_color = 0x7f0601c2;

        private color() {
        }
    }

    public static final class string {
        public static final int domain_ui_grownups_clip_play = 0x7f14052c;
        public static final int domain_ui_grownups_clip_play_locked = 0x7f14052d;
        public static final int domain_ui_grownups_episode_number = 0x7f140530;
        public static final int domain_ui_grownups_episode_play = 0x7f140532;
        public static final int domain_ui_grownups_episode_play_locked = 0x7f140533;
        public static final int domain_ui_grownups_episode_subtitle_number = 0x7f140536;
        public static final int domain_ui_grownups_episode_subtitle_season = 0x7f140538;
        public static final int domain_ui_grownups_event = 0x7f14053a;
        public static final int domain_ui_grownups_event_coming_date = 0x7f14053b;
        public static final int domain_ui_grownups_event_live_today = 0x7f14053d;
        public static final int domain_ui_grownups_season_number = 0x7f140540;
        public static final int domain_ui_grownups_season_number_episode_number = 0x7f140541;
        public static final int domain_ui_grownups_specials = 0x7f140544;

        private string() {
        }
    }

}
