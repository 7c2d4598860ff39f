package com.sybenia.android.neutron.account.profiles;

public final class R {
  private R() {}

  public static final class string {
    public static final int account_profiles_default_profile_name = 2132017495;

    public static final int account_profiles_delete_profile_warning_text = 2132017497;

    public static final int account_profiles_edit_profile = 2132017499;

    public static final int account_profiles_manage_profiles = 2132017501;

    public static final int account_profiles_select_profile = 2132017503;

    public static final int account_profiles_validation_error_forbindden_character = 2132017506;

    public static final int account_profiles_validation_error_max_number_of_characters = 2132017507;

    public static final int account_profiles_whos_watching = 2132017509;

    private string() {}
  }
}
