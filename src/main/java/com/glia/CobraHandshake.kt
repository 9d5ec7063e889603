/*
 * Runs a ready/confirm handshake over each unauthenticated JSON event channel, then opens a
 * connection to the observation namespace through the medra connector. Each channel emitted by the
 * source switches to a fresh handshake, which drops any handshake still running for the previous
 * channel. The handshake merges two paths that each emit the same channel: announcing ready and
 * waiting for a confirm, or answering the other side's ready with a confirm. Once either path
 * emits, the chain switches to connect2 for the namespace.
 */
package com.glia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import util.UuidGenerator

class CobraHandshake @JvmOverloads constructor(
    unauthChannelObservable: Observable<JsonEventChannel>,
    private val medraConnector: MedraChannelConnector,
    connectionId: String = UuidGenerator.generate("randomUUID().toString()"),
) {

    /**
     * Sent with both the ready and the confirm events; it is built once at construction, so every
     * event from this instance carries the same connection_id.
     */
    val connectionPayload: JSONObject = JSONObject()
        .put("carrier", "medra-video")
        .put("namespace", OBSERVATION_NAMESPACE)
        .put("connection_id", connectionId)

    /**
     * The second switchMap starts a new connect2 on each handshake emission and disposes the
     * connection subscription of the one before.
     */
    val namespaceObservable: Observable<MedraConnection> = unauthChannelObservable
        .switchMap { channel -> performHandshake(channel) }
        .doOnNext { Logger.debug("Acme:Cobra", "Cobra handshake complete") }
        .switchMap { medraConnector.connect2(OBSERVATION_NAMESPACE) }

    // Either side may start the handshake: we announce readiness and also confirm the other side's readiness.
    private fun performHandshake(channel: JsonEventChannel): Observable<JsonEventChannel> {
        // Both paths emit the same channel, so distinctUntilChanged passes only the first of
        // consecutive emissions; a confirm followed by a ready yields one emission, and connect2
        // is not restarted.
        return Observable.merge(
            sendReadyEvent(channel),
            subscribeToOperatorReady(channel)
        )
            .distinctUntilChanged()
    }

    private fun sendReadyEvent(channel: JsonEventChannel): Observable<JsonEventChannel> {
        // fromAction sends the ready event at subscription time, and andThen subscribes to confirm
        // events only after that send returns.
        return Completable.fromAction { channel.sendEvent(READY_EVENT, connectionPayload) }
            .andThen(channel.observeEvents(CONFIRM_EVENT))
            .doOnNext { Logger.debug("Acme:Cobra", "Handshake autoconfirmed from operator side") }
            .map { channel }
            .distinctUntilChanged()
    }

    private fun subscribeToOperatorReady(channel: JsonEventChannel): Observable<JsonEventChannel> {
        // Every incoming ready event gets a confirm reply, repeats included; only the emitted
        // channel is deduplicated.
        return channel.observeEvents(READY_EVENT)
            .doOnNext { channel.sendEvent(CONFIRM_EVENT, connectionPayload) }
            .doOnNext { Logger.debug("Acme:Cobra", "Handshake autoconfirmed from visitor side") }
            .map { channel }
            .distinctUntilChanged()
    }

    private companion object {
        const val OBSERVATION_NAMESPACE = "visitor-screen-video"
        const val CONFIRM_EVENT = "participant-waiter:cobra:are_you_ready:confirm"
        const val READY_EVENT = "participant-waiter:cobra:are_you_ready:ready"
    }
}
