/*
 * Implements the chat facade. Server messages for the tracked engagement that are not older than
 * the last accepted one are merged with messages sent locally and published as the MESSAGE event
 * through EventProxy. Operator typing status is published the same way. Typed previews have their
 * digits masked and are pushed to the current channel. Outgoing messages are checked against the
 * current engagement, passed through LetterSegmentSelect.redactPatterns with the fetched
 * piiPatterns, and sent with the visitor, and callbacks run on the Android main thread. Streams
 * are connected in init and held in one CompositeDisposable until release.
 */
package com.glia

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.glia.ActionRunner.runIfInitializedWithCallback
import com.glia.ActionRunner.runReportingErrorsToCallback
import com.glia.androidsdk.Glia
import com.glia.androidsdk.GliaException
import com.glia.androidsdk.RequestCallback
import com.glia.androidsdk.chat.CardResponse
import com.glia.androidsdk.chat.Chat
import com.glia.androidsdk.chat.ChatMessage
import com.glia.androidsdk.chat.OperatorTypingStatus
import com.glia.androidsdk.chat.SendMessagePayload
import com.glia.androidsdk.chat.VisitorMessage
import com.glia.androidsdk.chat.from
import com.glia.androidsdk.internal.GliaCore
import com.glia.androidsdk.internal.VisitorSession
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.function.Consumer

