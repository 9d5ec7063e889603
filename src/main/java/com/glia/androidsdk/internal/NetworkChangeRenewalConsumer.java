/*
 * RxJava Consumer that casts each value to NetworkState and hands it to
 * VisitorManager.onNetworkRenewal, which only logs the attempt.
 */
package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Consumer;

public final class NetworkChangeRenewalConsumer implements Consumer {
    public NetworkChangeRenewalConsumer() {}

    @Override
    public final void accept(Object networkState) {
        VisitorManager.onNetworkRenewal((NetworkStateMonitor.NetworkState) networkState);
    }

    public NetworkChangeRenewalConsumer(int i) {}
}
