package com.glia.androidsdk;

import com.glia.ActionRunner;

import static com.glia.ActionRunner.notifyCallbackThrowable;
import static com.glia.ActionRunner.notifySuccess;
import static com.glia.ActionRunner.notifyThrowable;
import static com.glia.ActionRunner.requireInitialized;
import static com.glia.ActionRunner.runIfInitialized;
import static com.glia.ActionRunner.runIfInitializedWithCallback;
import static com.glia.androidsdk.GliaException.Cause.FILE_UNAVAILABLE;
import static com.glia.androidsdk.GliaException.Cause.INVALID_INPUT;
import static com.glia.androidsdk.GliaException.Cause.NETWORK_TIMEOUT;
import static com.glia.androidsdk.GliaException.Cause.PERMISSIONS_DENIED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.chat.AttachmentFile;
import com.glia.androidsdk.chat.ChatMessage;
import com.glia.androidsdk.comms.EngagementOptions;
import com.glia.androidsdk.engagement.Survey;
import com.glia.androidsdk.fcm.PushNotificationEvent;
import com.glia.androidsdk.fcm.PushNotifications;
import com.glia.androidsdk.internal.GliaCore;
import com.glia.androidsdk.internal.ApplicationEvents;
import com.glia.androidsdk.internal.VisitorManager;
import com.glia.androidsdk.liveobservation.LiveObservation;
import com.glia.androidsdk.omnibrowse.Omnibrowse;
import com.glia.androidsdk.omnibrowse.OmnibrowseEngagement;
import com.glia.androidsdk.omnicore.OmnicoreEngagement;
import com.glia.androidsdk.queuing.Queue;
import com.glia.androidsdk.queuing.QueueTicket;
import com.glia.androidsdk.secureconversations.SecureConversations;
import com.glia.androidsdk.site.SiteInfo;
import com.glia.androidsdk.visitor.Authentication;
import com.glia.androidsdk.visitor.VisitorInfo;
import com.glia.androidsdk.visitor.VisitorInfoUpdateRequest;
import com.glia.GliaLiveObservation;
import com.glia.OmnicoreChatMessageEvent;
import com.glia.ClientLoggerAdapter;
import com.glia.OmnicoreEngagementEvent;
import com.glia.LocaleManager;
import com.glia.BaseEnvironment;
import com.glia.OmnibrowseImpl;
import com.glia.LogDispatcher;
import com.glia.EngagementController;
import com.glia.ServiceLocator;
import com.glia.GliaPushNotifications;
import com.glia.SiteInfoImpl;
import com.glia.OperatorImpl;
import com.glia.QueueManager;
import com.glia.RegionConfigFactory;
import com.glia.AuthToken;
import com.glia.QueueTicketEvent;
import com.glia.TextPatterns;
import com.glia.StackTraceUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * The Glia entry point.
 */
@SuppressLint("ShouldUseStaticImport")
public class Glia {

    /**
     * Contains public events related to the Glia SDK.
     *
     * @see Glia#on(OmnicoreEvent, Consumer)
     * @see Glia#off(OmnicoreEvent)
     */
    public static final class Events {

        /**
         * Shared event keys, passed to on and off to pick the event stream.
         */
        public static final OmnicoreEngagementEvent ENGAGEMENT = new OmnicoreEngagementEvent();
        public static final QueueTicketEvent QUEUE_TICKET = new QueueTicketEvent();
        public static final OmnicoreChatMessageEvent CHAT_MESSAGE = new OmnicoreChatMessageEvent();

        private Events() {}
    }

    /**
     * The {@link Omnibrowse} instance created by {@link Glia#init(GliaConfig)}.
     */
    public static Omnibrowse omnibrowse;

    /**
     * Unset until init assigns it. Every method that dereferences it relies on init having run.
     */
    private static GliaCore container;
    private static EngagementController omnicoreEvents;
    @Nullable
    private static ApplicationEvents applicationHolder;
    @Nullable
    private static ServiceLocator storage;
    @Nullable
    private static QueueManager queueManager;
    private static LocaleManager localization;
    private static volatile LiveObservation liveObservation;
    private static volatile GliaPushNotifications pushNotifications;
    @Nullable
    private static Engagement currentEngagement;
    /**
     * These are the accepted GliaConfig region values. validateConfig compares them with
     * String.equals, so callers must pass them spelled exactly as listed.
     */
    private static final String[] regions = new String[] {
            "us",
            "eu",
            "beta",
            "acceptance",
            "test",
            "local"
    };

    /**
     * Volatile, so isInitialized reads the latest value without taking the lock that init holds.
     */
    private static volatile boolean initialized;

    private Glia() {}

    /**
     * Checks setup and prepares the SDK for use.
     *
     * @param config Config to customize Glia for your app.
     * @throws GliaException
     * - If {@link Glia#onAppCreate(Application)} was not called
     * - If the SDK is already initialized
     * - If any of the <code>config</code> values is invalid
     * - If the specified region is not supported
     */
    public static synchronized void init(@NonNull GliaConfig config) {
        // Order matters here. A second init fails as already initialized even when the config is
        // also bad, and onAppCreate must have run because applicationHolder is used below. No
        // static field of this class is assigned until validateConfig passes, so a rejected config
        // leaves the SDK state unchanged.
        checkNotInitialized();
        checkAppCreated();
        validateConfig(config);
        installRxErrorHandler();

        BaseEnvironment baseEnvironment = RegionConfigFactory.createRegion(config);
        // applicationHolder is non-null here because checkAppCreated passed. The push manager is
        // the one created in onAppCreate, or created now if none exists yet.
        container = new GliaCore(baseEnvironment, applicationHolder, getPushNotificationsManager());
        configureLogging(baseEnvironment, container);
        registerLoggerAdapters();

        Set<PushNotificationEvent> events = GliaPushNotifications.getDefaultPushEvents(applicationHolder.getApplicationContext());
        getPushNotifications().subscribeTo(events);

        // The service locator is backed by the private "SharedPrefs" preferences file and the app
        // cache directory.
        storage = new ServiceLocator(
                container.getCallbackManager(),
                config.getContext().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE),
                config.getContext().getCacheDir(),
                new Gson());

        // The locale manager is built from services supplied by storage, so it must follow
        // storage.
        localization = new LocaleManager(
                storage.createEngagementService(),
                storage.createRequestRepository(),
                storage.createSiteService(),
                config.getManualLocaleOverride());
        // These steps are order-dependent. EngagementController takes queueManager, and
        // bindOmnibrowse needs both omnibrowse and omnicoreEvents.
        queueManager = new QueueManager(container);
        omnibrowse = new OmnibrowseImpl(baseEnvironment, container.getStateHolder(), container);
        omnicoreEvents = new EngagementController(
                baseEnvironment,
                container,
                queueManager
        );
        liveObservation = new GliaLiveObservation();
        bindOmnibrowse(omnibrowse, omnicoreEvents);

        // This runs on every init and deletes the two named database files if they exist;
        // otherwise it does nothing.
        deleteOldDatabases(config.getContext());

