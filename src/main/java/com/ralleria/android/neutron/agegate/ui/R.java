package com.ralleria.android.neutron.agegate.ui;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int age_gate_shake=0x7f01000c;

    private anim() {
    }
  }

  public static final class color {
    public static final int age_gate_key_text=0x7f06005e;

    private color() {
    }
  }

  public static final class dimen {
    public static final int age_gate_submit_button_border_bottom=0x7f0700e3;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int age_gate_close_button=0x7f08006a;

    public static final int age_gate_close_button_default=0x7f08006b;

    public static final int age_gate_delete=0x7f08006c;

    public static final int age_gate_submit_button_bg=0x7f08006d;

    public static final int age_gate_submit_button_default=0x7f08006e;

    public static final int age_gate_submit_button_disabled=0x7f08006f;

    public static final int age_gate_submit_button_enabled=0x7f080070;

    private drawable() {
    }
  }

  public static final class id {
    public static final int age_gate_keyboard=0x7f0b00af;

    public static final int bg=0x7f0b0126;

    public static final int close=0x7f0b01f1;

    public static final int cutout_guideline=0x7f0b02db;

    public static final int header=0x7f0b0438;

    public static final int separator=0x7f0b07ca;

    public static final int submit=0x7f0b0845;

    public static final int title=0x7f0b089c;

    public static final int yearInput=0x7f0b09c9;

    private id() {
    }
  }

  public static final class layout {
    public static final int age_gate_fragment=0x7f0e003a;

    public static final int age_gate_keyboard=0x7f0e003b;

    private layout() {
    }
  }

  public static final class raw {
    public static final int age_gate_parent_select=0x7f130000;

    public static final int age_gate_parent_tap=0x7f130001;

    private raw() {
    }
  }

  public static final class string {
    public static final int age_gate_back_button_cont_desc=0x7f1401d6;

    public static final int age_gate_brand_email=0x7f1401d8;

    public static final int age_gate_brand_phone=0x7f1401da;

    public static final int age_gate_brand_support_website=0x7f1401dc;

    public static final int age_gate_delete_desc=0x7f1401de;

    public static final int age_gate_grownup_birthday_year=0x7f1401e0;

    public static final int age_gate_header=0x7f1401e2;

    public static final int age_gate_lockout_help_message=0x7f1401e4;

    public static final int age_gate_lockout_help_method1=0x7f1401e6;

    public static final int age_gate_lockout_help_method2=0x7f1401e8;

    public static final int age_gate_lockout_help_method3=0x7f1401ea;

    public static final int age_gate_lockout_title=0x7f1401ed;

    public static final int age_gate_submit=0x7f1401ef;

    public static final int age_gate_title=0x7f1401f1;

    public static final int age_gate_year_hint=0x7f1401f3;

    private string() {
    }
  }

  public static final class style {
    public static final int AgeGateDialog=0x7f15000c;

    public static final int AgeGateHeaderFonts=0x7f15000d;

    public static final int AgeGateKey=0x7f15000e;

    public static final int AgeGateLayout=0x7f15000f;

    public static final int AgeGateSubmitButton=0x7f150010;

    public static final int AgeGateTitleFonts=0x7f150011;

    private style() {
    }
  }
}
