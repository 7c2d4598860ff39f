package com.sybenia.android.neutron.manage.watchlist;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int manage_watchlist_done = 2132019164;
        public static final int manage_watchlist_edit = 2132019166;

        private string() {
        }
    }
}
