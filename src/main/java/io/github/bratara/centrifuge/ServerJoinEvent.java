package io.github.bratara.centrifuge;

/** Data that the Centrifugo client hands to its listeners; fields are set by Client from the server reply. */
public class ServerJoinEvent {
    String channel;
    ClientInfo info;
    public String getChannel() { return channel; }
    public ClientInfo getInfo() { return info; }
}
