/*
 * RxJava Consumer that casts each value to NetworkState and hands it to
 * VisitorManager.onExpirationRenewal, which only logs the attempt.
 */
package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Consumer;

public final class ExpirationRenewalConsumer implements Consumer {
    public ExpirationRenewalConsumer() {}

    @Override
    public final void accept(Object networkState) {
        VisitorManager.onExpirationRenewal((NetworkStateMonitor.NetworkState) networkState);
    }

    public ExpirationRenewalConsumer(int i) {}
}
