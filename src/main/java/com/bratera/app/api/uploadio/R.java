package com.bratera.app.api.uploadio;

public final class R {
    private R() {
    }
}
