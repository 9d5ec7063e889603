/*
 * Routes named event types to Rx sources. Each type is registered once with an Observable or
 * Completable, and callers then attach Consumer or Runnable callbacks that are subscribed to it
 * and kept as handles per type. Unsubscribing disposes the matching handles and drops lists that
 * become empty. dispose() tears down all callbacks but leaves the registered sources in place.
 * Public methods are synchronized on the instance, and a type must be registered before any
 * subscribe call for it.
 */
package com.glia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.function.Consumer

class EventProxy {
    private val observables: MutableMap<String, Observable<*>> = mutableMapOf()
    private val consumerSubscriptions: MutableMap<String, MutableList<CallbackHandle<Consumer<*>>>> = mutableMapOf()
    private val runnableSubscriptions: MutableMap<String, MutableList<CallbackHandle<Runnable>>> = mutableMapOf()

    @Synchronized
    fun registerCompletable(eventType: String, completable: Completable) {
        // Completion becomes a single Unit item, so subscribers are invoked once when the
        // Completable finishes.
        val observable = completable.toSingleDefault(Unit).toObservable()

        registerObservable(eventType, observable)
    }

    @Synchronized
    fun registerObservable(eventType: String, observable: Observable<*>) {
        // Registering the same type twice is rejected rather than replacing the first source.
        if (observables.containsKey(eventType)) {
            throw EventProxyException("$eventType - event type is already proxied")
        }
        observables[eventType] = observable
    }

    @Synchronized
    fun <T : Any> subscribeTyped(eventType: String, clazz: Class<T>, callback: Consumer<T>) {
        // Nothing to do when this callback is already subscribed
        if (consumerSubscriptions.putIfAbsent(eventType, mutableListOf()) != null &&
            removeConsumerIfPresent(eventType, callback)
        ) {
            return
        }

        // On first use putIfAbsent returned null, so the lookup was skipped and an empty list now
        // exists. An unregistered type throws from getObservable, and cast turns events of another
        // class into errors that reach logError.
        val rxSubscription = getObservable(eventType)
            .cast(clazz)
            .subscribe(
                { event -> callback.accept(event) },
                { error -> logError(error) },
            )
        consumerSubscriptions[eventType]?.add(CallbackHandle.WithConsumer(callback, rxSubscription))
    }

    @Synchronized
    fun subscribeRunnable(eventType: String, callback: Runnable) {
        // Nothing to do when this callback is already subscribed
        if (runnableSubscriptions.putIfAbsent(eventType, mutableListOf()) != null &&
            removeRunnableIfPresent(eventType, callback)
        ) {
            return
        }

        val rxSubscription = getObservable(eventType).subscribe(
            { _: Any? -> callback.run() },
            { error -> logError(error) }
        )
        runnableSubscriptions[eventType]?.add(CallbackHandle.WithRunnable(callback, rxSubscription))
    }

    @Synchronized
    fun unsubscribeEvent(eventType: String) {
        removeAllSubscriptions(consumerSubscriptions, eventType)
        removeAllSubscriptions(runnableSubscriptions, eventType)
    }

    @Synchronized
    fun unsubscribeConsumer(eventType: String, callback: Consumer<*>) {
        removeSubscription(consumerSubscriptions, eventType, callback)
    }

    @Synchronized
    fun unsubscribeRunnable(eventType: String, callback: Runnable) {
        removeSubscription(runnableSubscriptions, eventType, callback)
    }

    @Synchronized
    fun dispose() {
        // Registered sources survive this, so callbacks can be subscribed again afterwards.
        disposeAllSubscriptions(consumerSubscriptions)
        disposeAllSubscriptions(runnableSubscriptions)
    }

    private fun logError(e: Throwable) {
        // Errors without a message are not logged.
        e.message?.let { msg ->
            GliaLogger.e("Glia:ObservableToEventEmitterAdapter", msg, e)
        }
    }

    private fun getObservable(eventType: String): Observable<*> =
        observables[eventType] ?: throw EventProxyException("No observables found for $eventType event type")

    private fun <T> removeSubscription(
        subscriptions: MutableMap<String, MutableList<CallbackHandle<T>>>,
        eventType: String,
        callback: T
    ) {
        val subscriptionList = subscriptions[eventType] ?: return

        findSubscription(subscriptionList, callback)?.let {
            it.dispose()
            subscriptionList.remove(it)
        }

        // Dropping the emptied list keeps the map free of types that have no callbacks.
        if (subscriptionList.isEmpty()) {
            subscriptions.remove(eventType)
        }
    }

    private fun <T> removeAllSubscriptions(
        subscriptions: MutableMap<String, MutableList<CallbackHandle<T>>>,
        eventType: String
    ) {
        subscriptions[eventType]?.let { disposeSubscriptions(it) }
        subscriptions.remove(eventType)
    }

    private fun removeConsumerIfPresent(eventType: String, consumer: Consumer<*>): Boolean {
        // Only looks the callback up and returns true when an equal callback already has a handle.
        return consumerSubscriptions[eventType]?.let { findSubscription(it, consumer) } != null
    }

    private fun removeRunnableIfPresent(eventType: String, runnable: Runnable): Boolean {
        return runnableSubscriptions[eventType]?.let { findSubscription(it, runnable) } != null
    }

    private fun <T> disposeAllSubscriptions(subscriptions: MutableMap<String, MutableList<CallbackHandle<T>>>) {
        subscriptions.forEach { (_, list) ->
            disposeSubscriptions(list)
        }
        subscriptions.clear()
    }

    private fun <T> disposeSubscriptions(
        subscriptionList: MutableList<CallbackHandle<T>>
    ) = subscriptionList
        .onEach { it.dispose() }
        .clear()

    private fun <T> findSubscription(
        subscriptionList: List<CallbackHandle<T>>,
        callback: T
    ): CallbackHandle<T>? {
        for (existing in subscriptionList) {
            // Matching uses equals on the callback, so the first equal handle is returned and a
            // different lambda instance never matches.
            if (existing.callback == callback) {
                return existing
            }
        }
        return null
    }
}
