/*
 * Lets several logical connections share one base EventEmitter. Outgoing messages are wrapped in
 * an envelope carrying connectionId, and incoming ones reach a callback only when their
 * connectionId equals this channel's id. addListener registers a filtering wrapper on the base
 * channel and keeps it paired with the caller's callback, so removeListener can detach exactly
 * that wrapper. Offset methods derive new channels over the same base channel and logger.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionChannel implements EventEmitter {
    private final double localId;
    private final double remoteId;
    /**
     * Sum of localId and remoteId; for example 1 and 2 give 3. Only this sum is written into
     * envelopes and matched on receipt.
     */
    private final double id;
    private final EventEmitter baseChannel;
    /**
     * Maps each event to pairs of the caller's callback and the wrapper registered on baseChannel.
     * An event's entry is removed once its list empties.
     */
    Map<String, List<Pair<EventMessageListener, EventMessageListener>>> listeners = new HashMap<>();
    private final MediaLogger logger;

    public ConnectionChannel(EventEmitter baseChannel, Double localId, Double remoteId, MediaLogger logger) {
        this.baseChannel = baseChannel;
        this.localId = localId;
        this.remoteId = remoteId;
        this.id = this.localId + this.remoteId;
        this.logger = logger;
    }

    @Override
    public void send(String event, JSONObject message) {
        try {
            JSONObject data = new JSONObject()
                    .put("connectionId", id)
                    .put("message", message);
            baseChannel.send(event, data);
        } catch (JSONException e) {
            logger.error("Glia:ConnectionChannel",
                    "Failed to build JSON message", e);
        }
    }

    /**
     * Unlike send, this accepts any object and turns an EmittableEvent into JSON first. On a
     * JSONException nothing is sent; the error is only logged.
     */
    public void sendMessage(String event, Object message) {
        try {
            JSONObject data = new JSONObject()
                .put("connectionId", id)
                .put("message", message instanceof EmittableEvent ? ((EmittableEvent) message).toJson() : message);
            baseChannel.send(event, data);
        } catch (JSONException e) {
            logger.error("Glia:ConnectionChannel",
                    "Failed to build JSON message", e);
        }
    }

    @Override
    public synchronized void addListener(String event, EventMessageListener callback) {
        if (!listeners.containsKey(event))
            listeners.put(event, new ArrayList<>());
        // The wrapper, not the callback, goes to baseChannel. Adding the same callback twice
        // therefore yields two wrappers and two pairs.
        EventMessageListener listener = msg -> notifyListener(callback, msg);
        listeners.get(event).add(Pair.create(callback, listener));
        baseChannel.addListener(event, listener);
    }

    private void notifyListener(EventMessageListener callback, JSONObject msg) {
        // optDouble yields NaN when connectionId is absent or not numeric, and NaN never equals
        // id, so such messages are dropped.
        if (msg.optDouble("connectionId") == id) {
            callback.onMessage(msg.optJSONObject("message"));
        }
    }

    private Optional<Pair<EventMessageListener, EventMessageListener>> findListenerPair(
            List<Pair<EventMessageListener, EventMessageListener>> listenerList,
            EventMessageListener callback) {

        // Matches by reference and takes only the first pair, so each removeListener call undoes
        // one addListener.
        return listenerList.stream().filter(v -> v.first == callback).findFirst();
    }

    @Override
    public synchronized void removeListener(String event, EventMessageListener callback) {
        List<Pair<EventMessageListener, EventMessageListener>> listenerList = listeners.get(event);
        if (listenerList == null)
            return;

        findListenerPair(listenerList, callback).ifPresent(found -> {
            listenerList.remove(found);
            baseChannel.removeListener(event, found.second);
        });

        if (listenerList.isEmpty())
            listeners.remove(event);
    }

    /**
     * Example: localId 1 and remoteId 2 (id 3) with offset 10 give localId 14 and remoteId 13, so
     * the new id is 27.
     */
    public ConnectionChannel withLocalOffset(double offset) {
        return new ConnectionChannel(baseChannel,
                localId + id + offset,
                id + offset, logger);
    }

    public ConnectionChannel withRemoteOffset(double offset) {
        return new ConnectionChannel(baseChannel,
                id + offset,
                id + remoteId + offset, logger);
    }

    @Override
    @NonNull
    public String toString() {
        return "ConnectionChannel{" +
                "localId=" + localId +
                ", remoteId=" + remoteId +
                ", id=" + id +
                '}';
    }
}
