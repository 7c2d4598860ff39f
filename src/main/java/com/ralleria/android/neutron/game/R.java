package com.ralleria.android.neutron.game;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int game_back_button_margin = 2131165899;

    public static final int game_error_description_margin_top = 2131165900;

    public static final int game_error_description_text_size = 2131165901;

    public static final int game_error_title_text_size = 2131165902;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_game_back = 2131231334;

    private drawable() {
    }
  }

  public static final class id {
    public static final int backButton = 2131427571;

    public static final int error_container = 2131428244;

    public static final int error_description = 2131428245;

    public static final int error_title = 2131428254;

    public static final int game_activity = 2131428332;

    public static final int game_progress_bar = 2131428333;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_game = 2131623989;

    private layout() {
    }
  }

  public static final class string {
    public static final int game_error_message = 2132018787;

    public static final int game_error_title = 2132018789;

    private string() {
    }
  }
}
