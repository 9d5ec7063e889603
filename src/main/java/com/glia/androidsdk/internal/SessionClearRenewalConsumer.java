/*
 * RxJava Consumer that casts each value to NetworkState and hands it to
 * VisitorManager.onSessionClearRenewal, which only logs the attempt.
 */
package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Consumer;

public final class SessionClearRenewalConsumer implements Consumer {
    public SessionClearRenewalConsumer() {}

    @Override
    public final void accept(Object networkState) {
        VisitorManager.onSessionClearRenewal((NetworkStateMonitor.NetworkState) networkState);
    }

    public SessionClearRenewalConsumer(int i) {}
}
