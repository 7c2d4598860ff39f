package com.ralleria.android.neutron.parentalpin;

// The parental pin dialog's resources.
public final class R {
  private R() { }

  public static final class id {
    public static final int back_button = 0x7f0b00f4;
    public static final int dialog_delete_button = 0x7f0b0c00;
    public static final int dialog_description = 0x7f0b0c01;
    public static final int dialog_forgot_button = 0x7f0b0c02;
    public static final int dialog_input_label = 0x7f0b0c03;
    public static final int dialog_negative_button = 0x7f0b0315;
    public static final int dialog_pin_error = 0x7f0b0c04;
    public static final int dialog_positive_button = 0x7f0b031b;
    public static final int dialog_title = 0x7f0b031d;
    public static final int dialog_toggle_pin_visibility_button = 0x7f0b0c05;
    public static final int pin_input = 0x7f0b0c06;

    private id() { }
  }

  public static final class layout {
    public static final int parental_pin_dialog_layout = 0x7f0e0380;

    private layout() { }
  }

  public static final class string {
    public static final int parental_pin_enter_pin_value = 0x7f14096f;
    public static final int parental_pin_enter_pin_description_value = 0x7f14096e;
    public static final int parental_pin_create_pin_value = 0x7f140965;
    public static final int parental_pin_create_pin_description_value = 0x7f140964;
    public static final int parental_pin_change_pin_value = 0x7f14095b;
    public static final int parental_pin_change_pin_description_value = 0x7f140957;
    public static final int parental_pin_continue_value = 0x7f140960;
    public static final int parental_pin_save_value = 0x7f14098e;
    public static final int parental_pin_dialog_cancel_value = 0x7f140969;
    public static final int parental_pin_show_value = 0x7f140992;
    public static final int parental_pin_hide_value = 0x7f14097e;
    public static final int parental_pin_guidance_value = 0x7f14097c;
    public static final int parental_pin_error_invalid_pin_value = 0x7f140974;
    public static final int parental_pin_error_pin_already_set_value = 0x7f140976;
    public static final int parental_pin_error_pin_not_set_value = 0x7f140978;
    public static final int parental_pin_max_attempts_title_value = 0x7f140987;
    public static final int parental_pin_change_pin_error_value = 0x7f140958;
    public static final int connection_error_dialog_message_value = 0x7f14045b;

    private string() { }
  }
}
