package io.github.bratara.centrifuge;

/** Data that the Centrifugo client hands to its listeners; fields are set by Client from the server reply. */
public class PrivateSubEvent {
    String client;
    String channel;
    public String getClient() { return client; }
    public String getChannel() { return channel; }
}
