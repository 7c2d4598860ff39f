package com.sybenia.android.neutron.skippableroadblock.commons;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int ic_close=0x7f080253;

    public static final int ic_exclusive=0x7f080263;

    public static final int ic_my_list=0x7f08031f;

    public static final int ic_repeat=0x7f080331;

    public static final int ic_unlock=0x7f08033c;
  }

  public static final class string {
    private string() {}

    public static final int skippable_roadblock_header=0x7f140bb4;

    public static final int skippable_roadblock_my_list_bullet_point=0x7f140bb6;

    public static final int skippable_roadblock_exclusive_bullet_point=0x7f140bb2;

    public static final int skippable_roadblock_unlock_bullet_point=0x7f140bbe;

    public static final int skippable_roadblock_repeat_bullet_point=0x7f140bb8;

    public static final int skippable_roadblock_sign_up=0x7f140bbc;

    public static final int skippable_roadblock_sign_in=0x7f140bba;

    public static final int skippable_roadblock_browse=0x7f140bb0;

    public static final int skippable_roadblock_brand_name=0x7f140bae;
  }
}
