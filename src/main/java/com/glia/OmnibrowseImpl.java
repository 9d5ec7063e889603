/*
 * Gives a visitor engagement requests and engagements on one platform, plus a way to fetch the
 * visitor code. The constructor builds two streams from the engagement module and registers them
 * with an event proxy by event name, so on and off only add or drop callbacks. Proactive requests
 * are filtered by platform and wrapped one by one. Engagements come from ticket updates, are hot
 * from construction and replay only an engagement that has not yet ended. The visitor code is
 * fetched with the current visitor's auth token and delivered through the request callback.
 */
package com.glia;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.IncomingEngagementRequest;
import com.glia.androidsdk.RequestCallback;
import com.glia.androidsdk.internal.GliaCore;
import com.glia.androidsdk.internal.engagement.EngagementApi;
import com.glia.androidsdk.omnibrowse.Omnibrowse;
import com.glia.androidsdk.omnibrowse.OmnibrowseEngagement;
import com.glia.androidsdk.omnibrowse.VisitorCode;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.function.Consumer;

/**
 * Implementation of {@linkplain Omnibrowse} that allows receiving engagement requests
 * and receiving SDK engagements
 */
public class OmnibrowseImpl implements Omnibrowse {
    /**
     * Emitted when the current engagement ends. It fills the one-item replay buffer so that a late
     * subscriber gets nothing instead of an ended engagement, and it is filtered out before
     * subscribers see it.
     */
    private static final Object EMPTY_MARKER = new Object();
    private final BaseEnvironment config;
    private final ApiClientFactory apiFactory;
    private final GliaCore sessionManager;
    private final EventProxy eventHub;

