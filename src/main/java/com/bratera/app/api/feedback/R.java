package com.bratera.app.api.feedback;

public final class R {

    private R() {
    }
}
