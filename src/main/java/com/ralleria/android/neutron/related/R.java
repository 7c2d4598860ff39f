package com.ralleria.android.neutron.related;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int related_item_border = 2131101059;

    private color() {
    }
  }

  public static final class dimen {
    public static final int related_container_height = 2131166894;

    public static final int related_container_initial_padding = 2131166895;

    public static final int related_item_image_height = 2131166896;

    public static final int related_item_image_width = 2131166897;

    public static final int related_item_radius = 2131166898;

    public static final int related_item_shadow_size_height = 2131166899;

    public static final int related_item_shadow_size_width = 2131166900;

    public static final int related_item_width = 2131166901;

    private dimen() {
    }
  }

  public static final class id {
    public static final int related_item = 2131429160;

    public static final int related_item_image = 2131429162;

    public static final int related_item_selected_border = 2131429164;

    private id() {
    }
  }

  public static final class layout {
    public static final int item_related = 2131624235;

    private layout() {
    }
  }
}
