/*
 * connect opens a socket; its open event sends the connect command with the current token, and a
 * successful reply marks the client connected, resets the backoff, resubscribes wanted channels
 * and starts periodic pings. Commands carry increasing ids, and each reply handler waits in
 * pending until a reply with the same id arrives; messages without an id go through push to a
 * subscription listener or to the client listener. Socket callbacks come from OkHttp's threads and
 * are handed to the executor, where those from a socket other than the current ws are ignored.
 * closed resets connection state and decides whether to reconnect; each Subscription keeps
 * wantSubscribed (the caller's wish) apart from subscribed (confirmed by the server).
 */
package io.github.bratara.centrifuge;

import com.bratera.app.network.interceptor.BackendOverrideInterceptor;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.github.bratara.centrifuge.internal.backoff.Backoff;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Centrifugo client over a websocket, JSON protocol: {"id","method","params"} commands, replies with the
 * same id, pushes without one. All state changes and listener calls run on one executor thread.
 * After an unexpected close it reconnects with backoff (100 ms, 400 ms, ... up to 20 s) and
 * resubscribes the channels that are still wanted.
 */
public class Client {
    /**
     * Method numbers written into the "method" field; send omits the field for CONNECT.
     */
    private static final int CONNECT = 0, SUBSCRIBE = 1, UNSUBSCRIBE = 2, PING = 7;
    /**
     * Push type numbers read from "type"; a push without "type" is treated as a publication.
     */
    private static final int PUSH_PUBLICATION = 0, PUSH_JOIN = 1, PUSH_LEAVE = 2, PUSH_UNSUB = 3,
            PUSH_MESSAGE = 4, PUSH_SUB = 5;

    /**
     * Runs on the client's thread with the reply's result, or an empty object when there is none,
     * and its error object or null.
     */
    private interface ReplyHandler {
        void onReply(JsonObject result, JsonObject error);
    }

