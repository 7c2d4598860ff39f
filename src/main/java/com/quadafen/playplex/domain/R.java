package com.quadafen.playplex.domain;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int ribbonbase = 2131101060;
        public static final int ribbonlivetv = 2131101061;

        private color() {
        }
    }

    public static final class string {
        public static final int event_ribbon_new_label = 2132018671;
        public static final int fight_ribbon_new_label = 2132018750;
        public static final int new_episode_label = 2132019395;
        public static final int new_season_label = 2132019406;
        public static final int new_series_label = 2132019409;
        public static final int on_now_label = 2132019471;
        public static final int resume_watching_label = 2132019918;
        public static final int season_finale_label = 2132019963;
        public static final int series_finale_label = 2132020001;
        public static final int special_label = 2132020191;

        private string() {
        }
    }
}