        // The flag is set last, after every component exists, so code gated by requireInitialized
        // or isInitialized never sees a partly built SDK. If any step above throws, the flag stays
        // false and a later init call runs every step again.
        setInitialized(true);
    }

    /**
     * Subscribes a listener to be notified of the given event. Unsubscribe with the {@link Glia#off} method.<br>
     * <br>
     * Example
     * <pre>  Events.ENGAGEMENT -> data: <code>Engagement</code></pre>
     * @param event A value that indicates the event type.
     * @param callback Called after the specified event occurs.
     * @see Events#ENGAGEMENT
     */
    public static <T> void on(@NonNull OmnicoreEvent<T> event, @Nullable Consumer<T> callback) {
        // omnicoreEvents is assigned in init; the check guards the dereference.
        requireInitialized();
        omnicoreEvents.subscribe(event, callback);
    }

    /**
     * Unsubscribes a callback from an event.
     * @param event Event to unsubscribe from, like {@link Events#ENGAGEMENT}.
     * @param callback The callback to unsubscribe.
     */
    public static <T> void off(@NonNull OmnicoreEvent<T> event, @Nullable Consumer<T> callback) {
        requireInitialized();
        omnicoreEvents.unsubscribe(event, callback);
    }

    /**
     * Unsubscribe from all callbacks for an event.
     * @param event Event to unsubscribe from, like {@link Events#ENGAGEMENT}.
     */
    public static <T> void off(@NonNull OmnicoreEvent<T> event) {
        requireInitialized();
        omnicoreEvents.unsubscribeAll(event);
    }

    /**
     * Returns the {@link Authentication} instance to manage users' Glia sessions, with the given behavior applied.
     * @param behavior Authentication behavior.
     * @return Authentication instance.
     * @throws GliaException If no <code>behavior</code> is provided.
     * @see Authentication
     */
    @NonNull
    public static Authentication getAuthentication(@NonNull Authentication.Behavior behavior) {
        checkAppCreated();
        requireInitialized();

        // The parameter is marked @NonNull, but a null can still arrive. It is rejected with
        // INVALID_INPUT here rather than failing later.
        if (behavior == null) {
            throw new GliaException("Behavior should not be null", INVALID_INPUT);
        }
        Authentication authentication = container.getEngagementController();
        // The behavior is applied to the object from the engagement controller before that object
        // is returned.
        authentication.setBehavior(behavior);

        return authentication;
    }

    /**
     * Returns the {@link Authentication} instance to manage users' Glia sessions, with the given behavior applied.
     * @param behavior Authentication behavior.
     * @return Authentication instance.
     * @throws GliaException If no <code>behavior</code> is provided.
     * @see Authentication
     * @deprecated use {@link Glia#getAuthentication(Authentication.Behavior)} instead
     */
    @NonNull
    @Deprecated(forRemoval = true, since = "0.27.0")
    public static Authentication authentication(@NonNull Authentication.Behavior behavior) {
        LogDispatcher.logDeprecatedMethodUse("Glia", "authentication(Authentication.Behavior)");
        return getAuthentication(behavior);
    }

    /**
     * Gets the current chat history.
     * <br>
     * @param callback Called when receiving an array of ChatMessage objects or an error.
     * @see Glia#getAuthentication(Authentication.Behavior)
     * @see Engagement#getChat()
     */
    public static void getChatHistory(@Nullable RequestCallback<ChatMessage[]> callback) {
        // A null callback returns immediately, before the initialization check, so no request is
        // made and nothing is reported.
        if (callback == null) return;

        runIfInitializedWithCallback(() -> fetchChatHistory(callback), callback);
    }

    /**
     * Begins queueing a visitor for a chat engagement.
     * @param queueId Unique identifier of the queue.
     * @param visitorContext Visitor context.
     * @param callback Called with a {@link GliaException} if queueing fails.
     * @deprecated as of 0.24.5, use {@link Glia#queueForEngagement(String, String, Consumer)} instead
     */
    @Deprecated(since = "0.24.5")
    public static void queueForEngagement(@NonNull String queueId,
                                          @NonNull VisitorContext visitorContext,
                                          @Nullable Consumer<GliaException> callback) {
        LogDispatcher.logDeprecatedMethodUse("Glia", "queueForEngagement(String, VisitorContext, Consumer<GliaException>)");
        // The VisitorContext argument is not forwarded, so the request goes out with no asset ID.
        queueForEngagement(queueId, (String) null, callback);
    }

    /**
     * Begins queueing a visitor for a chat engagement.
     * After you establish a queue ticket, use the {@link Glia#cancelQueueTicket(String, Consumer)} method to cancel it.
     * @param queueId Unique identifier of the queue.
     * @param visitorContextAssetId Entity ID to provide context to the operator (like an item identifier in a shop).
     * @param callback Called with a {@link GliaException} if queueing fails.
     * @see Glia#cancelQueueTicket(String, Consumer)
     */
    public static void queueForEngagement(@NonNull String queueId,
                                          @Nullable String visitorContextAssetId,
                                          @Nullable Consumer<GliaException> callback) {
        runIfInitialized(() -> queueEngagement(queueId, visitorContextAssetId, callback), callback);
    }

    /**
     * Begins queueing a visitor for an engagement of the given media type.
     * @param queueId Unique identifier of the queue.
     * @param mediaType Engagement media type (video call, audio call, or chat).
     * @param visitorContext Visitor context.
     * @param callback Called with a {@link GliaException} if queueing fails.
     * @deprecated as of 0.20.0
     */
    @Deprecated(since = "0.20.0")
    public static void queueForEngagement(@NonNull String queueId,
                                          @Nullable Engagement.MediaType mediaType,
                                          @NonNull VisitorContext visitorContext,
                                          @Nullable Consumer<GliaException> callback) {
        LogDispatcher.logDeprecatedMethodUse("Glia", "queueForEngagement(String, Engagement.MediaType, VisitorContext, Consumer<GliaException>)");
        // The VisitorContext is ignored. mediaType reaches the queue manager without the media
        // type check or permission prompt that the newer overloads apply.
        runIfInitialized(() -> queueEngagementWithType(queueId, mediaType, callback), callback);
    }

    /**
     * Begins queueing a visitor for an engagement.
     * @param queueId Unique identifier of the queue.
     * @param mediaType Engagement media type (video call, audio call, or chat).
     * @param visitorContext Visitor context.
     * @param requestCode Unique request code for checking permissions.
     * @param callback Called with a {@link GliaException} if queueing fails.
     * @deprecated as of 0.21.0
     */
    @Deprecated(since = "0.21.0")
    public static void queueForEngagement(@NonNull String queueId,
                                          @NonNull Engagement.MediaType mediaType,
                                          @NonNull VisitorContext visitorContext,
                                          int requestCode,
                                          @NonNull Consumer<GliaException> callback) {
        LogDispatcher.logDeprecatedMethodUse("Glia", "queueForEngagement(String, Engagement.MediaType, VisitorContext, int, Consumer<GliaException>)");
        // Forwards with null engagement options and keeps the request code.
        queueForEngagement(queueId, mediaType, visitorContext, null, requestCode, callback);
    }

    /**
     * Begins queueing a visitor for an engagement.
     * @param queueId Unique identifier of the queue.
     * @param mediaType Engagement media type (video call, audio call, or chat).
     * @param visitorContext Visitor context.
     * @param engagementOptions Engagement options.
     * @param requestCode Unique request code for checking permissions.
     * @param callback Called with a {@link GliaException} if queueing fails.
     * @deprecated as of 0.24.5, use {@link Glia#queueForEngagement(String, Engagement.MediaType, String, EngagementOptions, int, Consumer)} instead
     */
    @Deprecated(forRemoval = true, since = "0.24.5")
    public static void queueForEngagement(@NonNull String queueId,
                                          @NonNull Engagement.MediaType mediaType,
                                          @NonNull VisitorContext visitorContext,
                                          @Nullable EngagementOptions engagementOptions,
                                          int requestCode,
                                          @NonNull Consumer<GliaException> callback) {
        LogDispatcher.logDeprecatedMethodUse("Glia", "queueForEngagement(String, Engagement.MediaType, VisitorContext, EngagementOptions, int, Consumer<GliaException>)");
        // The VisitorContext is dropped and a null asset ID is passed; the options and request
        // code are kept.
        queueForEngagement(queueId, mediaType, (String) null, engagementOptions, requestCode, callback);
    }

    /**
     * Begins queueing a visitor for an engagement.
     * After you establish a queue ticket, use the {@link Glia#cancelQueueTicket(String, Consumer)} method to cancel it.
     * @param queueId Unique identifiers of the queues.
     * @param mediaType Engagement media type (video call, audio call, or chat).
     * @param visitorContextAssetId Entity ID to provide context to the operator (like an item identifier in a shop).
     * @param engagementOptions Engagement Options.
     * @param requestCode Unique request code for checking permissions. This code allows you to implement interactions where this prompts a permission request. However, this also means that you only receive the result of that same request.
     * @param callback Called with a {@link GliaException} if it encounters any problems during processing.
     * @see Glia#cancelQueueTicket(String, Consumer)
     * @see Glia#requestEngagement(String, String, Engagement.MediaType, EngagementOptions, int, RequestCallback)
     */
    @SuppressLint({"CheckResult", "RxJava2SubscribeMissingOnError"})
    public static void queueForEngagement(@NonNull String[] queueId,
                                          @NonNull Engagement.MediaType mediaType,
                                          @Nullable String visitorContextAssetId,
                                          @Nullable EngagementOptions engagementOptions,
                                          int requestCode,
                                          @NonNull Consumer<GliaException> callback) {

        runIfInitialized(() -> queueEngagementWithPermissions(mediaType, callback, queueId, requestCode, visitorContextAssetId, engagementOptions), callback);
    }

    /**
     * Begins queueing a visitor for an engagement in a single queue.
     * After you establish a queue ticket, use the {@link Glia#cancelQueueTicket(String, Consumer)} method to cancel it.
     * @param queueId Unique identifier of the queue.
     * @param mediaType Engagement media type (video call, audio call, or chat).
     * @param visitorContextAssetId Entity ID to provide context to the operator (like an item identifier in a shop).
     * @param engagementOptions Engagement options.
     * @param requestCode Unique request code for checking permissions.
     * @param callback Called with a {@link GliaException} if it encounters any problems during processing.
     * @see Glia#queueForEngagement(String[], Engagement.MediaType, String, EngagementOptions, int, Consumer)
     * @see Glia#cancelQueueTicket(String, Consumer)
     */
    public static void queueForEngagement(@NonNull String queueId,
                                          @NonNull Engagement.MediaType mediaType,
                                          @Nullable String visitorContextAssetId,
                                          @Nullable EngagementOptions engagementOptions,
                                          int requestCode,
                                          @NonNull Consumer<GliaException> callback) {

        // Wrapping the single ID in a one-element array sends it through the same validation and
        // permission path as the array overload.
        queueForEngagement(new String[] {queueId}, mediaType, visitorContextAssetId, engagementOptions, requestCode, callback);
    }

    /**
     * Subscribes to queue ticket updates.
     * @param queueTicket Unique queue ticket.
     * @param callback Called when receiving a {@link QueueTicket} state update or a {@link GliaException} error.
     *
     * @see QueueTicket.State
     * @see Glia#cancelQueueTicket(String, Consumer)
     */
    public static void subscribeToQueueTicketUpdates(@NonNull String queueTicket, @Nullable RequestCallback<QueueTicket> callback) {
        runIfInitializedWithCallback(() -> subscribeQueueTicket(queueTicket, callback), callback);
    }

    /**
     * Cancels a queued ticket. Use this method to remove a visitor from the queue.
     * @param queueTicket Unique queue ticket.
     * @param callback Callback with error info, if applicable.
     * @see Glia#queueForEngagement(String[], Engagement.MediaType, String, EngagementOptions, int, Consumer)
     */
    public static void cancelQueueTicket(@NonNull String queueTicket, @Nullable Consumer<GliaException> callback) {
        runIfInitialized(() -> removeQueueTicket(queueTicket, callback), callback);
    }

    /**
     * Subscribes to the state updates of the provided queue.
     * @param queueId Unique identifier of the queue.
     * @param errorNotifier Notifies the app when receiving a {@link GliaException} error.
     * @param queueUpdateNotifier Queue state updates.
     * @see Glia#unsubscribeFromQueueUpdates(Consumer, Consumer)
     */

    public static void subscribeToQueueStateUpdates(@NonNull String queueId,
                                                    @NonNull Consumer<GliaException> errorNotifier,
                                                    @Nullable Consumer<Queue> queueUpdateNotifier) {

        // Wrapping the single ID in a one-element array reuses the array overload.
        subscribeToQueueStateUpdates(new String[] {queueId}, errorNotifier, queueUpdateNotifier);
    }

    /**
     * Subscribes to the state updates of the provided queues.
     * @param queueId Unique identifiers of the queues.
     * @param errorNotifier Notifies the app when receiving a {@link GliaException} error.
     * @param queueUpdateNotifier Queue state updates.
     * @see Glia#unsubscribeFromQueueUpdates(Consumer, Consumer)
     */

    public static void subscribeToQueueStateUpdates(@NonNull String[] queueId,
                                                    @NonNull Consumer<GliaException> errorNotifier,
                                                    @Nullable Consumer<Queue> queueUpdateNotifier) {

        runIfInitialized(() -> subscribeToQueueUpdates(queueId, errorNotifier, queueUpdateNotifier), errorNotifier);
    }

    /**
     * Unsubscribes from queue status updates.
     * @param errorNotifier Notifies the app when receiving a {@link GliaException} error.
     * @param queueUpdateNotifier Queue state updates.
     * @see Glia#subscribeToQueueStateUpdates(String, Consumer, Consumer)
     */
    public static void unsubscribeFromQueueUpdates(@Nullable Consumer<GliaException> errorNotifier, @Nullable Consumer<Queue> queueUpdateNotifier) {
        // errorNotifier is not passed to the unsubscribe itself; only runIfInitialized uses it.
        runIfInitialized(() -> unsubscribeQueueUpdates(queueUpdateNotifier), errorNotifier);
    }

    /**
     * Gets the queues.
     * @param callback Called when receiving an array of Queues and/or a GliaException.
     */
    public static void getQueues(@Nullable RequestCallback<Queue[]> callback) {
        // Same as getChatHistory: a null callback means no request and no report.
        if (callback == null) return;

        runIfInitializedWithCallback(() -> fetchQueues(callback), callback);
    }

    /**
     * Requests an engagement with an operator.
     * @param operatorId Operator ID to request.
     * @param visitorContext Visitor context.
     * @param callback Outgoing engagement requests.
     * @deprecated as of 0.24.5, use {@link Glia#requestEngagement(String, String, RequestCallback)} instead
     */
    @Deprecated(forRemoval = true, since = "0.24.5")
    public static void requestEngagement(@NonNull String operatorId,
                                         @NonNull VisitorContext visitorContext,
                                         @NonNull RequestCallback<OutgoingEngagementRequest> callback) {
        LogDispatcher.logDeprecatedMethodUse("Glia", "requestEngagement(String, VisitorContext, RequestCallback<OutgoingEngagementRequest>)");
        // The VisitorContext argument is dropped and a null asset ID is sent.
        requestEngagement(operatorId, (String) null, callback);
    }

    /**
     * Requests an engagement with an operator.
     * @param operatorId Operator ID to request.
     * @param visitorContextAssetId Entity ID to provide context to the operator (like an item identifier in a shop).
     * @param callback Outgoing engagement requests.
     * @see Operator
     */
    public static void requestEngagement(@NonNull String operatorId,
                                         @Nullable String visitorContextAssetId,
                                         @NonNull RequestCallback<OutgoingEngagementRequest> callback) {
        runIfInitializedWithCallback(() -> startEngagementRequest(operatorId, visitorContextAssetId, callback), callback);
    }

    /**
     * Requests an engagement with an operator.
     * @param operatorId Operator ID to request.
     * @param visitorContext Visitor context.
     * @param mediaType Engagement media type (audio call, video call, or chat).
     * @param requestCode Unique request code for checking permissions.
     * @param callback Outgoing engagement requests.
     * @deprecated as of 0.21.0
     */
    @Deprecated(since = "0.21.0")
    public static void requestEngagement(@NonNull String operatorId,
                                         @NonNull VisitorContext visitorContext,
                                         @NonNull Engagement.MediaType mediaType,
                                         int requestCode,
                                         @NonNull RequestCallback<OutgoingEngagementRequest> callback) {
        LogDispatcher.logDeprecatedMethodUse("Glia",
                "requestEngagement(String , VisitorContext, Engagement.MediaType, int, RequestCallback<OutgoingEngagementRequest>)");
        // Forwards with null engagement options.
        requestEngagement(operatorId, visitorContext, mediaType, null, requestCode, callback);
    }

    /**
     * Requests an engagement with an operator.
     * @param operatorId Operator ID to request.
     * @param visitorContext Visitor context.
     * @param mediaType Engagement media type (audio call, video call, or chat).
     * @param engagementOptions Engagement options.
     * @param requestCode Unique request code for checking permissions.
     * @param callback Outgoing engagement requests.
     * @deprecated as of 0.24.5, use {@link Glia#requestEngagement(String, String, Engagement.MediaType, EngagementOptions, int, RequestCallback)} instead
     */
    @Deprecated(forRemoval = true, since = "0.24.5")
    public static void requestEngagement(@NonNull String operatorId,
                                         @NonNull VisitorContext visitorContext,
                                         @NonNull Engagement.MediaType mediaType,
                                         @Nullable EngagementOptions engagementOptions,
                                         int requestCode,
                                         @NonNull RequestCallback<OutgoingEngagementRequest> callback) {
        LogDispatcher.logDeprecatedMethodUse("Glia",
                "requestEngagement(String, VisitorContext, Engagement.MediaType, EngagementOptions, int, RequestCallback<OutgoingEngagementRequest>)");
        // The VisitorContext argument is dropped and a null asset ID is sent; the media type,
        // options and request code are kept.
        requestEngagement(operatorId, (String) null, mediaType, engagementOptions, requestCode, callback);
    }

    /**
     * Requests an engagement with an operator, asking for the permissions the media type needs.
     * @param operatorId Operator ID to request.
     * @param visitorContextAssetId Optional entity id to provide context to the operator (like an item identifier in a shop).
     * @param mediaType Engagement media type (chat, audio call or video call).
     * @param engagementOptions Engagement options.
     * @param requestCode Unique request code for checking permissions. This code allows you to implement interactions where this prompts a permission request. However, this also means that you only receive the result of that same request.
     * @param callback Outgoing engagement requests.
     * @see Glia#getAuthentication(Authentication.Behavior)
     * @see Operator
     */
    @SuppressLint({"CheckResult", "RxJava2SubscribeMissingOnError"})
    public static void requestEngagement(@NonNull String operatorId,
                                         @Nullable String visitorContextAssetId,
                                         @NonNull Engagement.MediaType mediaType,
                                         @Nullable EngagementOptions engagementOptions,
                                         int requestCode,
                                         @NonNull RequestCallback<OutgoingEngagementRequest> callback) {
        runIfInitializedWithCallback(() -> requestEngagementWithPermissions(mediaType, callback, operatorId, requestCode, visitorContextAssetId, engagementOptions), callback);
    }

    /**
     * Cancels a pending engagement request.
     * @param engagementRequestId Engagement request ID to cancel.
     * @param callback Called when an error occurs when processing the request to cancel an engagement. Returns a {@link GliaException} object.
     * @see Glia#requestEngagement(String, String, RequestCallback)
     */
    public static void cancelEngagementRequest(@NonNull String engagementRequestId, @Nullable Consumer<GliaException> callback) {
        runIfInitialized(() -> cancelEngagement(engagementRequestId, callback), callback);
    }

    /**
     * Submits a survey for an engagement.
     * @param answers <code>List</code> of <code>Survey.Answer</code> objects.
     * @param engagementId Engagement identification string.
     * @param surveyId ID of the survey.
     * @param callback Error callback that returns a <code>GliaException</code> object.
     * @see Survey
     * @see OmnicoreEngagement
     */
    public static void submitSurveyAnswers(@NonNull List<Survey.Answer> answers,
                                           @NonNull String engagementId,
                                           @NonNull String surveyId,
                                           @NonNull Consumer<GliaException> callback) {
        runIfInitialized(() -> submitSurvey(surveyId, engagementId, answers, callback), callback);
    }

    /**
     * Sets the language for the visitor.
     * @param locale The preferred visitor locale.
     */
    public static void setVisitorAppLocale(String locale) {
        // localization is assigned only in init, so init must have run before this is called.
        Glia.localization.updateLocale(locale);
    }

    /**
     * Clears the stored current engagement.
     */
    public static void resetEngagement() {
        clearEngagement();
    }

    /**
     * Apply visitor info update to the ongoing or future engagement.
     * @param visitorInfoUpdateRequest {@link VisitorInfoUpdateRequest}.
     * @param callback Error callback that returns a <code>GliaException</code> object or {@code null} when request success.
     * Receives {@link GliaException.Cause#INVALID_INPUT} if the request is {@code null}.
     */
    public static void updateVisitorInfo(@Nullable VisitorInfoUpdateRequest visitorInfoUpdateRequest, @Nullable Consumer<GliaException> callback) {
        runIfInitialized(() -> applyVisitorInfoUpdate(visitorInfoUpdateRequest, callback), callback);
    }

    /**
     * Fetches the visitor info.
     * @param callback receive {@link VisitorInfo} as argument or {@link GliaException} in a case of request failure.
     */

    public static void getVisitorInfo(@NonNull RequestCallback<VisitorInfo> callback) {
        runIfInitializedWithCallback(() -> fetchVisitorInfo(callback), callback);
    }

    /**
     * Cancels the current visitor session.
     * <p>
     * <li>Clears data that belongs to the current session.</li>
     * <li>Ends the current engagement, if any.</li>
     * </p>
     */
    public static void clearVisitorSession() {
        // This works before init, since only onAppCreate is required. Stored visitor preferences
        // are always cleared. Steps that use container run only after init, because container is
        // unset until then.
        checkAppCreated();
        VisitorManager.clearPreferences(applicationHolder.getApplicationContext());
        if (isInitialized()) container.getEngagementController().clearVisitor();
        if(isInitialized()) container.getChatManager().clearDisposables();
        // This runs even before init. getCurrentEngagement is empty then unless
        // setCurrentEngagement was called directly. Errors from ending are dropped by
        // handleGliaException.
        getCurrentEngagement().ifPresent(Glia::endEngagementInternal);
        if (isInitialized()) container.getAppEvents().sendSignal();
    }

    /**
     * Clears the current <code>visitor.Authentication</code> session.
     */
    public static void clearAuthentication() {
        checkAppCreated();
        requireInitialized();
        container.getEngagementController().clearVisitor();
        if (isInitialized()) container.getAppEvents().sendSignal();
    }

    /**
     * Fetches the content of an attachment file.
     * @param file File to fetch.
     * @param callback Receives the file content stream or a {@link GliaException}.
     */
    public static void fetchFile(@Nullable AttachmentFile file, @Nullable RequestCallback<InputStream> callback) {
        runIfInitializedWithCallback(() -> fetchAttachment(file, callback), callback);
    }

    /**
     * Get remote string value for provided key name.
     * @param key name of the translation string.
     * @return String value for provided key.
     */
    @Nullable
    public static String getRemoteString(@NonNull String key) {
        // localization is assigned only in init, so init must have run before this is called.
        return localization.getString(key);
    }

    /**
     * Accepts a reported {@link GliaException}. The exception is not acted upon.
     * @see GliaException
     */
    public static void reportException(GliaException e) {
        // The exception goes to handleGliaException, which does nothing with it.
        handleGliaException(e);
    }

    /**
     * Reports Throwable.
     * SDK will try to handle it.
     * Possible handlers can report error to the logger, app thread exception handler or ignore it.
     */
    public static void reportThrowable(Throwable e) {
        // Goes through the same classification as undeliverable RxJava errors.
        handleError(e);
    }

    /**
     * Passes the application instance to the Glia SDK. Without it the SDK won't initialize.
     * Must be called from Application#onCreate() and only once.
     * @see Application#onCreate()
     * @param app is Application
     * @throws GliaException
     */
    public static synchronized void onAppCreate(@NonNull Application app) {
        if (app == null)
            throw new GliaException("Application argument cannot be null", INVALID_INPUT);
        // The base context must be attached, and a stack frame for onCreate in the app's
        // Application class must be present. Calls from an Activity or anywhere else are rejected.
        if (app.getBaseContext() == null
                || !StackTraceUtils.hasStackFrame(app.getApplicationInfo().className, "onCreate", false))
            throw new GliaException("Glia.onAppCreate() should be called from Application#onCreate", INVALID_INPUT);
        // Only one call is allowed. applicationHolder is never cleared in this class, so any
        // second call throws.
        if (applicationHolder != null)
            throw new GliaException("Glia.onAppCreate() should not be called more then once", INVALID_INPUT);
        applicationHolder = new ApplicationEvents(app);

        // Push setup happens here, before init. The same manager instance is later handed to
        // GliaCore.
        getPushNotificationsManager().setupPushNotifications(app);
    }

    /**
     * Pairs an event name with the payload type that subscribed Consumer<T> callbacks receive.
     */
    public interface OmnicoreEvent<T> {
        @NotNull
        String getName();
        @NotNull
        Class<T> getType();
    }

    /**
     * Validates the request and asks for the permissions the media type needs before requesting the engagement.
     *
     * @param mediaType Engagement media type (audio call, video call, or chat).
     * @param callback Outgoing engagement requests.
     * @param operatorId Operator ID to request.
     * @param requestCode Unique request code in case you want to specify permission request.
     * @param visitorContextAssetId Entity ID to provide context to the operator (like an item identifier in a shop).
     * @param engagementOptions Engagement options.
     */
    private static void requestEngagementWithPermissions(@Nullable Engagement.MediaType mediaType,
                                                         @NonNull RequestCallback<OutgoingEngagementRequest> callback,
                                                         @NonNull String operatorId,
                                                         int requestCode,
                                                         @Nullable String visitorContextAssetId,
                                                         @Nullable EngagementOptions engagementOptions) {
        // Validation runs before any permission prompt. A null or UNKNOWN media type fails first,
        // then a non-UUID operator ID; both fail with INVALID_INPUT and nothing is requested.
        if (mediaType == null || mediaType == Engagement.MediaType.UNKNOWN) {
            callback.onResult(null, new GliaException("Invalid media type (" + mediaType + ")", INVALID_INPUT));
        } else if (!TextPatterns.isUuid(operatorId)) {
            callback.onResult(null, new GliaException("Invalid operator ID", INVALID_INPUT));
        } else {
            // The permission set follows the media type. AUDIO needs RECORD_AUDIO, VIDEO needs
            // RECORD_AUDIO and CAMERA, and TEXT leaves the list empty.
            List<String> permissionList = new ArrayList<>();
            if (mediaType == Engagement.MediaType.AUDIO) permissionList.add(Manifest.permission.RECORD_AUDIO);
            else if (mediaType == Engagement.MediaType.VIDEO) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
                permissionList.add(Manifest.permission.CAMERA);
            }

            // take(1) means permissions are requested against the first Activity emitted, and
            // later activities are ignored. Each boolean from the permission stream starts one
            // request attempt. Errors from either stage reach the callback through
            // failEngagementRequest.
            container.getActivities().take(1).flatMap((__ -> requestPermissions(requestCode, permissionList, __))).subscribe(result -> {
                startEngagement(
                        operatorId,
                        visitorContextAssetId,
                        mediaType,
                        engagementOptions,
                        callback,
                        result
                );
            }, error -> failEngagementRequest(callback, error));
        }
    }

    private static void startEngagement(@NonNull String operatorId,
                                        @Nullable String visitorContextAssetId,
                                        @NonNull Engagement.MediaType finalMediaType,
                                        @Nullable EngagementOptions engagementOptions,
                                        @NonNull RequestCallback<OutgoingEngagementRequest> callback,
                                        boolean result) {
        if (result) {
            // The token and push events are read here, after the permission result arrives, rather
            // than when the request began.
            String token = pushNotifications.getToken();
            Set<PushNotificationEvent> pushEvents = pushNotifications.getPushEvents();
            container.getEngagementModule().createEngagementRequest(operatorId, visitorContextAssetId, finalMediaType, engagementOptions, token, pushEvents, callback);
        } else {
            // A false permission result ends the flow with PERMISSIONS_DENIED, and no engagement
            // request is sent.
            callback.onResult(null, new GliaException("Required permissions haven't been granted", PERMISSIONS_DENIED));
        }
    }

    private static void cancelEngagement(@NonNull String engagementRequest, @Nullable Consumer<GliaException> callback) {
        container.getEngagementModule().cancelEngagement(engagementRequest, callback);
    }

    /**
     * The arguments arrive reordered from submitSurveyAnswers. The callback gets success when the
     * submission completes and the error otherwise.
     */
    private static void submitSurvey(@NonNull String surveyId, @NonNull String engagementId, @NonNull List<Survey.Answer> answers, @NonNull Consumer<GliaException> callback) {
        container.getFileManager().submitAnswers(engagementId, surveyId, answers).subscribe(() -> {
            ActionRunner.notifyCompleted(callback);
        }, e -> {failConsumer(callback, e);});
    }

    private static void failConsumer(Consumer<GliaException> callback, Throwable error) {
        notifyThrowable(callback, error);
    }

    private static void queueEngagement(@NonNull String queueId, @Nullable String videoVisitorContext, @Nullable Consumer<GliaException> callback) {
        String token = pushNotifications.getToken();
        Set<PushNotificationEvent> pushEvents = pushNotifications.getPushEvents();
        // Always queues for TEXT with no engagement options, and the second argument is sent as
        // the visitor context asset ID.
        queueManager.startEngagement(new String[] {queueId}, Engagement.MediaType.TEXT, videoVisitorContext, null, token, pushEvents, callback);
    }

    private static void queueEngagementWithType(@NonNull String queueId, @Nullable Engagement.MediaType type, @Nullable Consumer<GliaException> callback) {
        String token = pushNotifications.getToken();
        Set<PushNotificationEvent> pushEvents = pushNotifications.getPushEvents();
        // The given type is passed on unchecked, null included.
        queueManager.startEngagement(new String[] {queueId}, type, null, null, token, pushEvents, callback);
    }

    /**
     * Validates the request and asks for the permissions the media type needs before queueing the visitor.
     * @param finalMediaType Engagement media type (video call, audio call, or chat).
     * @param queueId Unique identifiers of the queues.
     * @param visitorContextAssetId Entity ID to provide context to the operator (like an item identifier in a shop).
     * @param requestCode Unique request code in case you want to specify permission request.
     */
    private static void queueEngagementWithPermissions(@Nullable Engagement.MediaType finalMediaType,
                                                       @NonNull Consumer<GliaException> callback,
                                                       @NonNull String[] queueId,
                                                       int requestCode,
                                                       @Nullable String visitorContextAssetId,
                                                       @Nullable EngagementOptions options) {
        // A null or UNKNOWN media type, or a null or empty queue array, fails with INVALID_INPUT
        // before any prompt. Individual queue IDs are not checked here, unlike the operator ID on
        // the request path.
        if (finalMediaType == null || finalMediaType == Engagement.MediaType.UNKNOWN) {
            callback.accept(new GliaException("Invalid media type (" + finalMediaType + ")", INVALID_INPUT));
        } else if (queueId == null || queueId.length == 0) {
            callback.accept(new GliaException("Empty Queue ID array", INVALID_INPUT));
        } else {
            List<String> permissionList = new ArrayList<>();
            if (finalMediaType == Engagement.MediaType.AUDIO) permissionList.add(Manifest.permission.RECORD_AUDIO);
            else if (finalMediaType == Engagement.MediaType.VIDEO) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
                permissionList.add(Manifest.permission.CAMERA);
            }

            // Same flow as the engagement request: the first Activity only, one queueing attempt
            // per permission result, and stream errors go to failQueueRequest.
            container.getActivities()
                    .take(1)
                    .flatMap(activity -> requestPermissions(requestCode, permissionList, activity))
                    .subscribe(result -> startQueueing(queueId, finalMediaType, visitorContextAssetId, options, callback, result)
                            , error -> failQueueRequest(callback, error));
        }
    }

    private static void startQueueing(@NonNull String[] queueId, @Nullable Engagement.MediaType finalMediaType, @Nullable String visitorContextAssetId, @Nullable EngagementOptions options, @NonNull Consumer<GliaException> callback, boolean result) {
        // Same gate as startEngagement. Only a granted result reaches the queue manager; otherwise
        // the callback gets PERMISSIONS_DENIED.
        if (result) {
            String token = pushNotifications.getToken();
            Set<PushNotificationEvent> pushEvents = pushNotifications.getPushEvents();
            queueManager.startEngagement(queueId, finalMediaType, visitorContextAssetId, options, token, pushEvents, callback);
        } else {
            callback.accept(new GliaException("Required permission(s) haven't been granted", PERMISSIONS_DENIED));
        }
    }

    private static void subscribeToQueueUpdates(@NonNull String[] queueId, @NonNull Consumer<GliaException> errorNotifier, @Nullable Consumer<Queue> queueUpdateNotifier) {
        queueManager.subscribeQueues(queueId, errorNotifier, queueUpdateNotifier);
    }

    private static void unsubscribeQueueUpdates(@Nullable Consumer<Queue> callback) {
        queueManager.addQueueListener(callback);
    }

    private static void fetchQueues(@NonNull RequestCallback<Queue[]> callback) {
        queueManager.getQueues().
                subscribe(visitorQueues -> deliverQueues(callback, visitorQueues),
                        error -> failQueues(callback, error));
    }

    private static void subscribeQueueTicket(@NonNull String ticketId, @Nullable RequestCallback<QueueTicket> callback) {
        queueManager.fetchTicket(ticketId, callback);
    }

    private static void removeQueueTicket(@NonNull String queueTicket, @Nullable Consumer<GliaException> callback) {
        queueManager.cancelTicketById(queueTicket, callback);
    }

    private static void fetchVisitorInfo(RequestCallback<VisitorInfo> callback) {
        container.getEngagementController().fetchVisitorInfo(callback);
    }

    @Nullable
    private static Class<?> loadLoggerClass() {
        Class<?> loggerClass;
        try {
            // Returns null when the widgets library is absent, and registerAdapters treats that as
            // nothing to do.
            loggerClass = Class.forName("com.glia.widgets.helper.Logger");
        } catch (ClassNotFoundException ignore) {
            loggerClass = null;
        }
        return loggerClass;
    }

    private static void addAdapter(Method adapterMethod, LoggingAdapter adapter) {
        try {
            // The null receiver means addAdapter is invoked as a static method. Failures are
            // swallowed per adapter, so one failing adapter does not stop the rest.
            adapterMethod.invoke(null, adapter);
        } catch (IllegalAccessException | InvocationTargetException ignore) {}
    }

    private static void fetchSiteInfo(@NonNull RequestCallback<SiteInfo> callback) {
        container.getCallbackManager()
                .fetchVisitor()
                .subscribe(
                        siteInfo -> deliverSiteInfo(callback, siteInfo),
                        error -> failSiteInfo(callback, error)
                );
    }

    private static void deliverSiteInfo(RequestCallback<SiteInfo> callback, SiteInfoImpl siteInfo) {
        notifySuccess(callback, siteInfo);
    }

    private static void failSiteInfo(RequestCallback<SiteInfo> callback, Throwable error) {
        notifyCallbackThrowable(callback, error);
    }

    private static void startEngagementRequest(@NonNull String operatorId, @Nullable String videoVisitorContext, @NonNull RequestCallback<OutgoingEngagementRequest> callback) {
        container.getEngagementModule().requestTextEngagement(operatorId, videoVisitorContext, callback);
    }

    /**
     * Any error reported by end() goes to handleGliaException, which ignores it, so the caller
     * learns nothing about failure.
     */
    private static void endEngagementInternal(Engagement engagement) {
        engagement.end(Glia::handleGliaException);
    }

    // Intentionally does nothing.
    private static void handleGliaException(GliaException e) {}

    private static void applyVisitorInfoUpdate(@Nullable VisitorInfoUpdateRequest visitorInfoUpdateRequest, @Nullable Consumer<GliaException> callback) {
        // A null request fails with INVALID_INPUT, which is reported only when a callback is
        // given.
        if (visitorInfoUpdateRequest == null) {
          if(callback != null) callback.accept(new GliaException("VisitorInfoUpdateRequest must not be `null`", INVALID_INPUT));
        } else {
          container.getEngagementController().updateVisitorInfo(visitorInfoUpdateRequest, callback);
        }
    }

    private static void fetchOperator(String operatorId, @NonNull RequestCallback<Operator> callback) {
        container.getChatHistory().fetchInfo(operatorId).subscribe(
            operator -> deliverOperator(callback, operator),
            error -> failCallback(callback, error)
        );
    }

    private static void fetchChatHistory(@NonNull RequestCallback<ChatMessage[]> callback) {
        // Authenticated visitors get the transcript through the chat manager. Otherwise the
        // current engagement's chat supplies it. With neither, the callback gets an empty array
        // and a null error, so "no history" counts as success rather than failure.
        if (container.getEngagementController().isAuthenticated()) {
            container.getChatManager().fetchChatTranscript(callback);
        } else {
            Engagement engagement = getCurrentEngagement().orElse(null);
            if (engagement != null) {
                engagement.getChat().getChatTranscript(callback);
            } else {
                callback.onResult(new ChatMessage[0], null);
            }
        }
    }

    private static void fetchAttachment(AttachmentFile file, @Nullable RequestCallback<InputStream> callback) {
        // Checks run in order: a null file gives INVALID_INPUT and a deleted file gives
        // FILE_UNAVAILABLE, both without any network call. A null callback silences these errors,
        // but a valid file is still fetched.
        if (file == null) {
            if (callback != null) callback.onResult(null, new GliaException("File must not be null", INVALID_INPUT));
        } else if (file.isDeleted()) {
            if (callback != null) callback.onResult(null, new GliaException("File is deleted", FILE_UNAVAILABLE));
        } else {
            // The download needs an auth token, so the token is fetched first and flatMap chains
            // the file fetch onto it. A failure at either stage reaches failWithError.
            container.getEngagementController().getVisitor()
                    .flatMap(authToken -> downloadAttachment(file, authToken))
                    .subscribe(
                            stream -> deliverStream(callback, stream),
                            error -> failWithError(callback, error)
                    );
        }
    }

    private static SingleSource<? extends InputStream> downloadAttachment(AttachmentFile file, AuthToken authToken) {
        return container.getOperatorStore().downloadAttachment(authToken, file);
    }

    private static void deliverOperator(RequestCallback<Operator> callback, OperatorImpl operator) {
        notifySuccess(callback, operator);
    }

    private static void failCallback(RequestCallback callback, Throwable error) {
        notifyCallbackThrowable(callback, error);
    }

    private static void deliverStream(RequestCallback<InputStream> callback, InputStream stream) {
        notifySuccess(callback, stream);
    }

    private static void failWithError(RequestCallback<InputStream> callback, Throwable error) {
        notifyCallbackThrowable(callback, error);
    }

    private static void deliverQueues(RequestCallback<Queue[]> callback, Queue[] visitorQueues) {
        notifySuccess(callback, visitorQueues);
    }

    private static void failQueues(RequestCallback<Queue[]> callback, Throwable error) {
        notifyCallbackThrowable(callback, error);
    }

    private static ObservableSource<? extends Boolean> requestPermissions(int requestCode, List<String> permissionList, Activity activity) {
        return container.getMediaManager().requestPermissions(activity, requestCode, permissionList.toArray(new String[0]));
    }

    private static void failQueueRequest(@NonNull Consumer<GliaException> callback, Throwable error) {
        notifyThrowable(callback, error);
    }

    private static void failEngagementRequest(@NonNull RequestCallback<OutgoingEngagementRequest> callback, @NonNull Throwable error) {
        notifyCallbackThrowable(callback, error);
    }

    private static void checkNotInitialized() {
        if (isInitialized())
            throw new GliaException("Glia SDK is already initialized", INVALID_INPUT);
    }

    private static void installRxErrorHandler() {
        // RxJavaPlugins holds a single process-wide handler. This replaces any handler the app
        // installed, and every undeliverable error from any Rx chain in the process then reaches
        // handleError.
        RxJavaPlugins.setErrorHandler(Glia::handleError);
    }
    @NonNull
    private static GliaPushNotifications getPushNotificationsManager() {
        // Lazy creation with double-checked locking. The field is volatile, so a thread that sees
        // it non-null also sees a fully constructed object. getPushNotifications reaches this
        // without the class lock, while onAppCreate and init already hold it, and the lock is
        // reentrant.
        if (pushNotifications == null)
            synchronized (Glia.class) {
                // This re-check inside the lock covers another thread that created the instance
                // after the first check but before this thread acquired the lock.
                if (pushNotifications == null) {
                    pushNotifications = new GliaPushNotifications();
                }
            }
        return pushNotifications;
    }
    private static void validateConfig(GliaConfig config) {
        if (config == null) {
            throw new GliaException("Config value cannot be null", INVALID_INPUT);
        }
        if (TextUtils.isEmpty(config.getSiteId())) {
            throw new GliaException("Site ID value cannot be empty", INVALID_INPUT);
        }
        // Without a site API key, an app token is required. With a key, its ID and secret must
        // both be non-empty, and the app token is not checked. TextUtils.isEmpty treats null and
        // "" alike.
        if(config.getSiteApiKey() == null && TextUtils.isEmpty(config.getAppToken()))
            throw new GliaException("The app token or the site API key must be set", INVALID_INPUT);
        if(config.getSiteApiKey() != null && TextUtils.isEmpty(config.getSiteApiKey().getId()))
            throw new GliaException("Site API Key ID value cannot be empty", INVALID_INPUT);
        if(config.getSiteApiKey() != null && TextUtils.isEmpty(config.getSiteApiKey().getSecret()))
            throw new GliaException("Site API Key secret value cannot be empty", INVALID_INPUT);
        if (config.getContext() == null) {
            throw new GliaException("Application context cannot be null", INVALID_INPUT);
        }
        if (TextUtils.isEmpty(config.getRegion())) {
            throw new GliaException("Region value cannot be empty", INVALID_INPUT);
        }
        // The region must equal one entry of regions exactly. Matching is case-sensitive, so "US"
        // or " eu" is rejected. getRegion() is evaluated once to build the method reference.
        if (Stream.of(regions).noneMatch(config.getRegion()::equals)) {
            throw new GliaException("Specified region is not supported", INVALID_INPUT);
        }
    }

    @VisibleForTesting
    public static void bindOmnibrowse(Omnibrowse omnibrowse, EngagementController omnicoreEvents) {
        // Both engagement sources share this one runnable. It clears the stored engagement
        // unconditionally, whichever engagement fires END.
        Runnable onEngagementEnded = () -> clearEngagement();
        omnibrowse.on(
                Omnibrowse.Events.ENGAGEMENT,
                (OmnibrowseEngagement omnibrowseEngagement) -> {
                    // Omnibrowse and Omnicore engagements share one currentEngagement slot. The
                    // latest ENGAGEMENT event from either source overwrites it.
                    setCurrentEngagement(omnibrowseEngagement);
                    omnibrowseEngagement.on(Engagement.Events.END, onEngagementEnded);
                }
        );
        omnicoreEvents.subscribe(Events.ENGAGEMENT, (OmnicoreEngagement engagement) -> {
            setCurrentEngagement(engagement);
            engagement.on(Engagement.Events.END, onEngagementEnded);
        });
    }

    /**
     * Unwraps undeliverable RxJava errors, ignores I/O errors, interruptions and network timeouts,
     * passes NullPointerException, IllegalArgumentException and IllegalStateException to the
     * thread's uncaught exception handler and logs everything else.
     */
    private static void handleError(Throwable throwable) {
        // RxJava wraps errors that no subscriber could receive in UndeliverableException. The
        // wrapped cause is what gets classified below.
        if (throwable instanceof UndeliverableException) {
            throwable = throwable.getCause();
        }

        // I/O failures and interruptions are dropped without logging. RxJava commonly delivers
        // these here after a stream has been disposed mid-request.
        if (throwable instanceof IOException) {
            return;
        }
        if (throwable instanceof InterruptedException) {
            return;
        }

        // These usually point to a programming error, so they go to the thread's uncaught
        // exception handler instead of being hidden. On Android the default handler ends the
        // process.
        if (throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException) {
            passToUncaughtHandler(throwable);
            return;
        }
        if (throwable instanceof IllegalStateException) {
            passToUncaughtHandler(throwable);
            return;
        }
        // Only network timeouts are dropped. A GliaException with any other cause falls through to
        // the log.
        if (throwable instanceof GliaException && ((GliaException) throwable).cause == NETWORK_TIMEOUT) {
            return;
        }

        // Anything not matched above is only logged and never rethrown.
        logRxError(throwable);
    }

    private static void passToUncaughtHandler(Throwable throwable) {
        Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
        // Thread.getUncaughtExceptionHandler falls back to the thread group, so it returns null
        // only for a terminated thread. In that case the throwable is dropped.
        if (currentHandler != null) {
            currentHandler.uncaughtException(Thread.currentThread(), throwable);
        }
    }

    private static void logRxError(Throwable throwable) {
        LogDispatcher.error("Glia RxErrorHandler", "Undeliverable exception received, not sure what to do. ", throwable);
    }

    private static void registerLoggerAdapters() {
        Class<?> loggerClass = loadLoggerClass();
        registerAdapters(loggerClass);
    }

    /**
     * Uses reflection, because the widgets Logger's addAdapter method is not publicly accessible.
     * @param loggerClass widgets Logger class object, or null if it is not available
     */
    private static void registerAdapters(@Nullable Class<?> loggerClass) {
        // The widgets Logger is optional. When it is not on the classpath nothing is registered,
        // and a missing addAdapter method is ignored too.
        if (loggerClass == null) return;
        try {
            Method addAdapterMethod = loggerClass.getDeclaredMethod("addAdapter", LoggingAdapter.class);
            // setAccessible allows the non-public addAdapter to be called through reflection.
            addAdapterMethod.setAccessible(true);
            // Every adapter LogDispatcher already holds is forwarded, including the ClientLoggerAdapter
            // from configureLogging. This is why init calls configureLogging before
            // registerLoggerAdapters.
            LogDispatcher.getAdapters()
                    .forEach(adapter -> addAdapter(addAdapterMethod, adapter));
        } catch (NoSuchMethodException ignore) {}
    }

    private static void configureLogging(BaseEnvironment baseEnvironment, GliaCore container) {
        // Every log record carries the site ID as a global property.
        LogDispatcher.addGlobalProperties(Collections.singletonMap("site_id", baseEnvironment.getConfig().getSiteId()));
        // The adapter reads state streams from container, so it can only be added once GliaCore
        // exists.
        LogDispatcher.addAdapter(new ClientLoggerAdapter(baseEnvironment,
                container.getStateHolder(),
                container.getPermissionEvents(),
                container.getLifecycleStates(),
                container.getEngagementController().getVisitorObservable(),
                container.getEngagementModule().observeCurrentTicket()));
    }

    /**
     * Sets and resets the <code>Engagement</code> object to <code>null</code>.
     * @param engagement <code>OmnicoreEngagement</code> or <code>OmnibrowseEngagement</code> object. If <code>null</code>, removes the engagement, if any.
     */
    @VisibleForTesting
    public static synchronized void setCurrentEngagement(Engagement engagement) {
        // This field is read and written only under the Glia.class monitor, the same lock that
        // init and onAppCreate hold.
        currentEngagement = engagement;
    }
    @NonNull
    public static synchronized Optional<Engagement> getCurrentEngagement() {
        // An absent engagement becomes an empty Optional rather than null.
        return Optional.ofNullable(currentEngagement);
    }
    private static void clearEngagement() {
        setCurrentEngagement(null);
    }

    public static boolean isInitialized() {
        return initialized;
    }
    private static void checkAppCreated() {
        // The holder must exist and also return a non-null application context.
        if (applicationHolder == null || applicationHolder.getApplicationContext() == null)
            throw new GliaException("Glia.onAppCreate(Application) should be called before Glia.init(GliaConfig)", INVALID_INPUT);
    }

    private static void deleteOldDatabases(Context context) {
        String[] databaseList = context.databaseList();
        // No databases means nothing to delete. The contains checks call deleteDatabase only for
        // files that are listed.
        if (databaseList == null || databaseList.length < 1) return;

        List<String> strings = Arrays.asList(databaseList);
        if (strings.contains("GliaMessagesAttachments.db"))
            context.deleteDatabase("GliaMessagesAttachments.db");
        if (strings.contains("GliaMessages.db"))
            context.deleteDatabase("GliaMessages.db");
    }
    @VisibleForTesting
    public static void setInitialized(boolean isInitialized) {
        initialized = isInitialized;
    }

    /**
     * Notifies Glia SDK about permissions.
     * Only takes effect once the SDK has been initialized.
     * @param requestCode permissions request code, that was given by Android
     * @param permissions that was requested
     * @param grantResults permission
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Before init, the result is only logged as a warning and never reaches the media manager.
        if (!isInitialized())
            LogDispatcher.warn("Glia", "Call to `onRequestPermissionsResult` before SDK has been initialized");
        else container.getMediaManager().onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Live Observation data source
     * @return {@link LiveObservation}
     */
    @NotNull
    public static LiveObservation getLiveObservation() {
        requireInitialized();
        // Assigned in init, so it is set once the check above passes.
        return liveObservation;
    }
    @NonNull
    public static PushNotifications getPushNotifications() {
        return getPushNotificationsManager();
    }

    @Deprecated(since = "0.22.0")
    public static void getOperators(RequestCallback<Operator[]> callback) {
        // This only logs the deprecated call. The callback is never invoked.
        LogDispatcher.logDeprecatedMethodUse("Glia", "getOperators(RequestCallback<Operator[]>)");
    }

    /**
     * Returns Operator for the provided operatorId
     */
    public static void getOperator(@NonNull String operatorId, @NonNull RequestCallback<Operator> callback) {
        runIfInitializedWithCallback(() -> fetchOperator(operatorId, callback), callback);
    }

    /**
     * Fetches information ({@link SiteInfo}) about the site from the server.
     * @param callback delivers siteInfo: {@link SiteInfo}.
     */
    public static void getSiteInfo(@NonNull RequestCallback<SiteInfo> callback) {
        runIfInitializedWithCallback(() -> fetchSiteInfo(callback), callback);
    }

    /**
     * Ends an Engagement.
     * @param engagement Engagement to end.
     */
    public static void endEngagement(Engagement engagement) {
        endEngagementInternal(engagement);
    }
    @NonNull
    public static SecureConversations getSecureConversations() {
        checkAppCreated();
        // Only onAppCreate is checked here. container is assigned in init, so init must have run
        // first.
        return container.getChatManager();
    }
}
