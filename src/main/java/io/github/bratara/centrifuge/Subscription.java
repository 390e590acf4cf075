package io.github.bratara.centrifuge;

/**
 * One channel subscription of a Client. subscribe/unsubscribe only record what is wanted; the client
 * sends the commands while it is connected, and subscribes again after each reconnect.
 */
public class Subscription {
    final Client client;
    final String channel;
    final SubscriptionEventListener listener;
    volatile boolean recoverable;
    boolean wantSubscribed;
    boolean subscribed;
    boolean everSubscribed;
    long offset;
    String epoch = "";

    Subscription(Client client, String channel, SubscriptionEventListener listener) {
        this.client = client;
        this.channel = channel;
        this.listener = listener != null ? listener : new SubscriptionEventListener();
    }

    public String getChannel() {
        return channel;
    }

    /** With recovery on, a resubscribe asks the server for the publications missed since the last offset. */
    public boolean isRecoverable() {
        return recoverable;
    }

    public void setRecoverable(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public void subscribe() {
        client.subscribe(this);
    }

    public void unsubscribe() {
        client.unsubscribe(this);
    }
}
