/*
 * Handles a visitor's queueing: it validates and submits engagement requests, cancels tickets,
 * lists queues and streams ticket updates. Each request resolves the current visitor from
 * authProvider before calling queueService, and startEngagement first refreshes site info when a
 * site API key is set. Ticket streams come from engagementState's stream of omniq item arrays.
 * getTickets shares one hot stream of the first waiting ticket, built in the constructor, while
 * observeTicket follows one ticket's state. Queue subscriptions are forwarded to
 * QueueStateManager. Input errors go straight to the optional callback, and async outcomes go
 * through ActionRunner.
 */
package com.glia;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.RequestCallback;
import com.glia.androidsdk.comms.EngagementOptions;
import com.glia.androidsdk.comms.MediaDirection;
import com.glia.androidsdk.fcm.PushNotificationEvent;
import com.glia.androidsdk.queuing.Queue;
import com.glia.androidsdk.queuing.QueueTicket;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Consumer;

public class QueueManager {

    // Placeholder emitted when no ticket in the list is active
    private static final Object NO_TICKET = new Object();

    private final BaseEnvironment config;

    private final com.glia.androidsdk.internal.VisitorSession authProvider;

    private final AuthService siteInfoSource;

    private final QueueApi queueService;

    private final com.glia.androidsdk.internal.engagement.EngagementApi engagementState;

    private final Observable<QueueTicket> tickets;

    private final QueueStateManager queueUpdates;

    /**
     * Returns true when queueId is not a UUID; startEngagement rejects the whole request when any
     * id yields true.
     */
    static boolean isValidQueueId(final String queueId) {
        return !TextPatterns.isUuid(queueId);
    }

    /**
     * Takes every collaborator from the core SDK and creates a new QueueStateManager over the
     * core's engagement states.
     */
    public QueueManager(final com.glia.androidsdk.internal.GliaCore coreSdk) {
        this(coreSdk.getConfig(),
                coreSdk.getEngagementController(),
                coreSdk.getCallbackManager(),
                coreSdk.getVisitorDataManager(),
                coreSdk.getEngagementModule(),
                new QueueStateManager(coreSdk.getEngagementStates())
        );
    }

    @VisibleForTesting
    public QueueManager(final BaseEnvironment config,
                 final com.glia.androidsdk.internal.VisitorSession authProvider,
                 final AuthService siteInfoSource,
                 final QueueApi queueService,
                 final com.glia.androidsdk.internal.engagement.EngagementApi engagementState,
                 final QueueStateManager queueUpdates) {
        this.config = config;
        this.authProvider = authProvider;
        this.siteInfoSource = siteInfoSource;
        this.queueService = queueService;
        this.engagementState = engagementState;
        // observeTickets connects its replaying stream here, so the subscription to
        // engagementState starts at construction, before any caller asks for tickets.
        this.tickets = observeTickets(engagementState);
        this.queueUpdates = queueUpdates;
    }

    @SuppressLint("CheckResult")
    public void startEngagement(@NonNull final String[] queueIds,
                         @Nullable final Engagement.MediaType mediaType,
                         @Nullable final String visitorContextAssetId,
                         @Nullable final EngagementOptions options,
                         @Nullable final String transitionEngagementId,
                         @Nullable final Collection<PushNotificationEvent> pushEvents,
                         @Nullable final Consumer<GliaException> callback) {

        // Checks run in this order and the first failure ends the call: queue ids, context asset
        // id, media type, then media direction. Each failure is reported synchronously; when
        // callback is null nothing is reported.
        if (Arrays.stream(queueIds).anyMatch(QueueManager::isValidQueueId)) {
            final GliaException err = new GliaException("Queue ID array contains invalid Queue ID(s)",
                    GliaException.Cause.INVALID_INPUT);
            if (callback != null) {
                callback.accept(err);
            }
            return;
        }

        // A null or empty asset id skips the UUID check and is passed on as is.
        if (!TextUtils.isEmpty(visitorContextAssetId) && !TextPatterns.isUuid(visitorContextAssetId)) {
            final GliaException err = new GliaException(
                    "visitorContextAssetId must be UUID",
                    GliaException.Cause.INVALID_INPUT
            );
            if (callback != null) {
                callback.accept(err);
            }
            return;
        }

        if (mediaType == null || mediaType == Engagement.MediaType.UNKNOWN) {
            final GliaException err = new GliaException(
                    "Invalid " + Engagement.MediaType.class.getSimpleName(),
                    GliaException.Cause.INVALID_INPUT
            );
            if (callback != null) {
                callback.accept(err);
            }
            return;
        }

        // ONE_WAY direction is accepted only for VIDEO; for example, AUDIO with ONE_WAY is
        // rejected. Options without ONE_WAY pass for every media type.
        if (options != null && options.mediaDirection == MediaDirection.ONE_WAY
                && mediaType != Engagement.MediaType.VIDEO) {
            final GliaException err = new GliaException(
                    "The EngagementOptions.mediaDirection should not be set when the media type is " + mediaType,
                    GliaException.Cause.INVALID_INPUT
            );
            if (callback != null) {
                callback.accept(err);
            }
            return;
        }

        // The site info refresh completes even when the fetch fails, so queueing still goes on.
        // Next the visitor is resolved, then the queue request is made.
        fetchSiteInfo()
                .andThen(authProvider.getVisitor())
                .flatMapCompletable(visitorInfo ->
                        queueService.queueVisitor(visitorInfo, visitorContextAssetId, queueIds, mediaType, options, transitionEngagementId, pushEvents)
                )
                .subscribe(
                        () -> notifySuccess(callback),
                        err -> notifyError(callback, err)
                );
    }

