package com.bratera.app.api.report;

public final class R {
    private R() {
    }
}
