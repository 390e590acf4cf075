package com.bratera.app.api.auth;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 0x7f06003c;

    public static final int white = 0x7f06059b;

    private color() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f13002e;

    private string() {
    }
  }
}
