package io.github.bratara.centrifuge;

/** Data that the Centrifugo client hands to its listeners; fields are set by Client from the server reply. */
public class ServerSubscribeEvent {
    String channel;
    Boolean resubscribe;
    Boolean recovered;
    public String getChannel() { return channel; }
    public Boolean getResubscribe() { return resubscribe; }
    public Boolean getRecovered() { return recovered; }
}