    public OmnibrowseImpl(
            BaseEnvironment config,
            ApiClientFactory apiFactory,
            GliaCore sessionManager
    ) {
        this.config = config;
        this.sessionManager = sessionManager;
        this.apiFactory = apiFactory;
        Observable<IncomingEngagementRequest> proactiveRequest =
                observeProactiveRequests(sessionManager.getEngagementModule());
        Observable<OmnibrowseEngagement> engagement = observeEngagements();
        eventHub = new EventProxy();
        eventHub.registerObservable(Events.ENGAGEMENT_REQUEST.getName(), proactiveRequest);
        eventHub.registerObservable(Events.ENGAGEMENT.getName(), engagement);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVisitorCode(@NonNull RequestCallback<VisitorCode> callback) {
        // The disposable is dropped, so the request runs to completion. A failure anywhere in the
        // chain, whether getting the visitor or fetching the code, goes to deliverError.
        sessionManager
                .getEngagementController()
                .getVisitor()
                .flatMap(this::fetchVisitorCode)
                .subscribe(
                        (visitorCode) -> deliverVisitorCode(callback, visitorCode),
                        (error) -> deliverError(callback, error));
    }

    private static void deliverVisitorCode(RequestCallback<VisitorCode> callback, VisitorCode visitorCode) {
        callback.onResult(visitorCode, null);
    }

    private static void deliverError(RequestCallback<VisitorCode> callback, Throwable error) {
        Logger.error("Acme:OmniBrowse", error.getMessage(), error);
        // The callback gets either a result or an error, never both.
        callback.onResult(null, GliaException.from(error));
    }

    /**
     * Creates a new Retrofit service on each call. The auth token supplies both the bearer header
     * and the visitor id, and ApiResponseMapper turns the wrapped Result into a value or an
     * error.
     */
    private Single<VisitorCode> fetchVisitorCode(@NonNull AuthToken authToken) {
        VisitorCodeApi codeApi = apiFactory.retrofitForMedia(config).create(VisitorCodeApi.class);
        String siteId = config.getConfig().getSiteId();
        return codeApi.getVisitorCode(authToken.getBearerToken(), siteId, authToken.getId())
                .flatMap(ApiResponseMapper.DEFAULT::toSingle);
    }

    @Override
    public <T> void on(@NonNull OmnibrowseEvent<T> event, @NonNull Consumer<T> callback) {
        eventHub.subscribeTyped(event.getName(), event.getType(), callback);
    }

    @Override
    public <T> void off(@NonNull OmnibrowseEvent<T> event) {
        eventHub.unsubscribeEvent(event.getName());
    }

    @Override
    public <T> void off(@NonNull OmnibrowseEvent<T> event, @NonNull Consumer<T> callback) {
        eventHub.unsubscribeConsumer(event.getName(), callback);
    }

    /**
     * Create an observable stream of proactive Engagement Requests
     */
    @NonNull
    private Observable<IncomingEngagementRequest> observeProactiveRequests(@NonNull EngagementApi requestService) {
        // Each proactive operator engagement passes only when its platform is exactly
        // "omnibrowse".
        return requestService.observeOperatorEngagements("proactive")
                .filter(OmnibrowseImpl::isOmnibrowseRequest)
                .map(request -> toEngagementRequest(requestService, request));
    }

    /**
     * Check that an engagement request is targeted for Omnibrowse.
     */
    static boolean isOmnibrowseRequest(EngagementRequestData request) {
        return request.getPlatform().equals("omnibrowse");
    }

    /**
     * Convert engagement request DTO into a Request object
     */
    private static IncomingEngagementRequest toEngagementRequest(
            EngagementApi requestService,
            EngagementRequestData operatorEngagementRequest) {
        return new PendingEngagementRequest(operatorEngagementRequest, requestService);
    }

    /**
     * Create an observable stream of Engagements mapped to our SDK implementation
     */
    @NonNull
    private Observable<OmnibrowseEngagement> observeEngagements() {
        // Each ticket update for this platform first hands its transferable sites to the
        // engagement controller, then becomes an engagement. switchMap drops the previous
        // engagement's end-listening stream whenever a newer ticket arrives.
        ConnectableObservable<Object> replayed = sessionManager.getEngagementModule().observeTicketUpdates()
                .filter(EngagementInfo::isOmnibrowse)
                .doOnNext(this::registerEngagement)
                .map(this::createEngagement)
                .switchMap(OmnibrowseImpl::mergeWithEndSignal)
                .replay(1);
        // Connecting here starts listening at construction, before any subscriber, and replay(1)
        // keeps the last item. Example: ticket A gives engagement A, which a late subscriber still
        // gets. Once A ends, the marker replaces it, and a late subscriber gets nothing until
        // ticket B yields engagement B.
        replayed.connect();
        return replayed
                .filter(OmnibrowseImpl::isEngagementValue)
                .cast(OmnibrowseEngagement.class);
    }

    static ObservableSource<Object> mergeWithEndSignal(OmnibrowseEngagement engagement) {
        // Emits the engagement at once, then the marker when it ends.
        return Observable.merge(
                Observable.just(engagement),
                awaitEngagementEnd(engagement)
        );
    }

    static boolean isEngagementValue(Object valueOrSignal) {
        return valueOrSignal != EMPTY_MARKER;
    }

    private static Observable<Object> awaitEngagementEnd(OmnibrowseEngagement engagement) {
        // The Completable completes on the END event, and toSingleDefault turns that completion
        // into the single marker item.
        return Completable.create(emitter -> listenForEnd(engagement, emitter))
                .toSingleDefault(EMPTY_MARKER)
                .toObservable();
    }

    private static void listenForEnd(OmnibrowseEngagement engagement, CompletableEmitter emitter) {
        engagement.on(Engagement.Events.END, emitter::onComplete);
    }

    /**
     * Wrap the engagement ticket in an {@link OmnibrowseEngagement}
     */
    private OmnibrowseEngagement createEngagement(EngagementInfo ticket) {
        return new OmnibrowseEngagement(
                ticket,
                config,
                sessionManager);
    }

    /**
     * Pass the ticket's transferable sites on to the engagement controller
     */
    private void registerEngagement(EngagementInfo ticket) {
        sessionManager.getEngagementController().setSiteIds(ticket.getTransferableSites());
    }
}
