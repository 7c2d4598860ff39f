package com.ralleria.android.neutron.parentgate;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int parent_gate_description = 2132019528;

    public static final int parent_gate_sign_in_button = 2132019530;

    public static final int parent_gate_subtitle = 2132019532;

    public static final int parent_gate_title = 2132019534;

    private string() {
    }
  }

  public static final class layout {
    public static final int parent_gate_activity = 2131624459;

    private layout() {
    }
  }

  public static final class raw {
    public static final int parent_gate_auth_mvpd_introduction_cue_sound = 2131951633;

    private raw() {
    }
  }

  public static final class id {
    public static final int description = 2131428076;

    public static final int paladin_toolbar = 2131428951;

    public static final int sign_in_button = 2131429356;

    public static final int title = 2131429532;

    private id() {
    }
  }
}
