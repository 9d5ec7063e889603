/*
 * Joins realtime channels over a socket and hands each joined channel out through an RxJava
 * Observable. The socket is wired and told to connect in the constructor, and disconnect closes
 * it. Join failures go through ThrottledErrorLogger, which logs each exception class once until it
 * is cleared on a successful join or on a channel's reconnect. Timeouts and EOF during a join are
 * only warned about, while other failures end the stream with a PubSubException.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.EOFException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import kotlin.Unit;

public class PubSubClient {
    private final RealtimeSocket socket;
    private final ThrottledErrorLogger errorLogger;
    /**
     * Set only by the public constructor; the test constructor leaves it null.
     */
    private String authToken;

    /**
     * Marks whether connect has been requested, not whether the socket has opened; it gates every
     * join.
     */
    private boolean connected = false;

    public PubSubClient(@NonNull String wsUrl, @NonNull Map<String, String> headers,
                 @NonNull String authToken) {
        // setUpSocket runs inside this delegated call, so the socket is connecting before
        // authToken is assigned.
        this(new PhoenixSocketClient(wsUrl, headers), new ThrottledErrorLogger());
        this.authToken = authToken;
    }

    @VisibleForTesting public PubSubClient(@NonNull RealtimeSocket socket, @NonNull ThrottledErrorLogger errorLogger) {
        this.socket = socket;
        this.errorLogger = errorLogger;
        setUpSocket();
    }

    private static void onSocketOpened() {}

    private static void onSocketClosed() {}

    private void onSocketError(Throwable throwable) {
        errorLogger.warnErrorOnce("PubSub connection error", throwable);
    }

    /**
     * Handlers are registered before connect so that no early error or open event is missed.
     */
    private void setUpSocket() {
        socket.setErrorHandler(this::onSocketError);
        socket.addOpenListener(PubSubClient::onSocketOpened);
        socket.onClose(PubSubClient::onSocketClosed);
        socket.connect();
        // Set as soon as connect is called, so joins are sent even before the socket reports open.
        connected=true;
    }

    public Observable<JsonEventChannel> joinChannel(final String channelId, final Map<String, Object> payload) {
        Logger.e("Examplesoft:Pubsub", "joinChannel", channelId, payload);
        // The topic is the text before the first colon, used only in log lines: engagement:42
        // gives engagement, and an id with no colon is used whole.
        final String topicName = channelId.split(":")[0];
        // Observable.create sends a fresh join for each subscription; distinctUntilChanged drops a
        // channel equal to the one emitted just before.
        return Observable.<JsonEventChannel>create(channelEmitter -> joinChannelInternal(payload, channelId, topicName, channelEmitter)).distinctUntilChanged();
    }

    private void joinChannelInternal(Map<String, Object> payload, String channelId, String topicName, ObservableEmitter<JsonEventChannel> channelEmitter) {
        // After disconnect the join is skipped and the emitter is left open, so the subscriber
        // gets neither a value nor an error.
        if (!connected)
        {
            return;
        }
        // The flag is set when the subscriber disposes, letting a reply that arrives later be
        // discarded.
        final AtomicBoolean cancelled = new AtomicBoolean(false);
        channelEmitter.setCancellable(() -> cancelJoin(cancelled));

        // A null payload becomes an empty map, which is how joinChannelDefault gets by with null.
        Map<String, Object> payloadNotNull = payload != null ? payload : Collections.emptyMap();

        socket.emit(channelId, payloadNotNull, (it, throwable) ->
            handleJoinResult(cancelled, topicName, channelEmitter, it, throwable));
    }

    private static void cancelJoin(final AtomicBoolean cancelled) {
        cancelled.set(true);
    }

    private void handleJoinResult(final AtomicBoolean cancelled, final String topicName, final ObservableEmitter<JsonEventChannel> channelEmitter, final JsonEventChannel eventChannel, final Throwable throwable) {
        Logger.e("Examplesoft:Pubsub", "socket.joinChannel", eventChannel, throwable);

        // A reply arriving after disposal is dropped; the late channel's error handler is cleared
        // so it reports nothing.
        if (cancelled.get()) {
            if (eventChannel != null) {
                eventChannel.setErrorHandler((Consumer) null);
            }
            return;
        }

        // On success the logged error types are cleared, and again on each later connect of the
        // channel, so a new failure is logged once more.
        if (throwable == null) {
            Logger.d("Examplesoft:Pubsub", "Joining PubSub channel [" + topicName + "] succeeded");
            errorLogger.clearLoggedErrors();
            eventChannel.runOnConnect(this::resetErrorLogger);

            channelEmitter.onNext(eventChannel);
        } else if (throwable instanceof TimeoutException || throwable instanceof EOFException) {
            // Timeout and EOF are warned about once and the stream gets neither a value nor an
            // error.
            errorLogger.warnErrorOnce("Network issue when joining PubSub channel [" + topicName + "]", throwable);
        } else {
            // Any other failure is logged once and surfaced as a PubSubException carrying only the
            // message, not the original cause.
            errorLogger.logErrorOnce("Error when joining PubSub channel [" + topicName + "]", throwable);
            channelEmitter.onError(new PubSubException(throwable.getMessage()));
        }
    }

    /**
     * Returns Unit so it fits the Kotlin function type that runOnConnect takes.
     */
    private Unit resetErrorLogger() {
        errorLogger.clearLoggedErrors();
        return Unit.INSTANCE;
    }

    public static void notifyOpened() {
        PubSubClient.onSocketOpened();
    }
    public static void notifyClosed() {
        PubSubClient.onSocketClosed();
    }

    /**
     * Extends Throwable directly, so a catch of Exception does not catch it.
     */
    public static class PubSubException extends Throwable {
        public String message;

        public PubSubException(String message) {
            super(message);
            this.message = message;
        }
    }

    /**
     * Joins with a null payload, which joinChannelInternal sends as an empty map.
     */
    public Observable<JsonEventChannel> joinChannelDefault(String topicName) {
        return joinChannel(topicName, null);
    }

    /**
     * Clearing the flag makes later joins skip sending, as described in joinChannelInternal.
     */
    public void disconnect() {
        socket.close();
        connected=false;
    }

    @NonNull
    public String getAuthToken() { return authToken;}

    /**
     * Keeps track of error types that were logged, so that each error type is logged only once
     * until the logged errors are cleared.
     */
    @VisibleForTesting public static class ThrottledErrorLogger {
        /**
         * Keyed by exception class, not message, and shared by both methods: a TimeoutException
         * that was warned about is not logged again at error level until the set is cleared.
         */
        private final Set<Class<? extends Throwable>> loggedErrorTypes = new HashSet<>();

        public void clearLoggedErrors() {
            loggedErrorTypes.clear();
        }

        /**
         * Set.add returns false for a class already present, which is what suppresses the repeat.
         */
        public void logErrorOnce(String message, Throwable error) {
            if (loggedErrorTypes.add(error.getClass())) {
                Logger.e("Examplesoft:Pubsub", message, error);
            }
        }

        /**
         * Unlike logErrorOnce, the throwable is flattened into the message text as class name and
         * message, and no throwable is passed to the logger.
         */
        public void warnErrorOnce(final String message, final Throwable throwable) {
            if (loggedErrorTypes.add(throwable.getClass())) {
                Logger.d("Examplesoft:Pubsub", message + ": " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage(), null);
            }
        }
    }
}