    private static void notifySuccess(@Nullable final Consumer<GliaException> callback) {
        ActionRunner.notifyCompleted(callback);
    }

    private static void notifyError(@Nullable final Consumer<GliaException> callback,
                                    @NonNull final Throwable err) {
        ActionRunner.logAndNotify(callback, err, err.getMessage());
    }

    @NonNull
    public Single<Queue[]> getQueues() {
        // Resolves the visitor first, then asks queueService for queues on that visitor's behalf.
        return authProvider.getVisitor().flatMap(queueService::getQueues);
    }

    @NonNull
    private Completable fetchSiteInfo() {
        // Without a site API key the refresh is skipped and the chain continues at once.
        if (config.getConfig().getSiteApiKey() == null) {
            LogDispatcher.debug("Glia:QueueManager", "Site API key not configured. Skipping");
            return Completable.complete();
        }

        return siteInfoSource
                .fetchVisitor()
                .onErrorComplete()
                .doOnSuccess(new SiteInfoRefreshConsumer())
                .doOnError(new ThrowableDisplayConsumer())
                .ignoreElement();
    }

    static void onSiteInfoRefreshed(SiteInfoImpl unused) {
        LogDispatcher.info("Glia:QueueManager", "Site info refreshed");
    }

    static void onSiteInfoError(Throwable err) {
        LogDispatcher.error("Glia:QueueManager", "Failed to refresh site info", err);
    }

    /**
     * Delegates by the ticket's id, so the same UUID check applies.
     */
    public void cancelTicket(@NonNull final QueueTicket queueTicket, @Nullable final Consumer<GliaException> callback) {
        cancelTicketById(queueTicket.getId(), callback);
    }

    @SuppressLint("CheckResult")
    public void cancelTicketById(@NonNull final String queueTicketId, @Nullable final Consumer<GliaException> callback) {

        // Non-UUID ids are rejected before any request is made; the caller learns of it only
        // through a non-null callback.
        if (!TextPatterns.isUuid(queueTicketId)) {
            final GliaException err =
                    new GliaException("Invalid Queued Ticket ID value", GliaException.Cause.INVALID_INPUT);
            if (callback != null) {
                callback.accept(err);
            }
            return;
        }

        authProvider
                .getVisitor()
                .flatMapCompletable(visitorInfo ->
                        queueService.removeFromQueue(visitorInfo, queueTicketId)
                )
                .subscribe(
                        () -> notifyCancelSuccess(callback),
                        err -> notifyCancelError(callback, err)
                );
    }

    private static void notifyCancelSuccess(@Nullable final Consumer<GliaException> callback) {
        ActionRunner.notifyCompleted(callback);
    }

    private static void notifyCancelError(@Nullable final Consumer<GliaException> callback,
                                          @NonNull final Throwable err) {
        ActionRunner.logAndNotify(callback, err, err.getMessage());
    }

    @NonNull
    public Observable<QueueTicket> getTickets() {
        return this.tickets;
    }

