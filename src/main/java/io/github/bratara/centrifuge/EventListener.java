package io.github.bratara.centrifuge;

/** Connection-level callbacks; each does nothing unless overridden. Called on the client's thread. */
public class EventListener {
    public void onConnect(Client client, ConnectEvent event) {}

    public void onDisconnect(Client client, DisconnectEvent event) {}

    public void onError(Client client, ErrorEvent event) {}

    public void onJoin(Client client, ServerJoinEvent event) {}

    public void onLeave(Client client, ServerLeaveEvent event) {}

    public void onMessage(Client client, MessageEvent event) {}

    /** A private channel needs a token; answer through cb. Without an override the subscription fails. */
    public void onPrivateSub(Client client, PrivateSubEvent event, TokenCallback cb) {
        if (cb != null) cb.Fail(new UnsupportedOperationException("no private channel token"));
    }

    public void onPublish(Client client, ServerPublishEvent event) {}

    /** The connection token expired; answer with a new one through cb. */
    public void onRefresh(Client client, RefreshEvent event, TokenCallback cb) {
        if (cb != null) cb.Fail(new UnsupportedOperationException("no refreshed token"));
    }

    public void onSubscribe(Client client, ServerSubscribeEvent event) {}

    public void onUnsubscribe(Client client, ServerUnsubscribeEvent event) {}
}
