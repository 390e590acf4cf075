package com.bratera.app.util.shareddata;

public final class R {
    private R() {
    }
}
