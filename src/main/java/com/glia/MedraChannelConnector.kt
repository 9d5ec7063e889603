/*
 * Opens media (Medra) connections over the engagement's event channel. Each channel emitted
 * upstream is wrapped as a ChannelEmitter. connect2 opens a fresh MedraConnector session on it
 * with a request carrying the namespace and the ICE servers. joinConference2 instead connects to a
 * conference with the visitor's access token. The API URL, context and ICE servers are read from
 * the environment lazily, on first use, and every session shares isResumed.
 */
package com.glia

import androidx.annotation.VisibleForTesting
import com.glia.MedraConnectionRequest.IceConfig.IceServer
import com.glia.androidsdk.internal.ActivityTracker.ActivityState
import com.glia.androidsdk.internal.VisitorSession
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.net.URI
import java.net.URISyntaxException
import java.util.HashMap
import org.json.JSONObject

class MedraChannelConnector(
    channelObservable: Observable<JsonEventChannel>,
    env: BaseEnvironment,
    activityStateObservable: Observable<ActivityState>,
) {

    private val logger: MediaLogger = SdkLogger()
    private val apiUrl by lazy { env.apiUrl }
    private val context by lazy { env.config.context }
    private val iceServers: List<IceServer> by lazy { buildIceServers(env) }
    private val channelEmitters = channelObservable.map(::ChannelEmitter)
    /**
     * Only IS_RESUMED maps to true, and repeats are dropped, so two non-resumed states in a row
     * emit a single false.
     */
    @JvmField
    val isResumed: Observable<Boolean> =
        activityStateObservable
            .map { activityState -> activityState == ActivityState.IS_RESUMED }
            .distinctUntilChanged()

    constructor(
        engagementTracker: EngagementTracker,
        env: BaseEnvironment,
        activityStateObservable: Observable<ActivityState>,
    ) : this(engagementTracker.channelObservable, env, activityStateObservable)

    /**
     * Each call makes a new MedraConnector; nothing here keeps or reuses it.
     */
    @VisibleForTesting
    fun createSession(): MedraConnector {
        return MedraConnector(apiUrl, context, isResumed, logger)
    }

    /**
     * STUN comes first without credentials, followed by each env.iceServers URL as a TURN server
     * with the fixed strings shown. One STUN URL and two ICE URLs give three entries. A malformed
     * URL is logged and rethrown as a RuntimeException, which surfaces at the first createRequest
     * through the lazy iceServers.
     */
    @VisibleForTesting
    fun buildIceServers(env: BaseEnvironment): List<IceServer> {
        return try {
            buildList<IceServer> {
                add(IceServer(URI(env.stunUrl)))
                for (url in env.iceServers)
                    add(IceServer(URI(url), "TURN_USERNAME", "TURN_PASSWORD"))
            }
        } catch (e: URISyntaxException) {
            Logger.error(TAG, "Failed to init ICE servers", e)
            throw RuntimeException("Failed to init ICE servers")
        }
    }

    /**
     * The session is created only after the visitor Single succeeds; a visitor failure ends the
     * Single without creating one.
     */
    fun joinConference2(visitorManager: VisitorSession, conferenceId: String): Single<CallController> {
        return visitorManager.visitor.flatMap { visitor ->
            createSession().connect(conferenceId, visitor.accessToken)
        }
    }

    fun connect2(namespace: String?): Observable<MedraConnection> {
        // When a new channel arrives, switchMap disposes the stream of the previous channel's
        // connection, so only one session is followed at a time.
        return channelEmitters
            .switchMap { emitter -> createSession().startConnection(emitter, createRequest(namespace)) }
            // Stops the previous connection and always treats the new one as distinct.
            .distinctUntilChanged { medraConnection: MedraConnection, _: MedraConnection ->
                medraConnection.stopCommunication()
                // The comparer gets the previous item first and is not called for the first item
                // or on disposal, so the latest connection is not stopped here.
                false
            }
    }

    private fun createRequest(namespace: String?): MedraConnectionRequest {
        return MedraConnectionRequest().apply {
            this.namespace = namespace
            this.iceConfig = MedraConnectionRequest.IceConfig().apply {
                this.iceServers = this@MedraChannelConnector.iceServers
            }
        }
    }

    internal class ChannelEmitter(private val channel: JsonEventChannel) : EventEmitter {
        private val subscriptions: MutableMap<EventMessageListener, Disposable> = HashMap()

        override fun send(eventName: String, message: JSONObject) {
            channel.sendEvent(eventName, message)
        }

        override fun addListener(eventName: String, listener: EventMessageListener) {
            // Subscriptions are keyed by listener alone: addListener("a", L) followed by
            // addListener("b", L) leaves L hearing only "b".
            subscriptions.remove(listener)?.dispose()
            subscriptions[listener] = channel.observeEvents(eventName)
                .subscribe(listener::onMessage, ::onError)
        }

        override fun removeListener(eventName: String, listener: EventMessageListener) {
            // Ignores eventName too, and an unknown listener does nothing.
            val disposable: Disposable = subscriptions[listener] ?: return
            disposable.dispose()
            subscriptions.remove(listener)
        }

        /**
         * An exception thrown in an Rx error callback does not reach the caller; RxJava hands it
         * to its global error handler.
         */
        private fun onError(e: Throwable) {
            throw RuntimeException("Error handling message from channel", e)
        }
    }

    internal class SdkLogger : MediaLogger {
        override fun logVerbose(tag: String, message: String) {
            Logger.verbose(tag, message)
        }

        override fun logInfo(tag: String, message: String) {
            Logger.info(tag, message)
        }

        // Debug messages are not logged.
        override fun logDebug(tag: String, message: String) {
        }

        override fun logWarning(tag: String, message: String) {
            Logger.warning(tag, message)
        }

        override fun logError(tag: String, message: String, error: Throwable?) {
            Logger.error(tag, message, error)
        }
    }

    companion object {
        private const val TAG = "Glia:MedraConnector"
    }
}
