package io.github.bratara.centrifuge;

/** Thrown by Client.newSubscription when the client already holds a subscription to the channel. */
public class DuplicateSubscriptionException extends Exception {
    public DuplicateSubscriptionException() {
        super("duplicate subscription");
    }
}
