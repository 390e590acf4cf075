package com.bratera.app.navigation;

public final class R {
    private R() {}
}
