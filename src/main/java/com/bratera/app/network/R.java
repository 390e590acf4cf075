package com.bratera.app.network;

public final class R {
    private R() {}
}