class ChatImpl @VisibleForTesting internal constructor(
    private val chatApi: ChatApi,
    private val visitorManager: VisitorSession,
    private val eventProxy: EventProxy,
    private val engagementTracker: EngagementTracker,
    private val siteRepository: AuthService
) : Chat {
    /**
     * Starts at construction time, so server messages stamped earlier than this instance are
     * rejected by isNewerMessage.
     */
    private var lastMessageTime: Long = System.currentTimeMillis()
    /**
     * Holds the connections of the published and replayed streams and the preview subscription.
     */
    private val disposables = CompositeDisposable()
    /**
     * A plain PublishSubject keeps no values, so previews sent before the first channel arrives
     * are lost.
     */
    private val messagePreviews: PublishSubject<String> = PublishSubject.create()
    /**
     * Carries messages this instance sent successfully, so MESSAGE listeners receive them through
     * the same stream as server messages.
     */
    private val messageSubject: PublishSubject<ChatMessage> = PublishSubject.create()

    /**
     * Builds ChatApi from env and the core state holder, uses engagementController as the visitor
     * session and callbackManager as the auth service, and creates a fresh EventProxy.
     */
    constructor(apiDeps: GliaCore, env: BaseEnvironment, engagementTracker: EngagementTracker) : this(
        ChatApi(
            env,
            apiDeps.stateHolder
        ),
        apiDeps.engagementController,
        EventProxy(),
        engagementTracker,
        apiDeps.callbackManager,
    )

    /**
     * Both streams connect here, during construction; messages arriving with no listener are gone,
     * while typing status keeps its latest value through replay(1).
     */
    init {
        eventProxy.registerObservable(Chat.Events.MESSAGE.name, observeMessages())
        eventProxy.registerObservable(
            Chat.Events.OPERATOR_TYPING_STATUS.name,
            observeTypingStatus(engagementTracker)
        )
        forwardPreviews(messagePreviews, engagementTracker)
    }

    override fun <T : Any?> off(event: Chat.ChatEvent<T>, listener: Consumer<T>) {
        eventProxy.unsubscribeConsumer(event.name, listener)
    }

    override fun <T : Any?> off(event: Chat.ChatEvent<T>) {
        eventProxy.unsubscribeEvent(event.name)
    }

    /**
     * The casts let EventProxy store listeners of any type under the event name, with the event's
     * class passed for runtime typing.
     */
    override fun <T : Any?> on(event: Chat.ChatEvent<T>, listener: Consumer<T>) {
        @Suppress("UNCHECKED_CAST")
        eventProxy.subscribeTyped(event.name, event.type as Class<Any>, listener as Consumer<Any>)
    }

    /**
     * After dispose, the CompositeDisposable also disposes anything added later, so a released
     * instance cannot be reused.
     */
    fun release() {
        disposables.clear()
        disposables.dispose()
        eventProxy.dispose()
    }

    /**
     * The engagement filter runs before isNewerMessage so messages of other engagements never move
     * lastMessageTime forward; publish with an immediate connect shares a single upstream
     * subscription among all listeners.
     */
    private fun observeMessages(): Observable<ChatMessage> =
        chatApi.observeMessages(visitorManager)
            .filter { it.engagementId == engagementTracker.engagementId }
            .filter(::isNewerMessage)
            .distinctUntilChanged()
            .map(MessageUpdate::toChatMessage)
            .mergeWith(messageSubject)
            .publish()
            .also { disposables.add(it.connect()) }

    // Accepts only messages not older than the last accepted one and remembers its timestamp
    @Synchronized
    private fun isNewerMessage(message: MessageUpdate): Boolean {
        // With lastMessageTime at 1000, a message at 999 is dropped; one at exactly 1000 passes
        // and keeps the value at 1000.
        val timestamp = message.timestampMillis
        if (timestamp < lastMessageTime) return false
        lastMessageTime = timestamp
        return true
    }

    /**
     * False when there is no current engagement or its state id differs from the given
     * engagementId.
     */
    private fun isCurrentEngagement(engagement: EngagementInfo): Boolean =
        Glia.getCurrentEngagement()
            .map { it.state }
            .map { it.id }
            .filter { it == engagement.engagementId }
            .isPresent

    /**
     * Each new engagement state restarts observation and first emits false, so a typing status
     * from the previous engagement is replaced at once.
     */
    private fun observeTypingStatus(tracker: EngagementTracker) =
        tracker.stateObservable
            .switchMap { engagement ->
                chatApi.observeOperatorTyping(visitorManager, tracker.engagementId, engagement.id)
                    .startWithItem(false)
                    .map { status -> OperatorTypingStatus { status } }
            }
            .replay(1)
            .also { disposables.add(it.connect()) }

    private fun forwardPreviews(subject: PublishSubject<String>, tracker: EngagementTracker) {
        // switchMap resubscribes to the preview subject on each new channel, so every masked
        // preview is paired with the latest channel; an error ends the subscription after logging.
        tracker.channelObservable.switchMap { channel -> subject.map(::maskDigits).map { channel to it } }
            .subscribe({ (channel, content) ->
                chatApi.sendPreviewUpdate(channel, content, tracker.engagementInfo)
            }, { e -> e.message?.let { GliaLogger.error(TAG, it, e) } })
            .let(disposables::add)
    }

    private fun maskDigits(s: String): String {
        // Each digit is replaced by its own asterisk, so "call 555-1234" becomes "call ***-****".
        return "\\d".toRegex().replace(s, "*")
    }

    private fun sendVisitorMessage(payload: SendMessagePayload): Single<VisitorMessage> {
        // If the auth token result holds no value, the pattern list is empty, and a null redaction
        // result becomes empty content.
        return when {
            // The engagement is checked when this method is called, not when the returned Single
            // is subscribed.
            !isCurrentEngagement(engagementTracker.engagementInfo) -> Single.error(GliaException("Engagement has ended", GliaException.Cause.INVALID_INPUT))
            else -> siteRepository.fetchAuthToken()
                .map { it.getOrNull()?.piiPatterns.orEmpty() }
                .map { LetterSegmentSelect.redactPatterns(payload.content, it).orEmpty() }
                .map { payload.copy(content = it) }
                .let { payloadSingle ->
                    Single.zip(
                        visitorManager.visitor,
                        payloadSingle
                    ) { visitor, payload -> visitor to payload }
                }
                .flatMap { (visitor, payload) -> chatApi.sendMessage(visitor, engagementTracker.engagementId, payload) }
                .flatMap(ApiResponseMapper.DEFAULT::toSingle)
                .map { VisitorMessage.from(it) }
                .doOnSuccess(messageSubject::onNext)
        }
    }

    private fun sendAndReport(payload: SendMessagePayload, callback: RequestCallback<VisitorMessage>) {
        sendVisitorMessage(payload)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(it, null) },
                { error ->
                    error.message?.let { GliaLogger.error(TAG, it, error) }
                    // Errors from any step of sendVisitorMessage, including the ended-engagement
                    // check, reach the callback here.
                    callback.onResult(null, GliaException.from(error))
                }
            )
    }

    /**
     * The callback may be null; the message is then sent and only failures are logged.
     */
    private fun sendCardResponse(value: String, text: String, callback: RequestCallback<CardResponse>?) {
        sendVisitorMessage(SendMessagePayload(SingleChoiceAttachmentImpl(value, text)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback?.onResult(CardResponseWrapper(it, null), null) },
                { error ->
                    error.message?.let { GliaLogger.error(TAG, it, error) }
                    callback?.onResult(null, GliaException.from(error))
                }
            )
    }

    /**
     * The engagement id is read when the visitor arrives, so the transcript belongs to whichever
     * engagement is tracked then.
     */
    private fun fetchTranscript(callback: RequestCallback<Array<ChatMessage>>) {
        visitorManager.visitor
            .flatMap { visitor -> chatApi.getMessages(visitor, engagementTracker.engagementId) }
            .map { messages -> messages.map { it.toChatMessage() }.toTypedArray() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(it, null) },
                { error ->
                    error.message?.let { GliaLogger.error(TAG, "Failed to retrieve chat transcripts. Reason= $it", error) }
                    callback.onResult(null, GliaException.from(error))
                })
    }

    @SuppressLint("CheckResult")
    override fun getChatTranscript(callback: RequestCallback<Array<ChatMessage>>?) {
        // A null callback means nothing is fetched.
        if (callback != null) runReportingErrorsToCallback({ fetchTranscript(callback) }, callback)
    }

    override fun sendMessage(messagePayload: SendMessagePayload, callback: RequestCallback<VisitorMessage>) {
        runIfInitializedWithCallback({ sendAndReport(messagePayload, callback) }, callback)
    }

    override fun sendMessagePreview(message: String) {
        // The preview goes to forwardPreviews, which masks it and sends it to the current channel.
        messagePreviews.onNext(message)
    }

    @Deprecated("")
    override fun sendResponse(cardMessageId: String, text: String, value: String, callback: RequestCallback<CardResponse>?) {
        GliaLogger.logDeprecatedMethodUse(TAG, "sendResponse(String, String, String, RequestCallback<CardResponse>)")
        // Sends value and text as a single-choice attachment and wraps the resulting visitor
        // message in CardResponseWrapper.
        runIfInitializedWithCallback({ sendCardResponse(value, text, callback) }, callback)
    }

    companion object {
        private const val TAG = "Glia:Chat"
    }
}
