/*
 * Represents one engagement request by id. On construction it subscribes to the request's outcome
 * stream from the API and keeps the latest outcome in a one-slot replay subject. That subject is
 * exposed as the OUTCOME event through an event proxy that on and off use. Stream errors are only
 * logged.
 */
package com.glia;

import com.glia.androidsdk.EngagementRequest;
import com.glia.androidsdk.internal.engagement.EngagementApi;

import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.Optional;
import java.util.function.Consumer;

public class EngagementRequestImpl implements EngagementRequest {
    public static final String LOG_TAG = "Acme:EngagementRequest";
    private final String id;
    private final EngagementApi requestService;
    private final EventProxy eventHub;
    /**
     * Size 1 keeps only the latest outcome; that is what getOutcome reads and what a late
     * subscriber to the subject receives first.
     */
    private final ReplaySubject<Outcome> outcomeSubject =
            ReplaySubject.createWithSize(1);

    public static void reportError(Throwable throwable) {
        logOutcomeError(throwable);
    }

    private static void logOutcomeError(Throwable throwable) {
        Logger.error(LOG_TAG, "Error listening for Engagement Request outcome", throwable);
    }

    /**
     * Synchronized so outcomes are pushed one at a time, as a subject requires of its onNext
     * calls.
     */
    private synchronized void publishOutcome(EngagementRequest.Outcome outcome) {
        outcomeSubject.onNext(outcome);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Optional<Outcome> getOutcome() {
        // getValue is null until the first outcome arrives, which gives an empty Optional.
        return Optional.ofNullable(outcomeSubject.getValue());
    }

    public EngagementRequestImpl(String id, EngagementApi requestService) {
        this.id = id;
        this.requestService = requestService;
        this.eventHub = new EventProxy();
        // The subject is registered before the outcome subscription starts; because it replays its
        // last value, an outcome that arrives early still reaches later subscribers.
        eventHub.registerObservable(EngagementRequest.Events.OUTCOME.getName(), outcomeSubject);
        subscribeToOutcome(id);
    }

    @Override
    public <T> void on(EngagementRequestEvent<T> event, Consumer<T> callback) {
        eventHub.subscribeTyped(event.getName(), event.getType(), callback);
    }

    @Override
    public <T> void off(EngagementRequestEvent<T> event, Consumer<T> callback) {
        eventHub.unsubscribeConsumer(event.getName(), callback);
    }

    @Override
    public void on(EngagementRequestEvent<? super Void> event, Runnable callback) {
        eventHub.subscribeRunnable(event.getName(), callback);
    }

    @Override
    public void off(EngagementRequestEvent<? super Void> event, Runnable callback) {
        eventHub.unsubscribeRunnable(event.getName(), callback);
    }

    public EngagementApi getRequestService() {
        return requestService;
    }

    private void subscribeToOutcome(String id) {
        requestService.observeOutcome(id)
                .subscribe(
                        this::publishOutcome,
                        EngagementRequestImpl::reportError);
    }
}
