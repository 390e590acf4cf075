package com.bratera.app.api.chat;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_download = 0x7f0801e5;

    private drawable() {
    }
  }
}
