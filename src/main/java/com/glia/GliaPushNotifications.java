/*
 * Handles push notifications on top of Firebase Cloud Messaging: it checks that messaging is
 * installed and configured, fetches the registration token, classifies received and opened
 * notifications, and republishes both as events. The token lives in a BehaviorSubject that starts
 * empty, and messages go through a PublishSubject. The constructor registers streams from both
 * with an event proxy, so handlers added through on and removed through off receive them by event
 * name. The set of subscribed notification events is replaced wholesale by each subscribeTo call,
 * and getToken stays null until setupPushNotifications fetches a token or updateFcmToken sets one.
 */
package com.glia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.fcm.GliaPushMessage;
import com.glia.androidsdk.fcm.PushNotificationEvent;
import com.glia.androidsdk.fcm.PushNotificationType;
import com.glia.androidsdk.fcm.PushNotifications;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class GliaPushNotifications implements PushNotifications {
    private static final String TAG = "Glia:PushNotifications";
    /**
     * Maps an absent token to an empty string, so event listeners never receive null.
     */
    private static String unwrapOrEmpty(Optional<String> tokenOptional) {
        return tokenOptional.orElse("");
    }
    private final PushMessageParser messageParser;
    private Set<PushNotificationEvent> pushEvents = new HashSet<>();
    /**
     * Holds the current token; the default empty value means no token is known yet, so getValue
     * never returns null.
     */
    private final BehaviorSubject<Optional<String>> tokenSubject = BehaviorSubject.createDefault(Optional.empty());
    private final Subject<GliaPushMessage> messageSubject = PublishSubject.create();
    private final EventProxy eventDispatcher = new EventProxy();

    @VisibleForTesting
    public GliaPushNotifications(PushMessageParser parser) {
        this.messageParser = parser;
        // Each subscriber first drops the value the BehaviorSubject replays on subscription, so
        // FCM_TOKEN handlers hear only later updates; a null token becomes an empty string and
        // consecutive identical tokens are suppressed.
        this.eventDispatcher.registerObservable(PushNotifications.Events.FCM_TOKEN.getName(),
                this.tokenSubject.skip(1)
                .map(GliaPushNotifications::unwrapOrEmpty)
                .distinctUntilChanged());
        this.eventDispatcher.registerObservable(PushNotifications.Events.FCM_MESSAGE.getName(), this.messageSubject);
    }

    public GliaPushNotifications() {
        this(new PushMessageParser());
    }
     public static String unwrapTokenOrEmpty(Optional<String> v){
         return unwrapOrEmpty(v);
     }

    @NonNull
    public static Set<PushNotificationEvent> getDefaultPushEvents(@NonNull Context context) {
        // Builds events for the start, message and transfer types, each labelled with its string
        // resource from the given context.
        return toPushEvents(context, Arrays.asList(PushNotificationType.START, PushNotificationType.MESSAGE,
                PushNotificationType.TRANSFER));
    }

    @Override
    public void subscribeTo(@NonNull Collection<PushNotificationEvent> events) {
        this.pushEvents = new HashSet<>(events);
    }

    @Override
    public void subscribeTo(@NonNull Context context, @NonNull Collection<PushNotificationType> events) {
        this.pushEvents = toPushEvents(context, events);
    }

    public void setupPushNotifications(@NonNull Context context) {
        // Both checks only log a warning and return, leaving the token unset; no exception reaches
        // the caller.
        if (!isFirebaseMessagingAvailable()) {
            GliaLogger.warning(TAG, "The firebase-messaging dependency is not installed. Stopping setup" +
                    " the push notifications for Glia.");
            return;
        }
        if (!isMessagingServiceConfigured(context)) {
            GliaLogger.warning(TAG, "A FirebaseMessagingService is not configured in the AndroidManifest. Stopping" +
                    " setup the push notifications for Glia.");
            return;
        }
        fetchFcmToken();
    }

    private boolean isMessagingServiceConfigured(@NonNull Context context) {
        PackageManager pkgManager = context.getPackageManager();
        // Looks only for services in this app's own package that handle the messaging event
        // action.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> services = pkgManager
                .queryIntentServices(intent, PackageManager.MATCH_ALL);
        // True if any matching service is a class other than the library's own
        // FirebaseMessagingService, for example an app-defined subclass; an empty list gives
        // false.
        return services.stream()
                .anyMatch(GliaPushNotifications::isNotFirebaseServiceInfo);
    }

    private boolean isFirebaseMessagingAvailable() {
        // Probes the class by name, so the check can run without a compile-time link to the
        // messaging dependency.
        Class<?> klass = null;
        try {
            klass = Class.forName("com.google.firebase.messaging.FirebaseMessagingService");
        } catch (ClassNotFoundException ignore) {
        }
        return klass != null;
    }

    @NonNull
    private static Set<PushNotificationEvent> toPushEvents(
            @NonNull Context context,
            @NonNull Collection<PushNotificationType> notificationTypes) {
        // Each type becomes one event with its resource string; the result is a set, so input
        // order is not kept.
        return notificationTypes.stream()
                .map((type) -> toPushEvent(context, type))
                .collect(Collectors.toSet());
    }

    private void fetchFcmToken() {
        // Any exception from obtaining the instance or starting the task is logged rather than
        // thrown.
        try {
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(this::onTokenTaskComplete);
        } catch (Exception e) {
            GliaLogger.error(TAG,
                    "Failed to interact with the FirebaseMessaging." +
                            " Please make sure that the push notifications are configured correctly.");
        }
    }

    private void onTokenTaskComplete(Task<String> task) {
        // A failed task or a null result leaves the stored token unchanged.
        if (task.isSuccessful() && task.getResult() != null) {
            updateFcmToken(task.getResult());
        } else {
            GliaLogger.error(TAG, "Fetching FCM registration token failed");
        }
    }

    private static boolean isNotFirebaseService(ResolveInfo info) {
        return !info.serviceInfo.name.equals("com.google.firebase.messaging.FirebaseMessagingService");
    }
    public static boolean isNotFirebaseServiceInfo(ResolveInfo info) {
        return isNotFirebaseService(info);
    }

    private static PushNotificationEvent toPushEvent(Context context, PushNotificationType pushNotificationType) {
        return new PushNotificationEvent(pushNotificationType, context.getString(pushNotificationType.getStringResId()));
    }

    @NonNull
    @Override
    public Set<PushNotificationEvent> getPushEvents() {
        return pushEvents;
    }

    @Nullable
    @Override
    public String getToken() {
        // An empty optional becomes null, so callers get null until a token has been fetched or
        // set.
        return tokenSubject.getValue().orElse(null);
    }

    @NonNull
    @VisibleForTesting
    public GliaPushMessageImpl buildPushMessage(@NonNull ParsedPushMessage parsedMessage,
                                         @NonNull GliaPushMessage.Action action) {
        final GliaPushMessage.PushType type;
        // A MESSAGE-type notification is always a chat message whatever its event type; otherwise
        // only the queued_message.created event type is recognised, and everything else is
        // UNIDENTIFIED.
        if (parsedMessage.getType() == PushNotificationType.MESSAGE) {
            type = GliaPushMessage.PushType.CHAT_MESSAGE;
        } else if ("queued_message.created".equals(parsedMessage.getEventType())) {
            type = GliaPushMessage.PushType.QUEUED_MESSAGE;
        } else {
            type = GliaPushMessage.PushType.UNIDENTIFIED;
        }
        return new GliaPushMessageImpl(action, type);
    }

    @Nullable
    @Override
    public GliaPushMessage handleOnMainActivityCreate(@Nullable Bundle intentExtras) {
        // When the parser returns null, nothing is published and null is returned.
        ParsedPushMessage parsedMessage = messageParser.parse(intentExtras);
        if (parsedMessage == null) {
            return null;
        }

        final GliaPushMessageImpl message = buildPushMessage(parsedMessage, GliaPushMessage.Action.NOTIFICATION_OPENED);
        // Publishes to FCM_MESSAGE handlers before returning the same object to the activity.
        messageSubject.onNext(message);
        return message;
    }

    @NonNull
    public Observable<Optional<String>> tokenChanges() {
        // Unlike the FCM_TOKEN event, this stream replays the current value first, including the
        // initial empty optional, and suppresses only consecutive duplicates.
        return tokenSubject.distinctUntilChanged();
    }

    @Override
    public <T> void off(@NonNull PushNotifications.PushNotificationsEvent<T> event, @NonNull Consumer<T> handler) {
        eventDispatcher.unsubscribeConsumer(event.getName(), handler);
    }

    @Override
    public <T> void on(@NonNull PushNotifications.PushNotificationsEvent<T> event, @NonNull Consumer<T> handler) {
        eventDispatcher.subscribeTyped(event.getName(), event.getType(), handler);
    }

    @Override
    public void onNewMessage(@NonNull RemoteMessage remoteMessage) {
        // Received messages are tagged NOTIFICATION_RECEIVED, unlike opened ones from
        // handleOnMainActivityCreate.
        GliaPushMessageImpl message = buildPushMessage(messageParser.parse(remoteMessage), GliaPushMessage.Action.NOTIFICATION_RECEIVED);
        messageSubject.onNext(message);
    }

    @Override
    public void updateFcmToken(@Nullable String token) {
        // Null is stored as an empty optional; fetched tokens also land here, so calling this
        // directly overrides the fetched value.
        tokenSubject.onNext(Optional.ofNullable(token));
    }
}
