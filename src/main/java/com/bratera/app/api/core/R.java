package com.bratera.app.api.core;

public final class R {
  private R() {
  }
}
