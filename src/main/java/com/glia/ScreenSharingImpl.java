/*
 * Runs visitor screen sharing over a media channel connection. A trigger subject, seeded with a
 * start signal, opens a "visitor-screensharing" connection, and every disconnection event fires
 * the trigger again, so switchMap moves to a fresh connection. Incoming requests become
 * ScreenSharingRequestImpl objects published through the event bus; accepting one sets the
 * annotation mode and pushes its streams into sessionSubject, from which a replayed stream derives
 * SHARING and NOT_SHARING states. Activity results go to the current connection and to
 * annotations, and the end of the engagement disposes everything.
 */
package com.glia;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.internal.ActivityTracker;
import com.glia.androidsdk.screensharing.LocalScreen;
import com.glia.androidsdk.screensharing.ScreenSharing;
import com.glia.androidsdk.screensharing.VisitorScreenSharingState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import kotlin.Triple;

public class ScreenSharingImpl implements ScreenSharing{
    /**
     * Each emission makes createConnectionRequests open a new channel; dispose completes it so no
     * further channel is opened.
     */
    private final Subject<Object> trigger = PublishSubject.create();
    /**
     * The value itself is never read, since openSharingChannel ignores its argument.
     */
    private static final Object startSignal = new Object();
    /**
     * Holds the request, state and annotation observables keyed by event name; on and off go
     * through it.
     */
    private final EventProxy eventBus = new EventProxy();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final AnnotationsOverlayController annotations;
    /**
     * Latest opened connection, set as each connection arrives and cleared in endConnection, so it
     * can be null whenever read.
     */
    private MedraConnection connection;
    private final PublishSubject<VideoStreams> sessionSubject = PublishSubject.create();
    /**
     * Field initializers run in declaration order, so sessionSubject and disposables already exist
     * when observeStates runs here; placing this field above them would hand it null.
     */
    private final Observable<VisitorScreenSharingState> stateObservable = observeStates(sessionSubject);

    public ScreenSharingImpl(EngagementTracker engagementTracker,
                             BaseEnvironment environment,
                             Observable<Triple<Integer, Integer, Intent>> activityEvents,
                             Observable<String> operatorNames,
                             Observable<ActivityTracker.ActivityState> appEvents) {
        this(engagementTracker,
                activityEvents,
                operatorNames,
                environment.getConfig().getContext(),
                appEvents,
                new MedraChannelConnector(engagementTracker, environment, appEvents));
    }

    @VisibleForTesting
    public ScreenSharingImpl(EngagementTracker engagementTracker,
                      Observable<Triple<Integer, Integer, Intent>> activityEvents,
                      Observable<String> operatorNames,
                      Context context,
                      Observable<ActivityTracker.ActivityState> appEvents,
                      MedraChannelConnector medraConnector) {
        // stateObservable is already set by the field initializers, so annotations receives the
        // same replayed state stream that the bus exposes.
        this.annotations = new AnnotationsOverlayController(
                context,
                operatorNames,
                appEvents,
                stateObservable
        );
        // The request stream ends in share(), so one channel is opened for all subscribers, and
        // only while at least one is subscribed.
        this.eventBus.registerObservable(Events.SCREEN_SHARING_REQUEST.getName(),
                createConnectionRequests(medraConnector));
        this.eventBus.registerObservable(Events.VISITOR_STATE.getName(), stateObservable);
        this.eventBus.registerObservable(Events.ANNOTATIONS_REQUEST.getName(), annotations.getRequests());
        observeActivityResults(activityEvents);
        // When the engagement-end Completable completes, dispose tears everything down; an error
        // from it is only logged.
        trackCompletable(engagementTracker.getEngagementEndObservable());
    }

    private Observable<ScreenSharingRequestImpl> createConnectionRequests(MedraChannelConnector medraConnector) {
        // startWithItem makes the first subscription connect at once; each later trigger item
        // switches to a fresh connect2 call, and the second switchMap follows only the newest
        // connection's incoming requests. The doOnNext steps store the connection before watching
        // it for disconnection. An error at any stage is logged and then ends the shared stream.
        return trigger
                .startWithItem(startSignal)
                .switchMap(s -> openSharingChannel(medraConnector, s))
                .doOnNext(this::setConnection)
                .doOnNext(this::observeConnection)
                .switchMap(MedraConnection::incomingRequestEvents)
                .map(this::createRequest)
                .doOnError(ScreenSharingImpl::reportConnectionFailure)
                .doOnNext(ScreenSharingImpl::reportRequest)
                .share();
    }

    /**
     * Every disconnection status, whatever its value, fires the trigger and so starts a new
     * connection.
     */
    private void observeConnection(MedraConnection psc) {
        psc.disconnectionEvents()
                .subscribe(this::onConnectionChanged, ScreenSharingImpl::reportDisconnectError);
    }

    /**
     * The trigger completes first so no new channel opens while the current connection is stopped;
     * after clear and dispose, RxJava disposes anything later added to the composite at once.
     */
    private void dispose() {
        trigger.onComplete();
        endConnection();
        eventBus.dispose();
        annotations.dispose();
        disposables.clear();
        disposables.dispose();
    }

    /**
     * The null check makes repeated calls harmless, and clearing the field stops activity results
     * from reaching a stopped connection.
     */
    private void endConnection() {
        if (connection != null) {
            connection.stopCommunication();
            connection = null;
        }
    }

