package com.quadafen.playplex.reporting.bento;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2132017705;
        public static final int app_name_label = 2132017708;
        public static final int bento_app_name = 2132017954;
        public static final int brand = 2132017963;
        public static final int buildNumber = 2132017986;
        public static final int language = 2132019059;
        private string() {
        }
    }
}
