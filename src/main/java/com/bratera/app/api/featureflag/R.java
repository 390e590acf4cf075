package com.bratera.app.api.featureflag;

public final class R {

    private R() {
    }
}
