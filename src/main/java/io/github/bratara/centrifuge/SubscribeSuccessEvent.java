package io.github.bratara.centrifuge;

/** Data that the Centrifugo client hands to its listeners; fields are set by Client from the server reply. */
public class SubscribeSuccessEvent {
    Boolean isResubscribe;
    Boolean recovered;
    public Boolean getIsResubscribe() { return isResubscribe; }
    public Boolean getRecovered() { return recovered; }
}
