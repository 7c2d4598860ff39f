package com.sybenia.player.pictureinpicture;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_pause = 2131231529;

    public static final int ic_play = 2131231531;

    private drawable() {
    }
  }

  public static final class string {
    public static final int pip_media_pause = 2132019633;

    public static final int pip_media_play = 2132019635;

    private string() {
    }
  }
}
