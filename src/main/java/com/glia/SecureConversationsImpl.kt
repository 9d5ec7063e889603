package com.glia

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.glia.androidsdk.GliaException
import com.glia.androidsdk.RequestCallback
import com.glia.androidsdk.chat.ChatMessage
import com.glia.androidsdk.chat.SendMessagePayload
import com.glia.androidsdk.chat.VisitorMessage
import com.glia.androidsdk.engagement.EngagementFile
import com.glia.androidsdk.internal.VisitorSession
import com.glia.androidsdk.secureconversations.SecureConversations
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import java.io.File
import java.io.InputStream
import org.json.JSONObject

/**
 * Every public operation first checks that the visitor is authenticated. All subscriptions go into
 * one container, so clearDisposables cancels any that are still running.
 */
internal class SecureConversationsImpl @VisibleForTesting constructor(
    private val secureConversationsApi: EngagementRepository,
    private val visitorManager: VisitorSession,
    private val siteRepository: AuthService,
    private val visitorStateObservable: Observable<JSONObject>,
    private val pushNotifications: GliaPushNotifications,
) : SecureConversations {

    private val disposables = CompositeDisposable()
    private val defaultResponseHandler by lazy { ApiResponseMapper.DEFAULT }

    constructor(
        visitorManager: VisitorSession,
        env: BaseEnvironment,
        apiClient: ApiClientFactory,
        siteRepository: AuthService,
        visitorStateObservable: Observable<JSONObject>,
        pushNotifications: GliaPushNotifications,
    ) : this(
        secureConversationsApi = EngagementRepository(env, apiClient),
        visitorManager = visitorManager,
        siteRepository = siteRepository,
        visitorStateObservable = visitorStateObservable,
        pushNotifications = pushNotifications,
    )

    override fun uploadFile(file: File, callback: RequestCallback<EngagementFile>) {
        runActionIfAuthenticated({ subscribeUploadFile(file, callback) }, callback)
    }

    override fun uploadFile(fileUri: Uri, callback: RequestCallback<EngagementFile>) {
        runActionIfAuthenticated({ subscribeUploadUri(fileUri, callback) }, callback)
    }

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so later calls
     * can still add to it.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    @VisibleForTesting
    fun parseUnreadCount(visitorStateEntity: JSONObject?): Int {
        // A null entity, a missing "engagement" object or a missing count all give 0. For example,
        // {"engagement":{"unread_message_count":3}} gives 3.
        return visitorStateEntity?.optJSONObject("engagement")?.optInt("unread_message_count") ?: 0
    }

    /**
     * An unauthenticated visitor gets a null result with AUTHENTICATION_ERROR, and the action
     * never runs.
     */
    private fun runIfAuthenticated(action: () -> Unit, callback: RequestCallback<*>) {
        ActionRunner.requireInitialized()
        if (!visitorManager.isAuthenticated) {
            callback.onResult(null, GliaException("Visitor should be authenticated", GliaException.Cause.AUTHENTICATION_ERROR))
            return
        }

        action()
    }

    // Errors thrown by the action are reported to the callback.
    private fun runActionIfAuthenticated(action: Action, callback: RequestCallback<*>) {
        runIfAuthenticated({
            ActionRunner.runReportingErrorsToCallback(action, callback)
        }, callback)
    }

    private fun subscribeUploadFile(
        file: File,
        callback: RequestCallback<EngagementFile>,
    ) {
        disposables.add(
            secureConversationsApi.uploadFile(file, visitorManager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ActionRunner.notifySuccess(callback, it) }) {
                    ActionRunner.notifyCallbackThrowable(callback, it)
                }
        )
    }

    private fun subscribeUploadUri(
        fileUri: Uri,
        callback: RequestCallback<EngagementFile>,
    ) {
        disposables.add(
            secureConversationsApi.uploadFileFromUri(fileUri, visitorManager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ActionRunner.notifySuccess(callback, it) }) {
                    ActionRunner.notifyCallbackThrowable(callback, it)
                }
        )
    }

    private fun buildSendMessage(messagePayload: SendMessagePayload, queueIds: Array<String>): Maybe<VisitorMessage> {
        // PII patterns come from the auth token result. A failed or empty result means no
        // patterns, so the content is sent as typed. A null redaction result becomes empty
        // content.
        val messageContent = siteRepository.fetchAuthToken()
            .map { it.getOrNull()?.piiPatterns.orEmpty() }
            .map { piiPatterns ->
                LetterSegmentSelect.redactPatterns(messagePayload.content, piiPatterns) ?: ""
            }
            .map { messagePayload.copy(content = it) }
            .toMaybe()

        // If the visitor is not externally authenticated, this Maybe is empty. The zip below then
        // completes with no value, and no message request is made.
        val authenticatedVisitor = visitorManager.visitor
            .filter { it.authenticatedExternally }

        // The zip waits for both the visitor and the redacted payload before sending.
        return Maybe.zip(authenticatedVisitor, messageContent) { visitor, message -> visitor to message }
            .flatMapSingle {
                secureConversationsApi.sendMessage(
                    it.first,
                    it.second,
                    queueIds,
                    pushNotifications.token,
                    pushNotifications.pushEvents
                )
            }
            .flatMapSingle { defaultResponseHandler.toSingle(it) }
            .map { it.toVisitorMessage() }
    }

    override fun fetchChatTranscript(callback: RequestCallback<Array<ChatMessage>>) {
        runIfAuthenticated({
            disposables.add(
                visitorManager.visitor
                    .filter { it.authenticatedExternally }
                    .flatMapSingle { secureConversationsApi.getChatTranscript(it) }
                    .flatMapSingle { defaultResponseHandler.toSingle(it) }
                    .map { messages -> messages.map { it.toChatMessage() } }
                    .map { it.toTypedArray() }
                    .subscribe(
                        { ActionRunner.notifySuccess(callback, it) },
                        { ActionRunner.notifyCallbackThrowable(callback, it) }
                    )
            )
        }, callback)
    }

    override fun fetchFile(fileId: String, callback: RequestCallback<InputStream>) {
        runIfAuthenticated({
            disposables.add(secureConversationsApi.downloadFile(fileId, visitorManager)
                .subscribe(
                    { ActionRunner.notifySuccess(callback, it) },
                    { ActionRunner.notifyCallbackThrowable(callback, it) }
                )
            )
        }, callback)
    }

    override fun getUnreadMessageCount(callback: RequestCallback<Int>) {
        runIfAuthenticated({
            // This stays subscribed, so the callback fires on every change rather than once.
            // distinctUntilChanged drops repeats, so counts 2, 2, 3 reach the callback as 2, 3.
            disposables.add(
                visitorStateObservable
                    .map(::parseUnreadCount)
                    .distinctUntilChanged()
                    .subscribe(
                        { ActionRunner.notifySuccess(callback, it) },
                        { ActionRunner.notifyCallbackThrowable(callback, it) }
                    )
            )
        }, callback)
    }

    /**
     * Success carries no value, so the callback gets null on completion.
     */
    override fun markMessagesRead(callback: RequestCallback<Void>) {
        runIfAuthenticated({
            disposables.add(
                visitorManager.visitor
                    .filter { it.authenticatedExternally }
                    .flatMapSingle { secureConversationsApi.deleteEngagementRequest(it) }
                    .flatMapCompletable { defaultResponseHandler.toCompletable(it) }
                    .subscribe(
                        { ActionRunner.notifySuccess(callback, null) },
                        { ActionRunner.notifyCallbackThrowable(callback, it) }
                    )
            )
        }, callback)
    }

    override fun send(messagePayload: SendMessagePayload, queueIds: Array<String>, callback: RequestCallback<VisitorMessage>) {
        runIfAuthenticated({
            disposables.add(
                buildSendMessage(messagePayload, queueIds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { callback.onResult(it, null) },
                        { throwable ->
                            throwable.message?.let { GliaLogger.e("Glia:SecureConversations", it, throwable) }
                            // The callback is called directly here, on the main thread. Errors are
                            // logged only when the throwable has a message, but they are always
                            // reported through GliaException.from.
                            callback.onResult(null, GliaException.from(throwable))
                        }
                    )
            )
        }, callback)
    }
}
