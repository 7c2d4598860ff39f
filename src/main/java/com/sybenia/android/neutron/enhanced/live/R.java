package com.sybenia.android.neutron.enhanced.live;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int enhanced_live_header = 2132018603;
        public static final int enhanced_live_something_went_wrong = 2132018605;
        public static final int enhanced_live_try_again = 2132018607;

        private string() {
        }
    }
}
