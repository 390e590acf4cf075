package io.github.bratara.centrifuge;

/** Data that the Centrifugo client hands to its listeners; fields are set by Client from the server reply. */
public class ServerPublishEvent {
    String channel;
    byte[] data;
    long offset;
    public String getChannel() { return channel; }
    public byte[] getData() { return data; }
    public long getOffset() { return offset; }
}
