/*
 * Runs the visitor's authentication and live event streams on top of a VisitorManager and a stream
 * of pub-sub clients. Each new client joins a site-visitor channel with one topic per site id, and
 * observeEvent filters that channel's messages by event type. Other channels give the visitor
 * state and, built once on first use, the volatile messages that carry media upgrade offers.
 * Authenticating and deauthenticating first check the behavior against any current engagement,
 * then change the stored credentials, wait for the manager's visitor and report through the
 * callback, checking the behavior again in case an engagement started meanwhile.
 */
package com.glia.androidsdk.internal

import androidx.annotation.VisibleForTesting
import com.glia.ActionRunner
import com.glia.AuthToken
import com.glia.FileScanResponse
import com.glia.ApiClientFactory
import com.glia.LogDispatcher
import com.glia.MediaUpgradeOfferData
import com.glia.PubSubClient
import com.glia.QueueIdBody
import com.glia.FileUploadRequest
import com.glia.androidsdk.Engagement
import com.glia.androidsdk.Glia
import com.glia.androidsdk.GliaException
import com.glia.androidsdk.GliaException.Cause
import com.glia.androidsdk.RequestCallback
import com.glia.androidsdk.chat.Chat.Participant
import com.glia.androidsdk.visitor.Authentication
import com.glia.androidsdk.visitor.Authentication.Behavior
import com.glia.androidsdk.visitor.VisitorInfo
import com.glia.androidsdk.visitor.VisitorInfoUpdateRequest
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.function.Consumer
import strings.HeaderFormatter
import org.json.JSONObject