    /**
     * The callback fires every time the ticket's state changes, not just once. It never fires
     * while the ticket is absent from the items.
     */
    public void fetchTicket(@NonNull final String ticketId,
                            @Nullable final RequestCallback<QueueTicket> callback) {
        observeTicket(ticketId)
                .subscribe(
                        ticket -> notifyTicket(callback, ticket),
                        err -> notifyTicketError(callback, err)
                );
    }

    private static void notifyTicket(@Nullable final RequestCallback<QueueTicket> callback,
                                     @NonNull final QueueTicket ticket) {
        ActionRunner.notifySuccess(callback, ticket);
    }

    private static void notifyTicketError(@Nullable final RequestCallback<QueueTicket> callback,
                                          @NonNull final Throwable err) {
        ActionRunner.notifyCallbackThrowable(callback, err);
    }

    @NonNull
    private Observable<QueueTicket> observeTickets(@NonNull final com.glia.androidsdk.internal.engagement.EngagementApi engagementState) {
        // Each snapshot maps to its first waiting ticket or to NO_TICKET. distinctUntilChanged
        // compares ticket ids, so a new array with the same first waiting ticket emits nothing.
        // replay(1) keeps the last value for late subscribers.
        final ConnectableObservable<Object> pushedTickets =
                engagementState.observeSiteOmniqItems()
                        .switchMap(this::firstTicket)
                        .distinctUntilChanged(QueueManager::toTicketValue)
                        .replay(1);

        pushedTickets.connect();

        // NO_TICKET is filtered out, so subscribers never see a ticket leave. Example with all
        // items waiting: snapshots [A], [A, B], [], [A] emit A, nothing, nothing, then A again,
        // because NO_TICKET broke the run of equal ids.
        return pushedTickets
                .filter(QueueManager::isTicket)
                .cast(QueueTicketData.class)
                .map(this::toTicket)
                .cast(QueueTicket.class);
    }

    static boolean isTicket(final Object obj) {
        return obj instanceof QueueTicketData;
    }

    /**
     * Key for distinctUntilChanged: the ticket id for tickets, the object itself for NO_TICKET.
     */
    static private Object toTicketValue(final Object obj) {
        if (obj instanceof QueueTicketData) {
            return ((QueueTicketData) obj).getTicketId();
        }
        return obj;
    }

    @VisibleForTesting
    public Observable<QueueTicket> observeTicket(@NonNull final String ticketId) {
        // switchMap drops the previous snapshot's flow when a new array arrives.
        // distinctUntilChanged on state passes a ticket only when its state differs from the last
        // one emitted.
        return engagementState
                .observeSiteOmniqItems()
                .switchMap(items -> observeTicket(ticketId, items))
                .map(this::toQueueTicket)
                .distinctUntilChanged(QueueTicket::getState);
    }

    static private ObservableSource<QueueTicketData> observeTicket(
            final String ticketId,
            final QueueTicketData[] items
    ) {
        // Emits every item with a matching id; a snapshot without the ticket emits nothing.
        return Observable.fromArray(items)
                .filter(item -> item.getTicketId().equals(ticketId));
    }

    private QueueTicket toTicket(final QueueTicketData ticketData) {
        return new QueueTicket(ticketData.getTicketId(), ticketData.getState(), this);
    }

    private Observable<Object> firstTicket(
            @NonNull final QueueTicketData[] items) {
        // Array order decides which waiting ticket counts as first.
        final Object item = Arrays.stream(items)
                .filter(QueueTicketData::isWaiting)
                .findFirst()
                .orElse(null);
        return Observable.just(item == null ? NO_TICKET : item);
    }

    private QueueTicket toQueueTicket(final QueueTicketData ticketData) {
        return new QueueTicket(ticketData.getTicketId(), ticketData.getState(), this);
    }

    public void subscribeQueues(@Nullable final String[] queueIds,
                         @NonNull final Consumer<GliaException> errorListener,
                         @Nullable final Consumer<Queue> queueListener) {
        // QueueStateManager owns queue subscriptions and listeners; this class only forwards to
        // it.
        queueUpdates.subscribeQueues(queueIds, errorListener, queueListener);
    }

    public void addQueueListener(@Nullable Consumer<Queue> listener) {
        queueUpdates.addQueueListener(listener);
    }
}
