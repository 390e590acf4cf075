package io.github.bratara.centrifuge;

/** Data that the Centrifugo client hands to its listeners; fields are set by Client from the server reply. */
public class ConnectEvent {
    String client;
    String version;
    byte[] data;
    public String getClient() { return client; }
    public String getVersion() { return version; }
    public byte[] getData() { return data; }
}
