/*
 * Turns a name-keyed listener API into an Observable. Each subscriber registers its own listener
 * for the event name, and every message is forwarded as JSON. Disposing the subscription removes
 * that listener.
 */
package com.glia;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import org.json.JSONObject;

public class EventObservables {
    public static Observable<JSONObject> observeEvent(EventEmitter emitter, String eventName) {
        return Observable.create(emitter1 -> registerListener(emitter, eventName, emitter1));
    }

    private static void registerListener(
            EventEmitter emitter,
            String eventName,
            ObservableEmitter<JSONObject> emitter1) {
        EventMessageListener listener =
                jsonObject -> emitJson(emitter1, jsonObject);
        emitter.addListener(eventName, listener);
        emitter1.setCancellable(() -> unregisterListener(emitter, eventName, listener));
    }

    private static void emitJson(
            ObservableEmitter<JSONObject> emitter,
            JSONObject json) {
        // RxJava rejects null items, so a message without a payload arrives as an empty JSON
        // object.
        emitter.onNext(json != null ? json : new JSONObject());
    }

    private static void unregisterListener(
            EventEmitter emitter,
            String eventName,
            EventMessageListener listener) {
        emitter.removeListener(eventName, listener);
    }
}
