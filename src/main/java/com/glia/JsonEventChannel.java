/*
 * Contract for a channel of named JSON events. Callers observe an event name as an Observable of
 * JSONObject, send a payload with or without a JSON array of attachments, set an optional error
 * handler, and register work to run on connect.
 */
package com.glia;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public interface JsonEventChannel {

    @NotNull
    Observable<JSONObject> observeEvents(@NotNull String event);

    @NotNull
    Observable<JSONObject> observeEventsWithFlag(@NotNull String event, boolean flag);

    void sendEvent(@NotNull String event, @NotNull JSONObject payload);

    void sendEventWithAttachments(@NotNull String event, @NotNull JSONObject payload, @Nullable JSONArray attachments);

    void setErrorHandler(@Nullable Consumer<Throwable> fn);

    void runOnConnect(@NotNull Function0<Unit> fn);
}
