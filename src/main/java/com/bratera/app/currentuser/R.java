package com.bratera.app.currentuser;

public final class R {
  private R() {}
}
