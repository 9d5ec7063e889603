/*
 * Sends the current live observation streaming state to the latest channel, repeated every ten
 * seconds. A BehaviorProcessor that starts at ONGOING holds the state. start combines it with the
 * channels stream and a ticker, so a cobrowse-tagged event goes out on each state change, channel
 * change and tick. reset disposes the stream, so start must be called again.
 */
package com.glia

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.Objects
import java.util.concurrent.TimeUnit
import org.json.JSONArray

class StreamingStateManager(private val channels: Observable<JsonEventChannel>) {
    private val disposables = CompositeDisposable()
    private val streamingStateProcessor = BehaviorProcessor.createDefault(StreamingState.ONGOING)
    private val streamingStates = streamingStateProcessor.onBackpressureLatest().toObservable()

    fun updateStreamingState(reason: LiveObservationController.PauseReason) {
        streamingStateProcessor.onNext(reason.streamingState)
    }

    private fun sendStreamingState(state: StreamingState, channel: JsonEventChannel) {
        // Evaluated for debug logging only
        simpleClassName()
        Objects.toString(state)
        channel.sendEventWithAttachments(
            "liveobservation-video-state",
            state.asPayload(),
            JSONArray().put("cobrowse")
        )
    }

    /**
     * combineLatest emits only once a channel has arrived. If the channel is present at start and
     * a pause comes at second 3, the paused state is sent at 3 and again at 10, 20 and so on.
     */
    private fun buildStateStream() =
        Observable.combineLatest(
            streamingStates,
            channels,
            createTicker()
        ) { state, channel, _ -> sendStreamingState(state, channel) }

    internal fun createTicker(): Observable<Long> =
        Observable.interval(
            0L,
            UPDATE_INTERVAL_SEC,
            TimeUnit.SECONDS
        )

    fun reset() {
        disposables.clear()
        streamingStateProcessor.onNext(StreamingState.ONGOING)
    }

    fun resume() {
        streamingStateProcessor.onNext(StreamingState.ONGOING)
    }

    fun start() {
        disposables.add(
            buildStateStream().subscribe()
        )
    }

    companion object {
        private const val UPDATE_INTERVAL_SEC = 10L
    }
}
