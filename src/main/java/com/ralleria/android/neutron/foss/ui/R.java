package com.ralleria.android.neutron.foss.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int fossui_license_item_padding = 2131165897;
        public static final int fossui_list_margin = 2131165898;

        private dimen() {
        }
    }

    public static final class id {
        public static final int icon = 2131428507;
        public static final int license_content = 2131428622;
        public static final int licenses_recycler_view = 2131428623;
        public static final int name = 2131428834;
        public static final int paladin_toolbar = 2131428951;
        public static final int scroll_container = 2131429225;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_license = 2131624137;
        public static final int fragment_licenses_menu = 2131624138;
        public static final int license_info_item = 2131624296;

        private layout() {
        }
    }

    public static final class string {
        public static final int settings_label_third_party_software = 2132020070;

        private string() {
        }
    }

    public static final class style {
        public static final int FossTheme = 2132083299;

        private style() {
        }
    }
}
