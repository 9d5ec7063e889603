package com.glia

import com.glia.androidsdk.GliaException
import com.glia.androidsdk.GliaException.Cause.INTERNAL_ERROR
import com.glia.androidsdk.GliaException.Cause.INVALID_INPUT
import com.glia.androidsdk.queuing.Queue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONArray
import org.json.JSONObject
import java.util.function.Consumer

/**
 * Keeps a map of all currently subscribed queue IDs with their listeners,
 * filters the change events of the queue channel by that map and
 * publishes the parsed queues to the matching listeners.
 */
class QueueStateManager(
    pubSubObservable: Observable<PubSubClient>
) {
    /**
     * Used as subscription map. The key is the Queue Id that
     * the user wants to receive data from, and the value is the
     * callback that is called.
     */
    private val listenersMap by lazy {
        // One listener can be stored under many queue IDs, and several listeners under one ID.
        BidirectionalMap<String, Consumer<Queue>>()
    }

    /**
     * Shared channel of the queue:multi topic.
     */
    private val queueUpdateChannel: Observable<JsonEventChannel> by lazy {
        // switchMap drops the previous channel when a new client arrives; replay(1).refCount lets the
        // topic and change subscribers use one join, and late subscribers get the current channel.
        pubSubObservable
            .switchMap { it.joinChannelDefault("queue:multi") }
            .replay(1)
            .refCount()
    }

    /**
     * Queues parsed from the change events emitted in the queue:multi topic.
     */
    private var queueObservable: Observable<Queue>? = null

    /**
     * Holds the active subscriptions; cleared once no listeners remain.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Sends a watch event with the topics of all subscribed queue IDs.
     */
    private fun subscribeQueueTopics(
        onError: Consumer<GliaException>?
    ) {
        // Each call adds another subscription; each sends the whole current ID set, not just the
        // new IDs.
        subscriptions.add(
            queueUpdateChannel
                .subscribe({ channel ->
                    channel.sendEvent("watch", createTopicsJson(listenersMap.keySet()))
                }, { throwable ->
                    Logger.error(TAG, "Failed to update Queue state channel topics", throwable)

                    // emitError does nothing when onError is null.
                    onError.emitError("Failed to update Queue state channel topics")
                })
        )
    }

    private fun subscribeQueueUpdates(
        onError: Consumer<GliaException>?
    ) {
        // The update stream is built once while listeners exist, and again after it fails; later
        // calls reuse it.
        if (queueObservable == null && !listenersMap.isEmpty()) {
            queueObservable = createQueueUpdates(onError)

            subscriptions.add(
                queueObservable!!.subscribe(
                    { notifyListeners(it) },
                    { throwable ->
                        Logger.error(TAG, "Error listening for Queue state updates", throwable)

                        queueObservable = null

                        onError.emitError("Error listening for Queue state updates")
                    }
                )
            )
        }

        // clear disposes both the update and the topic subscriptions, but keeps the composite
        // usable for the next subscribe.
        if (queueObservable != null && listenersMap.isEmpty()) {
            queueObservable = null
            subscriptions.clear()
        }
    }

    /**
     * Listens for change events in the queue:multi topic, keeps those whose
     * queue_id has listeners and parses them into queues.
     */
    private fun createQueueUpdates(
        onError: Consumer<GliaException>?
    ): Observable<Queue> {
        // Each event is handled in its own inner Observable, so a bad event is logged and dropped
        // instead of ending the stream.
        return queueUpdateChannel
            .switchMap { channel -> channel.observeEventsWithFlag("change", true) }
            .flatMap { json ->
                Observable.just(json)
                    .filter { listenersMap.containsKey(it.getString("queue_id")) }
                    .map { ApiClientFactory.fromJson3(it, Queue::class.java) }
                    .onErrorResumeNext { throwable: Throwable ->
                        Logger.error(TAG, "Error listening for Queue state updates", throwable)

                        onError.emitError("Error listening for Queue state updates")

                        Observable.empty()
                    }
            }
    }

    /**
     * Registers the listener for the given queue IDs if every ID is valid;
     * otherwise reports an invalid input error to onError.
     * Nothing happens when no IDs or no listener are given.
     */
    fun subscribeQueues(ids: Array<String>?, onError: Consumer<GliaException>, onSuccess: Consumer<Queue>?) {
        // Returns silently; onError is not called for this case.
        if (ids.isNullOrEmpty() || onSuccess == null) {
            return
        }

        // IDs are checked before registering, so one invalid ID registers none.
        if (!allQueueIdsValid(ids)) {
            onError.accept(GliaException("One or more Queue Ids are invalid", INVALID_INPUT))

            return
        }

        listenersMap.putAllKeys(ids.toList(), onSuccess)

        subscribeQueueUpdates(onError)
        subscribeQueueTopics(onError)
    }

    private fun allQueueIdsValid(queueIds: Array<String>): Boolean {
        // True for an empty array, but callers reject empty input first.
        return queueIds.all { TextPatterns.isUuid(it) }
    }

    private fun notifyListeners(queue: Queue?) {
        // A null queue is ignored; every listener registered for the ID receives the queue.
        queue?.let { queueToPublish ->
            listenersMap.getValues(queueToPublish.id).filterNotNull().forEach { it.accept(queueToPublish) }
        }
    }

    /**
     * Removes the given listener and drops the queue updates once no listeners remain.
     */
    fun addQueueListener(onSuccess: Consumer<Queue>?) {
        if (onSuccess == null) {
            return
        }

        // The method name says add, but the listener is removed here.
        listenersMap.removeValue(onSuccess)

        // Passing null means errors from a rebuilt stream go unreported.
        subscribeQueueUpdates(null)
    }

    private fun Consumer<GliaException>?.emitError(errorMessage: String) {
        this?.accept(GliaException(errorMessage, INTERNAL_ERROR))
    }

    private fun createTopicsJson(queueIds: Set<String>): JSONObject {
        // For queue ID x the topic is "queue:x", giving {"topics":["queue:x"]}.
        val stringCollection = queueIds.map { "queue:$it" }

        return JSONObject()
            .put(
                "topics",
                JSONArray(stringCollection)
            )
    }

    companion object {
        private val TAG = "Glia:s5"
    }
}
