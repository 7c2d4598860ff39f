package com.melvezo.android.player.ui;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int keep_aspect_ratio = 2130969444;
        public static final int layout_slot = 2130969540;
        public static final int layout_underlay = 2130969541;
        public static final int use_texture_view = 2130970264;

        private attr() {
        }
    }

    public static final class id {
        public static final int captions_base_rectangle = 2131427703;
        public static final int captions_root = 2131427730;
        public static final int error_slate = 2131428251;
        public static final int error_slate_container = 2131428253;
        public static final int subtitle_view = 2131429459;

        private id() {
        }
    }

    public static final class layout {
        public static final int subtitle_layout = 2131624528;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int VMNPlayerView_LayoutParams_layout_slot = 0;
        public static final int VMNPlayerView_LayoutParams_layout_underlay = 1;
        public static final int[] VMNPlayerView_LayoutParams = {R.attr.layout_slot, R.attr.layout_underlay};
        public static final int VideoSurfaceViewParams_keep_aspect_ratio = 0;
        public static final int VideoSurfaceViewParams_use_texture_view = 1;
        public static final int[] VideoSurfaceViewParams = {R.attr.keep_aspect_ratio, R.attr.use_texture_view};

        private styleable() {
        }
    }

    public static final class string {
        public static final int android_device = 2132017693;
        public static final int app_name = 2132017705;

        private string() {
        }
    }
}
