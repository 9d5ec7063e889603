/*
 * RxJava Consumer that casts each value to NetworkState and hands it to
 * VisitorManager.onForegroundRenewal, which only logs the attempt.
 */
package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Consumer;

public final class ForegroundRenewalConsumer implements Consumer {
    public ForegroundRenewalConsumer() {}

    @Override
    public final void accept(Object networkState) {
        VisitorManager.onForegroundRenewal((NetworkStateMonitor.NetworkState) networkState);
    }

    public ForegroundRenewalConsumer(int i) {}
}
