package com.quadafen.android.logger;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2132017705;

        private string() {}
    }
}
