package com.melvezo.android;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int controls_ad_controls_root = 2131427993;
        public static final int error_slate_container = 2131428253;
        public static final int mediagen_overlay_root = 2131428723;
        public static final int dai_ui_container = 2131428060;
        public static final int loading_panel = 2131428652;
        public static final int video_player = 2131429773;

        private id() {
        }
    }

    public static final class string {
        public static final int android_device = 2132017693;
        public static final int mux_app_name = 2132019367;

        private string() {
        }
    }
}
