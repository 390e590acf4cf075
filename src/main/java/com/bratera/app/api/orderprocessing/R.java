package com.bratera.app.api.orderprocessing;

public final class R {
    private R() {
    }
}