class VisitorSession(
    private val renewableVisitor: VisitorManager,
    private val pubSubObservable: Observable<PubSubClient>,
    siteId: String,
) : Authentication {
    /**
     * Built only when mediaUpgradeOffers first reads it, then reused by every later call.
     */
    private val lazyPubSubObservable = lazy { buildPubSubObservable() }
    private val pubSubObservableValue by lazyPubSubObservable
    private val disposables = CompositeDisposable()
    /**
     * Starts as the single site id passed to the constructor; setSiteIds replaces the whole list.
     */
    private val siteIds = BehaviorSubject.createDefault(listOf(siteId))
    /**
     * Changing the site ids alone does not rejoin, because withLatestFrom only pairs the list with
     * the next client emitted. switchMap keeps only the newest channel's message events, and share
     * lets all observeEvent callers use one upstream subscription.
     */
    private val eventObservable = pubSubObservable
        .withLatestFrom(siteIds) { pubSub, ids -> Pair(pubSub, ids) }
        .flatMap { (pubSub, ids) ->
            pubSub.joinChannel(
                HeaderFormatter.format("site_visitor:", pubSub.authToken),
                createTopicsMap(pubSub.authToken, ids)
            )
        }
        .switchMap { pubSubChannel -> pubSubChannel.observeEventsWithFlag("message", true) }
        .share()

    /**
     * The receiver is the site id: "s1".buildTopic("v1") gives "site_visitor:v1:s1".
     */
    private fun String.buildTopic(visitorId: String) = "site_visitor:$visitorId:$this"

    /**
     * The caller passes the client's auth token as the visitor id; for token v1 and ids [s1, s2]
     * the map is {topics=[site_visitor:v1:s1, site_visitor:v1:s2]}.
     */
    private fun createTopicsMap(visitorId: String, ids: List<String>): Map<String, List<String>> {
        return mapOf("topics" to ids.map { it.buildTopic(visitorId) })
    }

    @Synchronized
    @Deprecated(
        "Please use authenticate(RequestCallback<Void>, String, String?) instead",
        ReplaceWith("authenticate(jwtToken, null, authCallback)")
    )
    override fun authenticate(authCallback: RequestCallback<Void>, jwtToken: String) {
        LogDispatcher.debug("Glia:VisitorManager", "authenticate(RequestCallback<Void>, String)")
        authenticate(jwtToken, null, authCallback)
    }

    private fun buildVisitorStateKey(visitorId: String) = HeaderFormatter.format("visitor_state:", visitorId)

    /**
     * A null list changes nothing, while an empty list is still pushed and leaves the next join
     * with no topics.
     */
    fun setSiteIds(configs: MutableList<out QueueIdBody>?) {
        configs?.map { it.id }?.let {
            siteIds.onNext(it)
        }
    }

    /**
     * Authenticates the visitor with the given JWT token and optional external token.
     */
    @Synchronized
    override fun authenticate(jwtToken: String, externalToken: String?, authCallback: RequestCallback<Void>) {
        // Checked before anything else, so a blank token, such as one made only of spaces, fails
        // with INVALID_INPUT and leaves the stored credentials untouched.
        if (jwtToken.isBlank()) {
            GliaException("JWT token is not valid or empty", Cause.INVALID_INPUT).also {
                LogDispatcher.warning("Glia:VisitorManager", "JWT token is not valid or empty")
                ActionRunner.notifyCallbackThrowable(authCallback, it)
            }
            return
        }

        // The behavior is checked before any credentials are cleared, so a refusal during an
        // engagement leaves the current session as it was.
        val authBehavior = renewableVisitor.visitorStorage.getAuthBehavior()
        validateAuthBehavior(authBehavior)?.let {
            ActionRunner.notifyCallbackThrowable(authCallback, it)
            return
        }

        // Drops the stored session when the JWT or the external token changed, or when the visitor
        // is not authenticated.
        clearAuthenticationIfChanged(jwtToken, externalToken)
        // The subscription is kept in disposables, so clearVisitor or dispose cancels a wait that
        // is still pending.
        ActionRunner.runIfInitializedWithCallback({
            disposables.add(
                renewableVisitor.visitorSingle.subscribe({ visitor ->
                    finishAuthentication(authCallback, authBehavior, visitor)
                }, { exception ->
                    ActionRunner.notifyCallbackThrowable(authCallback, exception)
                })
            )
        }, authCallback)
    }

    @Synchronized
    override fun deauthenticate(authCallback: RequestCallback<Void>) {
        // Deauthenticating a visitor who is not authenticated reports success at once and changes
        // nothing.
        if (!renewableVisitor.isAuthenticated) {
            ActionRunner.notifySuccess(authCallback, null)
            return
        }

        val behavior = renewableVisitor.visitorStorage.getAuthBehavior()
        validateDeauthBehavior(behavior)?.let {
            ActionRunner.notifyCallbackThrowable(authCallback, it)
            return
        }

        // Only this behavior ends the current engagement; under FORBIDDEN_DURING_ENGAGEMENT with
        // an engagement, the call was already refused above.
        if (behavior == Behavior.ALLOWED_DURING_ENGAGEMENT) {
            Glia.getCurrentEngagement().ifPresent { EngagementEndHandler.endEngagement(it) }
        }

        // The old JWT and token are kept so that restoreAuthentication can sign the visitor back
        // in if an engagement begins during the wait.
        val (oldVisitorId, oldVisitorToken) = clearAndGetCredentials()
        ActionRunner.runIfInitializedWithCallback({
            disposables.add(
                renewableVisitor.visitorSingle.subscribe({
                    restoreAuthentication(authCallback, behavior, oldVisitorId, oldVisitorToken)
                }, { exception ->
                    ActionRunner.notifyCallbackThrowable(authCallback, exception)
                })
            )
        }, authCallback)
    }
    //region Internal Helper Methods

    /**
     * Ends an ongoing engagement when the visitor is unauthenticated
     */
    private object EngagementEndHandler {
        /**
         * The result of ending the engagement is ignored
         */
        private fun ignoreError(e: GliaException) {
            // Method intentionally does nothing
        }

        /**
         * The end callback discards any error, and the caller goes on without waiting for the
         * result.
         */
        fun endEngagement(engagement: Engagement) {
            LogDispatcher.info("Glia:VisitorManager", "Unauthenticating visitor during ongoing engagement")
            engagement.end { exception ->
                discardError(exception)
            }
        }

        fun discardError(iGlia: GliaException) {
            ignoreError(iGlia)
        }
    }

    /**
     * Gets the current visitor credentials before clearing them
     */
    private fun clearAndGetCredentials(): Pair<String, String?> {
        // Both values are read before updateVisitorId(null) changes storage, so the pair holds the
        // credentials in force when the call was made.
        val oldVisitorId = renewableVisitor.visitorStorage.getJwt()
        val oldVisitorToken = renewableVisitor.visitorStorage.getAuthToken()

        renewableVisitor.updateVisitorId(null)

        // Stored auth is cleared only if the visitor is still authenticated after the visitor id
        // has been reset.
        if (renewableVisitor.isAuthenticated) {
            renewableVisitor.visitorStorage.clearAuth()
            Glia.clearAuthentication()
        }

        return Pair(oldVisitorId, oldVisitorToken)
    }

    /**
     * Validates if authentication is allowed based on current behavior
     */
    @VisibleForTesting
    fun validateAuthBehavior(authBehavior: Behavior): GliaException? {
        // Returns the error instead of throwing it, so callers can report it through their
        // callback; null means the call may go ahead.
        return if (isForbiddenDuringEngagement(authBehavior) &&
            Glia.getCurrentEngagement().isPresent
        ) {
            GliaException(
                "Authentication during ongoing engagement is not allowed", Cause.AUTHENTICATION_ERROR
            )
        } else {
            null
        }
    }

    @VisibleForTesting
    fun isForbiddenDuringEngagement(behavior: Behavior) = behavior == Behavior.FORBIDDEN_DURING_ENGAGEMENT

    /**
     * Validates if deauthentication is allowed based on current behavior
     */
    private fun validateDeauthBehavior(behavior: Behavior): GliaException? {
        // Refuses only under FORBIDDEN_DURING_ENGAGEMENT while an engagement exists, as
        // validateAuthBehavior does, but with its own message.
        return if (isForbiddenDuringEngagement(behavior) &&
            Glia.getCurrentEngagement().isPresent
        ) {
            GliaException(
                "Authentication invalidation during ongoing engagement is not allowed",
                Cause.AUTHENTICATION_ERROR
            )
        } else {
            null
        }
    }

    @VisibleForTesting
    fun finishAuthentication(authCallback: RequestCallback<Void>, authBehavior: Behavior, visitor: AuthToken) {
        // Checked again because an engagement may have started while the visitor was fetched; the
        // visitor is then deauthenticated, and the callback gets the original error whatever that
        // deauthentication returns.
        validateAuthBehavior(authBehavior)?.let {
            deauthenticate { result, e ->
                ActionRunner.notifyCallbackThrowable(authCallback, it)
            }
            return
        }

        // A visitor fetched without external authentication counts as a failed sign-in.
        if (!visitor.authenticatedExternally) {
            ActionRunner.notifyCallbackThrowable(
                authCallback, GliaException("Failed to authenticate the visitor", Cause.AUTHENTICATION_ERROR)
            )
            return
        }

        ActionRunner.notifySuccess(authCallback, null)
    }

    private fun clearAuthenticationIfChanged(jwtToken: String, externalToken: String?) {
        // Both updates run before the check, whatever the first one returns.
        val updateExternalId = renewableVisitor.updateVisitorId(jwtToken)
        val updateExternalToken = renewableVisitor.updateVisitorToken(externalToken)

        if (shouldClearAuthentication(updateExternalId, updateExternalToken)) {
            renewableVisitor.visitorStorage.clearAuth()
            Glia.clearAuthentication()
        }
    }

    /**
     * Comes down to: not authenticated, or JWT changed, or external token changed. Example: an
     * authenticated visitor with the same JWT and the same token gives false, so the session is
     * kept.
     */
    private fun shouldClearAuthentication(
        updateExternalId: Boolean,
        updateExternalToken: Boolean
    ) = !renewableVisitor.isAuthenticated || (updateExternalId and renewableVisitor.isAuthenticated) || updateExternalToken

    /**
     * Restores authentication state after deauthentication
     */
    private fun restoreAuthentication(
        callback: RequestCallback<Void>,
        behavior: Behavior,
        visitorId: String,
        visitorToken: String?
    ) {
        // If an engagement began under FORBIDDEN_DURING_ENGAGEMENT during the wait, the old
        // credentials are used to sign back in, and the callback gets the refusal whatever that
        // sign-in returns.
        val behaviorException = validateDeauthBehavior(behavior)
        if (behaviorException != null) {
            authenticate(visitorId, visitorToken) { result, e ->
                ActionRunner.notifyCallbackThrowable(callback, behaviorException)
            }
            return
        }

        ActionRunner.notifySuccess(callback, null)
    }

    /**
     * Volatile because doOnTerminate may reset it on a different thread from the getter's.
     */
    @Volatile
    private var fileScanResultsCache: Observable<FileScanResponse>? = null

    /**
     * The chain is built on first read and shared by all readers until it ends; the next read then
     * builds a new one. It connects at once, with no subscriber, and replays every scan result to
     * later subscribers.
     */
    val fileScanResults: Observable<FileScanResponse>
        /**
         * Synchronized so that two first reads at the same time do not each build and connect a
         * chain.
         */
        @Synchronized get() = fileScanResultsCache ?: observeEvent(VisitorEvent.FILE_SCAN_RESULT)
            .map { json -> ApiClientFactory.fromJson3(json, FileScanResponse::class.java) }
            .doOnTerminate { fileScanResultsCache = null }
            .replay()
            .also { fileScanResultsCache = it; it.connect() }

    /**
     * Keeps events whose event_type equals the event's id and emits the nested object under the
     * event's key; getJSONObject throws when that key is missing, which ends the stream with an
     * error. Example: CHAT_MESSAGE keeps engagement.chat.message events and emits their message
     * object.
     */
    fun observeEvent(visitorEvent: VisitorEvent): Observable<JSONObject> =
        eventObservable
            .filter { it.optString(VisitorEvent.eventKey) == visitorEvent.eventId }
            .map { it.getJSONObject(visitorEvent.eventMainJsonObject) }

    fun clearVisitor() {
        // Unlike dispose on the container, clear leaves it open, so subscriptions added later by
        // authenticate or deauthenticate are still kept.
        disposables.clear()
        renewableVisitor.resetVisitor()
    }

    @Synchronized
    fun dispose() {
        disposables.clear()
        // Differs from clearVisitor only in that it asks the manager to dispose instead of
        // resetting the visitor.
        renewableVisitor.dispose()
    }

    fun fetchVisitorInfo(visitorCallback: RequestCallback<VisitorInfo>) {
        renewableVisitor.getVisitorInfo(visitorCallback)
    }

    /**
     * This function should be used to update visitor info
     */
    fun updateVisitorInfo(infoUpdateRequest: VisitorInfoUpdateRequest?, completion: Consumer<GliaException>?) {
        // Throws instead of calling completion, for a null request too, since null is not a
        // FileUploadRequest.
        if (infoUpdateRequest !is FileUploadRequest) {
            throw GliaException(
                "Please use `VisitorInfoUpdateRequest.Builder` to create `VisitorInfoUpdateRequest` instance",
                Cause.INVALID_INPUT
            )
        }

        renewableVisitor.updateAuthentication(completion, infoUpdateRequest)
    }

    /**
     * Each read builds a new chain, so share only joins the subscribers of one returned instance;
     * switchMap drops the old state channel when a new client arrives.
     */
    val visitorState: Observable<JSONObject>
        get() = pubSubObservable.switchMap { pubSubClient ->
            pubSubClient.joinChannelDefault(buildVisitorStateKey(pubSubClient.authToken))
        }
            .switchMap { pubSubChannel -> pubSubChannel.observeEventsWithFlag("change", true) }
            .share()

    @VisibleForTesting
    fun filterEngagementMessages(
        visitorVolatileObservable: Observable<JSONObject>,
        engagementId: String
    ): Observable<MediaUpgradeOfferData> {
        // Keeps media upgrade request events, takes their nested request, and keeps those for this
        // engagement that target the visitor. getJSONObject and getString throw on a missing key,
        // which ends the stream with an error.
        return visitorVolatileObservable
            .filter { it.optString(VisitorEvent.eventKey) == MEDIA_UPGRADE_REQUEST_EVENT }
            .map { it.getJSONObject(MEDIA_UPGRADE_REQUEST_KEY) }
            .filter { it.getString(VisitorEvent.engagementId) == engagementId }
            .map { ApiClientFactory.fromJson2(it.toString(), MediaUpgradeOfferData::class.java) }
            .filter {
                it.target == Participant.VISITOR
            }
    }

    fun mediaUpgradeOffers(engagementId: String): Observable<MediaUpgradeOfferData> {
        // Uses the shared volatile stream, so all offer streams use one channel subscription while
        // any of them is subscribed.
        return filterEngagementMessages(pubSubObservableValue, engagementId)
    }

    @get:CheckReturnValue
    val visitor: Single<AuthToken>
        get() = renewableVisitor.visitorSingle

    @get:CheckReturnValue
    val visitorObservable: Observable<AuthToken>
        get() = renewableVisitor.visitorObservable

    private fun buildPubSubObservable(): Observable<JSONObject> = pubSubObservable
        .switchMap { pubSubClient ->
            pubSubClient.joinChannelDefault("visitor_volatile:${pubSubClient.authToken}")
        }
        .switchMap { pubSubChannel -> pubSubChannel.observeEventsWithFlag("message", true) }.share()

    /**
     * Waits for the visitor and gives its bearer token; each read returns a new Single.
     */
    val authHeader: Single<String>
        get() = visitor.map { it.bearerToken }

    @Synchronized
    override fun isAuthenticated(): Boolean {
        return renewableVisitor.isAuthenticated
    }

    /**
     * Refreshes an existing authentication session
     * @param jwtToken JWT token
     * @param customState optional custom state
     * @param authCallback callback to notify on completion
     */
    override fun refresh(jwtToken: String, customState: String?, authCallback: RequestCallback<Void>) {
        // Fails with AUTHENTICATION_ERROR, without reaching the manager, when there is no
        // authenticated session.
        if (!isAuthenticated()) {
            ActionRunner.notifyCallbackThrowable(
                authCallback,
                GliaException("Visitor is not authenticated", Cause.AUTHENTICATION_ERROR)
            )
            return
        }
        renewableVisitor.authenticateVisitor(jwtToken, customState, authCallback)
    }

    /**
     * Sets the authentication behavior
     * @param behavior The behavior to set
     */
    override fun setBehavior(behavior: Behavior) {
        renewableVisitor.setAuthenticationBehavior(behavior)
    }

    //endregion
    enum class VisitorEvent(
        val eventId: String,
        val eventMainJsonObject: String,
    ) {
        /**
         * Each constant pairs the event_type value it matches with the key of the payload object
         * that observeEvent emits.
         */
        QUEUED_MESSAGE_CREATED(
            "queued_message.created",
            "message"
        ),
        SYSTEM_MESSAGE(
            "engagement.chat.system_message",
            "message"
        ),
        CHAT_MESSAGE(
            "engagement.chat.message",
            "message"
        ),
        OPERATOR_TYPING(
            "engagement.chat.typing_indicator.operator",
            "typing_indicator"
        ),
        FILE_SCAN_RESULT(
            "engagement.files.security_scan_result",
            "security_scan_result"
        );

        companion object {
            /**
             * The key whose value observeEvent and filterEngagementMessages compare with an event
             * id.
             */
            const val eventKey: String = "event_type"
            const val engagementId: String = "engagement_id"
        }
    }

    private companion object {
        private const val MEDIA_UPGRADE_REQUEST_KEY = "media_upgrade_request"
        private const val MEDIA_UPGRADE_REQUEST_EVENT = "engagement.media_upgrade_request"
    }
}