    private final String url;
    private final Options opts;
    private final EventListener listener;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    // the app's backend setting reaches the socket too (the chat's websocket host)
    private final OkHttpClient http = new OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor.INSTANCE).build();
    /**
     * Concurrent because newSubscription and getSubscription run on callers' threads while the
     * client's thread iterates the map.
     */
    private final Map<String, Subscription> subs = new ConcurrentHashMap<>();
    /**
     * A plain map is enough: send, received and closed all run on the single executor thread,
     * pings included.
     */
    private final Map<Integer, ReplyHandler> pending = new HashMap<>();
    private final Backoff backoff;
    /**
     * Volatile because setToken may be called from any thread while sendConnect reads it on the
     * client's thread; a new token takes effect at the next connect.
     */
    private volatile String token = "";
    /**
     * The current socket, or null when none is open; callbacks are matched against it to ignore
     * stale sockets.
     */
    private WebSocket ws;
    private boolean connected;
    /**
     * The caller's wish to stay connected, kept apart from connected, which becomes true only
     * after the connect reply.
     */
    private boolean wantConnected;
    /**
     * Pre-incremented, so the first id is 1; id 0 is left for pushes in received.
     */
    private int lastId;
    private ScheduledFuture<?> pinger;

    public Client(String url, Options opts, EventListener listener) {
        this.url = url;
        // Null options or listener are replaced with defaults, so later code can call them without
        // null checks.
        this.opts = opts != null ? opts : new Options();
        this.listener = listener != null ? listener : new EventListener();
        this.backoff = new Backoff().setMin(this.opts.reconnectMin).setMax(this.opts.reconnectMax);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void connect() {
        executor.submit(() -> {
            wantConnected = true;
            // A repeated connect while a socket exists does not open a second one.
            if (ws == null) open();
        });
    }

    public void disconnect() {
        executor.submit(() -> {
            wantConnected = false;
            // Normal closure code 1000. closed then runs at once and nulls ws, so the later
            // onClosed of this socket fails the webSocket == ws check and is ignored.
            if (ws != null) ws.close(1000, "clean disconnect");
            closed("clean disconnect", false, null);
        });
    }

    /** Disconnects and stops the client's thread, waiting up to awaitMilliseconds for it. */
    public boolean close(long awaitMilliseconds) throws InterruptedException {
        // Queued before shutdown so it still runs; tasks offered after shutdown are rejected,
        // which onClientThread absorbs.
        disconnect();
        executor.shutdown();
        // Returns false if the thread has not finished within the given time.
        return executor.awaitTermination(awaitMilliseconds, TimeUnit.MILLISECONDS);
    }

    public Subscription newSubscription(String channel, SubscriptionEventListener listener)
            throws DuplicateSubscriptionException {
        Subscription sub = new Subscription(this, channel, listener);
        // putIfAbsent makes the check and the insert one atomic step; on a duplicate the new
        // object is discarded and the existing one stays registered.
        if (subs.putIfAbsent(channel, sub) != null) throw new DuplicateSubscriptionException();
        return sub;
    }

    public Subscription getSubscription(String channel) {
        return subs.get(channel);
    }

    void subscribe(Subscription sub) {
        executor.submit(() -> {
            sub.wantSubscribed = true;
            // While disconnected only the wish is recorded; sendConnect's loop sends the subscribe
            // once the handshake succeeds.
            if (connected && !sub.subscribed) sendSubscribe(sub);
        });
    }

    void unsubscribe(Subscription sub) {
        executor.submit(() -> {
            sub.wantSubscribed = false;
            // A subscription the server never confirmed gets no command and no event; if its reply
            // is still in flight, subscribeReply undoes it.
            if (!sub.subscribed) return;
            sub.subscribed = false;
            if (connected) {
                JsonObject params = new JsonObject();
                params.addProperty("channel", sub.channel);
                send(UNSUBSCRIBE, params, null);
            }
            sub.listener.onUnsubscribe(sub, new UnsubscribeEvent());
        });
    }

    /** Runs a socket event on the client's thread; one that arrives after close() (the socket's last failure) is dropped. */
    private void onClientThread(Runnable event) {
        try {
            executor.submit(() -> {
                // A task submitted to an executor keeps its exception in a Future nobody reads, so
                // it is caught here and reported as an ErrorEvent.
                try {
                    event.run();
                } catch (RuntimeException e) {
                    ErrorEvent error = new ErrorEvent();
                    error.exception = e;
                    listener.onError(this, error);
                }
            });
        } catch (RejectedExecutionException closed) {
        }
    }

    private void open() {
        ws = http.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // sendConnect repeats the current-socket check on the client's thread.
                onClientThread(() -> sendConnect(webSocket));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                onClientThread(() -> {
                    if (webSocket == ws) received(text);
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answering the server's close with 1000 completes the close handshake, after
                // which onClosed follows.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                onClientThread(() -> {
                    // A close started by the server allows a reconnect.
                    if (webSocket == ws) closed(reason, true, null);
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                onClientThread(() -> {
                    if (webSocket == ws) closed("connection error", true, t);
                });
            }
        });
    }

    private void sendConnect(WebSocket webSocket) {
        if (webSocket != ws) return;
        JsonObject params = new JsonObject();
        params.addProperty("token", token);
        // The connect reply handler runs from received on the client's thread.
        send(CONNECT, params, (result, error) -> {
            if (error != null) {
                listener.onError(this, errorEvent(error));
                ws.close(1000, "connect error");
                // Reconnects only when the server marks the error as temporary; otherwise the
                // client stays down. closed nulls ws, so the close of this socket is later
                // ignored.
                closed("connect error", error.has("temporary") && error.get("temporary").getAsBoolean(), null);
                return;
            }
            connected = true;
            // The next outage starts again from the shortest reconnect delay.
            backoff.reset();
            ConnectEvent event = new ConnectEvent();
            event.client = string(result, "client");
            event.version = string(result, "version");
            event.data = bytes(result, "data");
            listener.onConnect(this, event);
            // closed cleared every subscribed flag, so each wanted channel is sent again, with
            // recovery fields when it qualifies.
            for (Subscription sub : subs.values()) {
                if (sub.wantSubscribed) sendSubscribe(sub);
            }
            // Scheduled on the same executor, so pings never interleave with other state changes;
            // closed cancels the task.
            pinger = executor.scheduleAtFixedRate(() -> send(PING, null, null),
                    opts.pingInterval, opts.pingInterval, TimeUnit.MILLISECONDS);
        });
    }

    private void sendSubscribe(Subscription sub) {
        JsonObject params = new JsonObject();
        params.addProperty("channel", sub.channel);
        // Recovery is asked only for a recoverable subscription that succeeded before, using the
        // last offset and epoch it saw.
        if (sub.recoverable && sub.everSubscribed) {
            params.addProperty("recover", true);
            params.addProperty("offset", sub.offset);
            params.addProperty("epoch", sub.epoch);
        }
        // Channels starting with "$" need a token from listener.onPrivateSub; its callback may
        // arrive on any thread, so both outcomes are sent back to the executor.
        if (sub.channel.startsWith("$")) {
            PrivateSubEvent event = new PrivateSubEvent();
            event.channel = sub.channel;
            listener.onPrivateSub(this, event, new TokenCallback() {
                @Override
                public void Fail(Throwable e) {
                    // Reported with code 0; a null exception message becomes the text "null"
                    // through String.valueOf.
                    executor.submit(() -> subscribeFailed(sub, 0, String.valueOf(e.getMessage())));
                }

                @Override
                public void Done(String token) {
                    executor.submit(() -> {
                        params.addProperty("token", token);
                        // Checked again because the connection may have dropped or an unsubscribe
                        // arrived while the token was being fetched.
                        if (connected && sub.wantSubscribed) send(SUBSCRIBE, params, (result, error) -> subscribeReply(sub, result, error));
                    });
                }
            });
            return;
        }
        send(SUBSCRIBE, params, (result, error) -> subscribeReply(sub, result, error));
    }

    private void subscribeReply(Subscription sub, JsonObject result, JsonObject error) {
        if (error != null) {
            subscribeFailed(sub, error.has("code") ? error.get("code").getAsInt() : 0, string(error, "message"));
            return;
        }
        // An unsubscribe requested while the request was in flight undoes the server's
        // subscription without telling the listener.
        if (!sub.wantSubscribed) {
            JsonObject params = new JsonObject();
            params.addProperty("channel", sub.channel);
            send(UNSUBSCRIBE, params, null);
            return;
        }
        sub.subscribed = true;
        SubscribeSuccessEvent event = new SubscribeSuccessEvent();
        // Read before everSubscribed is set, so it is false only on the first success.
        event.isResubscribe = sub.everSubscribed;
        event.recovered = result.has("recovered") && result.get("recovered").getAsBoolean();
        sub.everSubscribed = true;
        // offset and epoch are kept for the next recovering subscribe.
        if (result.has("offset")) sub.offset = result.get("offset").getAsLong();
        if (result.has("epoch")) sub.epoch = result.get("epoch").getAsString();
        sub.listener.onSubscribeSuccess(sub, event);
        // Recovered publications are delivered after the success event, each advancing the offset
        // through publish.
        if (result.has("publications")) {
            for (JsonElement publication : result.getAsJsonArray("publications")) {
                publish(sub, publication.getAsJsonObject());
            }
        }
    }

    private void subscribeFailed(Subscription sub, int code, String message) {
        SubscribeErrorEvent event = new SubscribeErrorEvent();
        event.code = code;
        event.message = message;
        sub.listener.onSubscribeError(sub, event);
    }

    private void send(int method, JsonObject params, ReplyHandler handler) {
        // Without a socket the command is dropped and its handler is never registered, so it is
        // never called.
        if (ws == null) return;
        JsonObject command = new JsonObject();
        int id = ++lastId;
        command.addProperty("id", id);
        if (method != CONNECT) command.addProperty("method", method);
        if (params != null) command.add("params", params);
        // Registered before sending so that a reply can find it.
        if (handler != null) pending.put(id, handler);
        ws.send(command.toString());
    }

    private void received(String text) {
        // the server may put several replies in one frame, one JSON object a line
        for (String line : text.split("\n")) {
            // Skips empty pieces such as the one after a trailing newline.
            if (line.trim().isEmpty()) continue;
            JsonObject reply;
            try {
                // A line that is not a JSON object is reported and the remaining lines are still
                // processed.
                reply = JsonParser.parseString(line).getAsJsonObject();
            } catch (RuntimeException e) {
                ErrorEvent event = new ErrorEvent();
                event.exception = e;
                listener.onError(this, event);
                continue;
            }
            try {
                // A reply without id counts as 0 and goes to push, e.g. a line holding only a
                // result with channel and data.
                int id = reply.has("id") ? reply.get("id").getAsInt() : 0;
                JsonObject result = reply.has("result") ? reply.getAsJsonObject("result") : new JsonObject();
                if (id > 0) {
                    ReplyHandler handler = pending.remove(id);
                    JsonObject error = reply.has("error") ? reply.getAsJsonObject("error") : null;
                    // Replies without a waiting handler, such as ping replies or ones left after
                    // closed cleared pending, are dropped.
                    if (handler != null) handler.onReply(result, error);
                } else {
                    push(result);
                }
            } catch (RuntimeException e) {
                ErrorEvent event = new ErrorEvent();
                event.exception = e;
                listener.onError(this, event);
            }
        }
    }

    private void push(JsonObject push) {
        int type = push.has("type") ? push.get("type").getAsInt() : PUSH_PUBLICATION;
        String channel = string(push, "channel");
        // Data that is missing or not an object becomes an empty object, so the lookups below find
        // nothing.
        JsonObject data = push.has("data") && push.get("data").isJsonObject() ? push.getAsJsonObject("data") : new JsonObject();
        // Known channels go to their subscription's listener; all others go to the client
        // listener.
        Subscription sub = channel != null ? subs.get(channel) : null;
        switch (type) {
            case PUSH_PUBLICATION:
                if (sub != null) {
                    publish(sub, data);
                } else {
                    ServerPublishEvent event = new ServerPublishEvent();
                    event.channel = channel;
                    event.data = bytes(data, "data");
                    // Offset is 0 when the publication carries none.
                    event.offset = data.has("offset") ? data.get("offset").getAsLong() : 0;
                    listener.onPublish(this, event);
                }
                break;
            case PUSH_JOIN:
            case PUSH_LEAVE:
                ClientInfo info = clientInfo(data.has("info") ? data.getAsJsonObject("info") : null);
                if (type == PUSH_JOIN) {
                    if (sub != null) {
                        JoinEvent event = new JoinEvent();
                        event.info = info;
                        sub.listener.onJoin(sub, event);
                    } else {
                        ServerJoinEvent event = new ServerJoinEvent();
                        event.channel = channel;
                        event.info = info;
                        listener.onJoin(this, event);
                    }
                } else if (sub != null) {
                    LeaveEvent event = new LeaveEvent();
                    event.info = info;
                    sub.listener.onLeave(sub, event);
                } else {
                    ServerLeaveEvent event = new ServerLeaveEvent();
                    event.channel = channel;
                    event.info = info;
                    listener.onLeave(this, event);
                }
                break;
            case PUSH_UNSUB:
                if (sub != null) {
                    sub.subscribed = false;
                    // The wish is cleared as well, so a reconnect does not subscribe this channel
                    // again.
                    sub.wantSubscribed = false;
                    sub.listener.onUnsubscribe(sub, new UnsubscribeEvent());
                } else {
                    ServerUnsubscribeEvent event = new ServerUnsubscribeEvent();
                    event.channel = channel;
                    listener.onUnsubscribe(this, event);
                }
                break;
            case PUSH_MESSAGE:
                MessageEvent message = new MessageEvent();
                message.data = bytes(data, "data");
                listener.onMessage(this, message);
                break;
            case PUSH_SUB:
                ServerSubscribeEvent event = new ServerSubscribeEvent();
                event.channel = channel;
                event.resubscribe = data.has("resubscribe") && data.get("resubscribe").getAsBoolean();
                event.recovered = data.has("recovered") && data.get("recovered").getAsBoolean();
                listener.onSubscribe(this, event);
                break;
            default:
                break;
        }
    }

    private void publish(Subscription sub, JsonObject publication) {
        PublishEvent event = new PublishEvent();
        event.data = bytes(publication, "data");
        if (publication.has("offset")) {
            event.offset = publication.get("offset").getAsLong();
            // The subscription's offset advances only when the publication carries one.
            sub.offset = event.offset;
        }
        event.info = clientInfo(publication.has("info") ? publication.getAsJsonObject("info") : null);
        sub.listener.onPublish(sub, event);
    }

    private void closed(String reason, boolean reconnect, Throwable t) {
        // Tells a real close apart from a disconnect with no socket open.
        boolean wasOpen = ws != null;
        ws = null;
        connected = false;
        pending.clear();
        // false: a ping that is already running is not interrupted.
        if (pinger != null) pinger.cancel(false);
        for (Subscription sub : subs.values()) sub.subscribed = false;
        // Nothing to report when no socket was open and nothing failed, e.g. on a second
        // disconnect() in a row.
        if (!wasOpen && t == null) return;
        if (t != null) {
            ErrorEvent error = new ErrorEvent();
            error.exception = t;
            listener.onError(this, error);
        }
        // Example: a socket failure while the caller still wants the connection reports reconnect
        // true, then open runs again after backoff.duration() milliseconds.
        boolean willReconnect = reconnect && wantConnected;
        DisconnectEvent event = new DisconnectEvent();
        event.reason = reason;
        event.reconnect = willReconnect;
        listener.onDisconnect(this, event);
        if (willReconnect) {
            executor.schedule(() -> {
                // Checked again because connect or disconnect may have run during the wait.
                if (wantConnected && ws == null) open();
            }, backoff.duration(), TimeUnit.MILLISECONDS);
        }
    }

    private static ErrorEvent errorEvent(JsonObject error) {
        ErrorEvent event = new ErrorEvent();
        event.exception = new Exception(string(error, "message"));
        return event;
    }

    private static ClientInfo clientInfo(JsonObject info) {
        ClientInfo clientInfo = new ClientInfo();
        if (info != null) {
            clientInfo.user = string(info, "user");
            clientInfo.client = string(info, "client");
        }
        return clientInfo;
    }

    private static String string(JsonObject o, String key) {
        // A missing key, a JSON null or a null object all give null.
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static byte[] bytes(JsonObject o, String key) {
        if (o == null || !o.has(key)) return null;
        JsonElement e = o.get(key);
        // A string gives its own text and an object or array gives its JSON text: "hi" becomes the
        // bytes of hi, {"a":1} the bytes of {"a":1}.
        return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).getBytes(StandardCharsets.UTF_8);
    }
}
