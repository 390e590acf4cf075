package io.github.bratara.centrifuge;

/** Client settings; the defaults are what the chat uses. */
public class Options {
    /** Milliseconds between the client's pings of the server. */
    long pingInterval = 25000;
    /** Backoff between reconnect attempts: start and cap in milliseconds. */
    long reconnectMin = 100;
    long reconnectMax = 20000;
}
