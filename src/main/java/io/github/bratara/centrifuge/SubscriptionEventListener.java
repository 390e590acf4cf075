/*
 * Receives one subscription's channel events. Subscription swaps a null listener for a plain
 * instance, so Client always has one to call, and subclasses override only the events they need.
 */
package io.github.bratara.centrifuge;

/** Callbacks of one channel subscription; each does nothing unless overridden. */
public class SubscriptionEventListener {
    public void onJoin(Subscription sub, JoinEvent event) {}

    public void onLeave(Subscription sub, LeaveEvent event) {}

    public void onPublish(Subscription sub, PublishEvent event) {}

    public void onSubscribeError(Subscription sub, SubscribeErrorEvent event) {}

    public void onSubscribeSuccess(Subscription sub, SubscribeSuccessEvent event) {}

    public void onUnsubscribe(Subscription sub, UnsubscribeEvent event) {}
}
