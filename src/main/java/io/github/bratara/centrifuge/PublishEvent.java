package io.github.bratara.centrifuge;

/** Data that the Centrifugo client hands to its listeners; fields are set by Client from the server reply. */
public class PublishEvent {
    byte[] data;
    long offset;
    ClientInfo info;
    public byte[] getData() { return data; }
    public long getOffset() { return offset; }
    public ClientInfo getInfo() { return info; }
}
