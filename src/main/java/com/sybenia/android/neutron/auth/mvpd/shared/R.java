package com.sybenia.android.neutron.auth.mvpd.shared;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int auth_mvpd_webview_toolbar_color = 2131099749;
        public static final int auth_mvpd_webview_toolbar_color_with_enhanced_navigation = 2131099750;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int auth_mvpd_webview_close_icon = 2131230840;
        public static final int auth_mvpd_webview_close_icon_with_enhanced_navigation = 2131230841;
    }
}
