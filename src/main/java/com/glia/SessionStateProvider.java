/*
 * Produces a pub/sub client for the current visitor. Each time the device reports a connected
 * network, the visitor's token stream is read, and every token becomes a new client on the pubsub
 * URL. The previous client is disconnected as the next one replaces it.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.internal.ApplicationEvents;
import com.glia.androidsdk.internal.NetworkStateMonitor;
import com.glia.androidsdk.internal.VisitorManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class SessionStateProvider {
    private final VisitorManager chatService;
    private final BaseEnvironment config;
    @NonNull
    private final ApplicationEvents sessionProvider;


    public SessionStateProvider(
            BaseEnvironment config,
            VisitorManager chatService,
            @NonNull ApplicationEvents sessionProvider
    ) {
        this.chatService = chatService;
        this.config = config;
        this.sessionProvider = sessionProvider;
    }

    @NonNull
    public Observable<PubSubClient> observeState() {
        ConnectableObservable<PubSubClient> state = sessionProvider.getDeviceEvents()
                .filter(NetworkStateMonitor.NetworkState::isConnected)
                .flatMap(__ -> chatService.getVisitorObservable())
                .map(this::toState)
                .scan(this::mergeState)
                .replay(1);
        // Connecting makes the chain hot at this call, and replay(1) hands the latest client to
        // each subscriber. Each observeState call builds a separate chain.
        state.connect();

        return state;
    }

    @NotNull
    private PubSubClient mergeState(PubSubClient previous, PubSubClient current) {
        // scan emits the first client unchanged and calls this only from the second one on; for
        // clients c1 then c2, it disconnects c1 and emits c2.
        previous.disconnect();
        return current;
    }

    public PubSubClient toState(AuthToken authToken) {
        return new PubSubClient(
                config.getPubsubUrl(),
                Collections.singletonMap("access_token", authToken.getAccessToken()),
                authToken.getId());
    }
}