    /**
     * Every call opens a channel with the same name regardless of the trigger value.
     */
    private static ObservableSource<MedraConnection> openSharingChannel(MedraChannelConnector medraConnector, Object value) {
        return medraConnector.connect2("visitor-screensharing");
    }

    private void setConnection(MedraConnection psc) {
        this.connection = psc;
    }

    private void onConnectionChanged(MedraConnection.ConnectionStatus connectionStatus){
        trigger.onNext(startSignal);
    }

    /**
     * The acceptor lets the request report the accepted mode and streams back into this instance,
     * and the request shares this instance's disposables.
     */
    private ScreenSharingRequestImpl createRequest(IncomingRequest invite) {
        BiConsumer<Mode, VideoStreams> acceptor = (mode, streams) ->
                onConnectionEstablished(invite, mode, streams);
        return new ScreenSharingRequestImpl(invite, acceptor, disposables);
    }

    /**
     * The mode is set before the streams are emitted, so annotations already has it when the
     * SHARING state produced by sessionSubject reaches it.
     */
    private void onConnectionEstablished(IncomingRequest invite,
                                         Mode mode,
                                         VideoStreams streams) {
        LogDispatcher.log("Glia:ScreenSharing", "Screen-sharing connection established:"
                + invite.describeRequest());
        annotations.setMode(mode);
        sessionSubject.onNext(streams);
    }

    private Observable<VisitorScreenSharingState> observeStates(Subject<VideoStreams> streams) {
        // Each new streams value replaces the previous one through switchMap, emitting SHARING
        // with a LocalScreen over the current connection, then NOT_SHARING on each "disconnected"
        // signal. startWithItem makes NOT_SHARING the first state, and replay(1) hands a late
        // subscriber the latest state.
        ConnectableObservable<VisitorScreenSharingState> state =
                streams
                        .switchMap(stream -> {
                            // Sharing until the local video reports a disconnect
                            return Observable.merge(
                                    Observable.just(new VisitorScreenSharingState(Status.SHARING, new LocalScreen(this.connection))),
                                    stream.getLocalVideo().observeSignal("disconnected")
                                            .map(ScreenSharingImpl::notSharingState)
                            );
                        })
                        .startWithItem(new VisitorScreenSharingState(Status.NOT_SHARING, null))
                        .replay(1);
        // Connecting here keeps the state hot from construction, and adding it to disposables lets
        // dispose stop it.
        disposables.add(state.connect());
        return state;
    }

    /**
     * The signal payload is ignored; any "disconnected" signal maps to NOT_SHARING with no local
     * screen.
     */
    static VisitorScreenSharingState notSharingState(String ignored) {
        return new VisitorScreenSharingState(Status.NOT_SHARING, null);
    }


    private void trackCompletable(Completable completable) {
        disposables.add(completable.subscribe(this::dispose, ScreenSharingImpl::reportError));
    }

    /**
     * Each activity result is handled for as long as the instance lives; an error is only logged.
     */
    private void observeActivityResults(Observable<Triple<Integer, Integer, Intent>> activityEvents) {
        disposables.add(
                activityEvents.subscribe(this::onActivityResult, ScreenSharingImpl::reportError)
        );
    }

    /**
     * The connection receives the result only while one exists, but annotations receives every
     * result.
     */
    private void onActivityResult(Triple<Integer, Integer, Intent> triple) {
        Optional.ofNullable(connection)
                .ifPresent(c -> onActivityResult(triple, c));
        annotations.onActivityResult(triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    private static void onActivityResult(Triple<Integer, Integer, Intent> triple, MedraConnection connection) {
        connection.onActivityResult(triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    /**
     * Callbacks are keyed by the event's name, so off must be given the same callback instance
     * that on registered.
     */
    @Override
    public <T> void off(ScreenSharingEvent<T> eventType, Consumer<T> callback) {
        eventBus.unsubscribeConsumer(eventType.getName(), callback);
    }

    /**
     * The event's declared payload class is passed along with its name so the callback receives
     * values of that type.
     */
    @Override
    public  <T> void on(ScreenSharingEvent<T> eventType, Consumer<T> callback) {
        eventBus.subscribeTyped(eventType.getName(), eventType.getType(), callback);
    }

    /**
     * Returns the same replayed stream on every call, so a new subscriber first gets the latest
     * state.
     */
    public Observable<VisitorScreenSharingState> getState() {
        return stateObservable;
    }
    static void reportConnectionFailure(Throwable error) {
        LogDispatcher.error("Glia:ScreenSharing", "Failed to establish screen-sharing connection", error);
    }

    /**
     * A throwable with a null message, such as a bare RuntimeException, is logged with a fixed
     * fallback text.
     */
    static void reportError(Throwable error) {
        String message = error.getMessage();
        LogDispatcher.error("Glia:ScreenSharing", message == null ? "The error doesn't contain a message": message, error);
    }

    static void reportRequest(ScreenSharingRequestImpl r) {
        LogDispatcher.log("Glia:ScreenSharing", "Screen-sharing connection request received:" + r.getSessionId());
    }

    static void reportDisconnectError(Throwable e) {
        LogDispatcher.error("Glia:ScreenSharing", "Error monitoring disconnect event", e);
    }
}
