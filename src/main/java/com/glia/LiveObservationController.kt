/*
 * Accepts live observation requests arriving through the connector's namespace stream and streams
 * window video to them at the rate given by the frame rate stream. Screen sharing status, app
 * lifecycle and the public pause and resume calls each raise or clear their own pause reason in
 * one shared ReasonFlags tracker. The video is paused or resumed to match, and the streaming state
 * monitor is told the reason. The current connection and video handle sit in atomic references
 * that the pause paths read. When the completion trigger fires, endLiveObservation stops the
 * connection and disposes every subscription.
 */
package com.glia

import com.glia.androidsdk.internal.AppLifecycle
import com.glia.androidsdk.internal.ApplicationEvents
import com.glia.androidsdk.liveobservation.LiveObservation
import com.glia.androidsdk.screensharing.ScreenSharing
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

private const val LIVE_OBSERVATION_TAG = "Glia:LiveObservation"

class LiveObservationController(
    cobraConnector: CobraHandshake,
    appLifecycle: Observable<AppLifecycle.LifecycleState>,
    completionTrigger: Completable,
    screenSharingState: Observable<ScreenSharing.Status>,
    private val frameRateObservable: Observable<Int>,
    private val liveObservationStreamingStateMonitor: StreamingStateManager
) : LiveObservation {

    /**
     * Derives the lifecycle, completion and frame rate streams from their providers and passes
     * them to the primary constructor.
     */
    constructor(
        cobraConnector: CobraHandshake,
        engagementTracker: EngagementTracker,
        appStateProvider: ApplicationEvents,
        screenSharingState: Observable<ScreenSharing.Status>,
        liveObservationFrameRateUseCase: FrameRateUseCase,
        liveObservationStreamingStateMonitor: StreamingStateManager
    ) : this(
        cobraConnector = cobraConnector,
        appLifecycle = appStateProvider.lifecycleStates,
        completionTrigger = engagementTracker.engagementEndObservable,
        screenSharingState = screenSharingState,
        frameRateObservable = liveObservationFrameRateUseCase.observeFrameRate(),
        liveObservationStreamingStateMonitor = liveObservationStreamingStateMonitor
    )

    private val disposables = CompositeDisposable()
    /**
     * Latest connection from the namespace stream; a newer one replaces it, and the replaced one
     * has its communication stopped first.
     */
    private val currentRequest = AtomicReference<MedraConnection?>()
    /**
     * Null until a request is accepted and again after the connection closes, so pause or resume
     * calls in between only change the flags.
     */
    private val currentVideoStream = AtomicReference<MediaStreamHandler?>()
    /**
     * Shared by all three pause sources, so one source clearing its reason cannot resume video
     * another source still holds paused.
     */
    private val pauseTracker = ReasonFlags()

    /**
     * Subscribes at construction time, so pause reasons are collected even before any request is
     * accepted.
     */
    init {
        disposables.add(subscribeToLiveObservationRequests(cobraConnector))
        disposables.add(subscribeToCompletionTrigger(completionTrigger))
        disposables.add(subscribeToAppLifecycle(appLifecycle))
        disposables.add(subscribeToScreenSharing(screenSharingState))
    }

    private fun subscribeToScreenSharing(screenSharingState: Observable<ScreenSharing.Status>): Disposable {
        return screenSharingState.subscribe(
            { status ->
                when (status) {
                    ScreenSharing.Status.SHARING -> pauseStreaming(PauseReason.ONGOING_SCREEN_SHARING)
                    ScreenSharing.Status.NOT_SHARING -> resumeStreaming(PauseReason.ONGOING_SCREEN_SHARING)
                }
            },
            { error -> GliaLogger.error(LIVE_OBSERVATION_TAG, "Error listening to screen-sharing state updates", error) })
    }

    /**
     * Each switchMap drops the previous inner stream when a newer namespace connection or request
     * arrives. Only the most recent request's acceptance continues.
     */
    private fun subscribeToLiveObservationRequests(cobraConnector: CobraHandshake): Disposable {
        return cobraConnector.namespaceObservable
            .doOnNext { request -> currentRequest.getAndSet(request)?.stopCommunication() }
            .switchMap { it.incomingRequestEvents() }
            .doOnNext { request -> GliaLogger.debug(LIVE_OBSERVATION_TAG, "Live Observation connection request received:${request.describeRequest()}") }
            .doOnError { error -> GliaLogger.error(LIVE_OBSERVATION_TAG, "Failed to establish Live Observation connection", error) }
            .switchMap(::acceptLiveObservationRequest)
            .doOnNext(::restoreStreamingState)
            .doOnNext { GliaLogger.debug(LIVE_OBSERVATION_TAG, "Live Observation request accepted") }
            .doOnNext { liveObservationStreamingStateMonitor.start() }
            .doOnError { error -> GliaLogger.error(LIVE_OBSERVATION_TAG, "Failed to accept Live Observation request", error) }
            .doOnNext { requestInfo -> currentVideoStream.set(requestInfo.localVideo) }
            .ignoreElements()
            .subscribe(
                {
                    // Runs when the whole request pipeline completes, leaving no video to pause or
                    // resume.
                    GliaLogger.debug(LIVE_OBSERVATION_TAG, "Live Observation connection closed")
                    currentVideoStream.set(null)
                    liveObservationStreamingStateMonitor.reset()
                },
                { error -> GliaLogger.error(LIVE_OBSERVATION_TAG, "Live Observation observable failed", error) }
            )
    }

    // The stream only resumes once no pause reason is left active.
    private fun resumeStreaming(reason: PauseReason) {
        // Returns early when setReasonState reports false for this reason, so a repeated resume
        // does nothing.
        if (pauseTracker.setReasonState(reason, false).not()) return
        if (pauseTracker.hasActiveReason()) {
            // Another reason still holds the video paused, so the monitor is switched to that
            // reason's state. For example, after resume() while backgrounded, the state becomes
            // the one for IN_BACKGROUND.
            pauseTracker.activeReason?.also(liveObservationStreamingStateMonitor::updateStreamingState)
        } else {
            currentVideoStream.get()?.also {
                GliaLogger.debug(LIVE_OBSERVATION_TAG, "Live Observation video stream resumed")
                it.resume()
                liveObservationStreamingStateMonitor.resume()
            }
        }
    }

    /**
     * Video source captures the app window, with its frame rate driven by frameRateObservable.
     */
    private fun acceptLiveObservationRequest(request: IncomingRequest): Observable<VideoStreams> =
        request.accept(IncomingRequest.SourceOptions.Video(VideoCaptureSource.Window(frameRateObservable)))

    /**
     * Applies pause reasons set before acceptance to the new stream before it is stored in
     * currentVideoStream.
     */
    private fun restoreStreamingState(streams: VideoStreams) {
        // Streams without local video are left untouched.
        streams.localVideo?.also {
            if (pauseTracker.hasActiveReason()) {
                it.pause()
            } else {
                it.resume()
            }
        }
    }

    private fun subscribeToCompletionTrigger(completionTrigger: Completable): Disposable {
        return completionTrigger
            .subscribe(
                { endLiveObservation() },
                { error -> GliaLogger.error(LIVE_OBSERVATION_TAG, "Error listening to 'engagement end' event", error) }
            )
    }

    private fun subscribeToAppLifecycle(appLifecycle: Observable<AppLifecycle.LifecycleState>): Disposable {
        return appLifecycle
            .subscribe(
                { state ->
                    when (state) {
                        // Lifecycle states other than background and foreground leave the pause
                        // flags unchanged.
                        AppLifecycle.LifecycleState.IN_BACKGROUND -> pauseStreaming(PauseReason.IN_BACKGROUND)
                        AppLifecycle.LifecycleState.IN_FOREGROUND -> resumeStreaming(PauseReason.IN_BACKGROUND)
                        else -> Unit
                    }
                },
                { error -> GliaLogger.error(LIVE_OBSERVATION_TAG, "Error listening to app lifecycle events", error) }
            )
    }

    private fun pauseStreaming(pauseReason: PauseReason) {
        // The flag is recorded even when no stream exists yet, so restoreStreamingState will start
        // the next accepted stream paused.
        if (pauseTracker.setReasonState(pauseReason, true).not()) return
        currentVideoStream.get()?.also {
            GliaLogger.debug(LIVE_OBSERVATION_TAG, "Live Observation video stream paused")
            it.pause()
            liveObservationStreamingStateMonitor.updateStreamingState(pauseReason)
        }
    }

    /**
     * Clearing the composite disposes every subscription made in init. After this call the
     * instance stops reacting to requests, lifecycle and screen sharing until a new controller is
     * built.
     */
    fun endLiveObservation() {
        currentRequest.get()?.stopCommunication()
        currentRequest.set(null)
        currentVideoStream.set(null)
        disposables.clear()
        liveObservationStreamingStateMonitor.reset()
    }

    /**
     * Public pause and resume map to SENSITIVE_DATA, independent of the background and screen
     * sharing reasons.
     */
    override fun pause() {
        pauseStreaming(PauseReason.SENSITIVE_DATA)
    }

    override fun resume() {
        resumeStreaming(PauseReason.SENSITIVE_DATA)
    }

    /**
     * Each reason carries the StreamingState the monitor receives while that reason keeps the
     * video paused.
     */
    enum class PauseReason(val streamingState: StreamingState) {
        SENSITIVE_DATA(StreamingState.PAUSED_SENSITIVE_INFO),
        IN_BACKGROUND(StreamingState.PAUSED_APP_MINIMIZE),
        ONGOING_SCREEN_SHARING(StreamingState.PAUSED_SCREEN_SHARING)
    }
}
