/*
 * Marks chat messages as delivered, one or several at a time, and fetches unread counts keyed by
 * string id, all returned as RxJava Completable and Single results.
 */
package com.glia;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface MessageReceiptTracker {

    @NotNull
    Completable markDelivered(@NotNull String messageId);

    @NotNull
    Completable markAllDelivered(@NotNull String... messagesId);

    @NotNull
    Single<HashMap<String, Long>> getUnreadCounts();
}
