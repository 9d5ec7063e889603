/*
 * Tracks a single engagement by narrowing a shared stream of engagement lists to the entry with
 * the initial id, enriching each version with site settings and caching the latest in an atomic
 * reference. A second stream watches that engagement's channel URL, opens a realtime socket for
 * each distinct URL and joins the channel, retrying after authenticator errors. start subscribes
 * both streams once, while clear completes the end subject, drops the subscriptions and closes the
 * socket. The media, operator and state views are all derived from the shared change stream.
 */
package com.glia

import android.accounts.AuthenticatorException
import androidx.annotation.VisibleForTesting
import com.glia.androidsdk.engagement.EngagementState
import com.glia.androidsdk.internal.VisitorSession
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.io.EOFException
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.BiConsumer
import java.util.function.Consumer

class EngagementTracker internal constructor(
        initEngagementData: EngagementInfo,
        engagementsObservable: Observable<List<EngagementInfo>>,
        endedEngagementsObservable: Observable<List<EndedEngagementInternal>>,
        private val socketProvider: SocketProvider,
        private val siteRepository: AuthService,
) {

    /**
     * Holds the two subscriptions made by start; its size doubles as the "already started" flag.
     */
    private val disposables by lazy { CompositeDisposable() }
    /**
     * Seeded with the initial data so engagementInfo is readable before start; afterwards it is
     * overwritten by each value changeObservable emits.
     */
    private val currentEngagementRef: AtomicReference<EngagementInfo> = AtomicReference(initEngagementData)
    private val channelRef: AtomicReference<JsonEventChannel?> = AtomicReference()
    /**
     * Holds at most one live socket: connectSocket closes the previous one before storing a new
     * one, and clear closes and empties it.
     */
    private val socketRef: AtomicReference<RealtimeSocket?> = AtomicReference()
    val engagementInfo: EngagementInfo
        get() = currentEngagementRef.get()

    val engagementId: String
        get() = engagementInfo.engagementId

    /**
     * Completed only by clear; it ends changeObservable and terminates engagementEndObservable.
     */
    private val engagementEndSubject: CompletableSubject = CompletableSubject.create()

    /**
     * Emits the initial data first, then the matching entry from each list; the stream completes
     * as soon as a list lacks the id or clear runs. switchMapSingle drops a pending settings
     * lookup when a newer engagement arrives, and replay(1).refCount shares one upstream while
     * replaying the latest value to late subscribers.
     */
    val changeObservable: Observable<EngagementInfo> by lazy {
        engagementsObservable
                .map { engagements -> findEngagement(engagements, initEngagementData.engagementId) }
                .startWith(Observable.just(Optional.of(initEngagementData)))
                .takeUntil(engagementEndSubject.toObservable<Any>())
                .takeWhile(Optional<EngagementInfo>::isPresent)
                .map(Optional<EngagementInfo>::get)
                .distinctUntilChanged()
                .switchMapSingle(this::applySiteSettings)
                .doOnNext(currentEngagementRef::set)
                .replay(1)
                .refCount()
    }

    /**
     * Shared like changeObservable, so start and other subscribers reuse one channel connection
     * and see the last joined channel.
     */
    val channelObservable: Observable<JsonEventChannel> by lazy {
        createChannelObservable()
                .doOnNext(this::setChannel)
                .replay(1)
                .refCount()
    }

    /**
     * Completes when a list reports this id ended for any reason except AUTH, or when clear
     * completes the subject, whichever happens first. An AUTH end is skipped so the engagement can
     * continue after re-authentication.
     */
    val engagementEndObservable: Completable by lazy {
        endedEngagementsObservable
            .takeUntil { endedEngagements: List<EndedEngagementInternal> ->
                endedEngagements.any { it.id == initEngagementData.engagementId && it.endReason != HangUpReason.AUTH }
            }
            .ignoreElements()
            .ambWith(engagementEndSubject)
    }

    /**
     * A failed or missing site info result counts as enabled.
     */
    fun isLiveObservationEnabled(): Single<Boolean> {
        return siteRepository.fetchAuthToken()
                .map { siteInfoResponse: Result<SiteInfoImpl> ->
                    // Live observation is enabled by default
                    siteInfoResponse.getOrNull()?.isLiveObservationEnabled
                            ?: true
                }
    }

    val engagementMediaObservable: Observable<Optional<MediaState>>
        get() = changeObservable.map(EngagementInfo::getMediaOptional).distinctUntilChanged()
    val stateObservable: Observable<OperatorImpl>
        get() = changeObservable.map(EngagementInfo::getOperator).distinctUntilChanged()
    val secondaryMediaObservable: Observable<Optional<MediaState.MediaDetails>>?
        get() = engagementMediaObservable.map { mediaState -> mediaState.map { obj: MediaState -> obj.video } }
                .distinctUntilChanged()
    val audioObservable: Observable<Optional<MediaState.MediaDetails>>
        get() = engagementMediaObservable.map { mediaState -> mediaState.map { obj: MediaState -> obj.audio } }
                .distinctUntilChanged()

    fun stop() = clear()

    fun start() {
        // Calling start again while subscriptions are held does nothing.
        if (disposables.size() > 0) return
        val engagementSubscription = changeObservable.subscribe()
        val channelsSubscription = channelObservable.subscribe()
        disposables.addAll(engagementSubscription, channelsSubscription)
    }

    @Synchronized
    fun clear() {
        // Completing the subject first lets engagementEndObservable subscribers see the end before
        // subscriptions are disposed; getAndSet makes sure the socket is taken out and closed only
        // once.
        engagementEndSubject.onComplete()
        disposables.clear()
        channelRef.set(null)
        socketRef.getAndSet(null)?.close()
    }

    @VisibleForTesting
    fun applySiteSettings(engagement: EngagementInfo): Single<EngagementInfo> {
        return siteRepository.fetchAuthToken()
                .map { siteInfoResponse: Result<SiteInfoImpl> ->
                    applyOperatorPicture(
                            siteInfoResponse.getOrNull(), engagement
                    )
                }
                .onErrorReturn { engagement }
    }

    /**
     * A new connection is made only when the URL changes, and switchMapSingle abandons a pending
     * join for an outdated URL.
     */
    private fun createChannelObservable(): Observable<JsonEventChannel> {
        return changeObservable
                .map(EngagementInfo::getChannelUrl)
                .distinctUntilChanged()
                .switchMapSingle(this::establishChannelConnection)
    }

    private fun establishChannelConnection(channelUrl: String): Single<JsonEventChannel> {
        // Each subscription, including every retry, asks the provider for a fresh socket.
        return Single.create<JsonEventChannel> { emitter: SingleEmitter<JsonEventChannel> ->
            subscribeToSocket(
                    socketProvider.connect(channelUrl),
                    channelUrl
            ) { channel: JsonEventChannel?, e: Throwable? ->
                this.handleJoinResult(
                        emitter,
                        channel,
                        e
                )
            }
        }.retryWhen { errors: Flowable<Throwable> ->
            errors.flatMap { e: Throwable ->
                mapErrorForRetry(
                        e
                )
            }
        }
    }

    private fun handleJoinResult(emitter: SingleEmitter<JsonEventChannel>, channel: JsonEventChannel?, e: Throwable?) {
        // A callback arriving after the Single was disposed is dropped.
        if (emitter.isDisposed) return
        if (e == null) {
            emitter.onSuccess(channel!!)
            return
        }
        // Timeouts and EOF are only logged; the emitter is not signalled, so the Single stays
        // pending until a later callback or disposal.
        if (e is TimeoutException || e is EOFException) {
            GliaLogger.debug(ENGAGEMENT_TRACKER_TAG, "Joining channel timed out")
        } else {
            GliaLogger.error(ENGAGEMENT_TRACKER_TAG, "Joining channel failed, reason: " + e.message, e)
            emitter.onError(e)
        }
    }

    /**
     * Emitting one Unit tells retryWhen to resubscribe once; Flowable.error passes the failure
     * downstream.
     */
    private fun mapErrorForRetry(e: Throwable): Flowable<Unit> = when (e) {
        is AuthenticatorException -> {
            GliaLogger.debug(ENGAGEMENT_TRACKER_TAG, "Auth error in signaller channel. Attempting reconnection")
            // trigger retry
            Flowable.just(Unit)
        }
        else -> Flowable.error(e)
    }

    private fun subscribeToSocket(
            single: Single<RealtimeSocket>,
            url: String,
            callback: BiConsumer<JsonEventChannel?, Throwable?>
    ) {
        // A provider failure reaches the callback as a null channel plus the error.
        single.subscribe(
                { socket: RealtimeSocket -> connectSocket(socket, url, callback) },
                { e: Throwable -> callback.accept(null, e) }
        )
    }

    private fun connectSocket(socket: RealtimeSocket, url: String, callback: BiConsumer<JsonEventChannel?, Throwable?>) {
        // Closing the previous socket first keeps only one connection open per tracker.
        val oldSocket = socketRef.get()
        oldSocket?.close()
        socketRef.set(socket)
        val join = BiConsumer { channel: JsonEventChannel?, e: Throwable? ->
            notifyJoinResult(
                    callback,
                    socket,
                    channel,
                    e
            )
        }
        socket.setErrorHandler(Consumer { e: Throwable ->
            notifyError(
                    callback,
                    e
            )
        })
        socket.connect()
        // Joins the channel whose topic is the URL with an empty payload; the reply goes through
        // notifyJoinResult.
        socket.emit(url, emptyMap<String, Any>(), join)
    }

    private fun notifyJoinResult(
            callback: BiConsumer<JsonEventChannel?, Throwable?>,
            socket: RealtimeSocket,
            channel: JsonEventChannel?,
            e: Throwable?
    ) {
        if (e == null) {
            callback.accept(channel, null)
            return
        }
        // A failed join closes the socket before the error is reported.
        socket.close()
        callback.accept(null, e)
    }

    private fun notifyError(callback: BiConsumer<JsonEventChannel?, Throwable?>, e: Throwable) {
        Objects.toString(e)
        callback.accept(null, e)
    }

    /**
     * Mutates the given engagement in place. The default picture is used when the site forces it
     * or the engagement has no available media; for example, with the flag false and media
     * available, the avatar stays unchanged.
     */
    private fun applyOperatorPicture(settings: SiteInfoImpl?, engagement: EngagementInfo): EngagementInfo {
        if (settings == null) return engagement
        val pictureResponse = settings.defaultOperatorPicture ?: return engagement
        pictureResponse.url
                .filter { url: String? -> settings.isAlwaysUseDefaultOperatorPicture || !engagement.hasAvailableMedia() }
                .ifPresent(engagement::setOperatorAvatarUrl)
        return engagement
    }

    @Synchronized
    private fun setChannel(channel: JsonEventChannel?) {
        channelRef.set(channel)
    }

    /**
     * Builds a new snapshot wrapper from the current info on every read.
     */
    val engagementState: EngagementState
        get() = EngagementStateImpl(engagementInfo)

    /**
     * With duplicate ids the first match in the list wins.
     */
    private fun findEngagement(engagements: List<EngagementInfo>, engagementId: String): Optional<EngagementInfo> {
        return Optional.ofNullable(engagements.firstOrNull { it.engagementId == engagementId })
    }

    /**
     * Every connect reads the current visitor and builds a new client with that visitor's access
     * token as the only parameter.
     */
    internal class VisitorSocketProvider(private val visitorManager: VisitorSession) : SocketProvider {
        override fun connect(channelUrl: String): Single<RealtimeSocket> = visitorManager.visitor
            .map { mapOf("access_token" to it.accessToken) }
            .map { PhoenixSignalerClient(channelUrl, it) }
    }

    companion object {
        private const val ENGAGEMENT_TRACKER_TAG = "Glia:EngagementMonitoring"
    }

    interface SocketProvider {
        fun connect(url: String): Single<RealtimeSocket>
    }

    /**
     * Convenience constructor that wraps the visitor session in a VisitorSocketProvider.
     */
    internal constructor(
        initEngagementData: EngagementInfo,
        engagementsObservable: Observable<List<EngagementInfo>>,
        endedEngagementsObservable: Observable<List<EndedEngagementInternal>>,
        visitorManager: VisitorSession,
        siteRepository: AuthService
    ) : this(
        initEngagementData,
        engagementsObservable,
        endedEngagementsObservable,
        VisitorSocketProvider(visitorManager),
        siteRepository
    )
}
