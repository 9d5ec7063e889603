/*
 * A stateless adapter: each accept call forwards the Disposable to a static VisitorManager method.
 * Both constructors, including the one taking an int, create identical instances.
 */
package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava Consumer that hands each Disposable to VisitorManager.onSiteTokenSubscribe.
 */
public final class DisposableConsumer implements Consumer<Disposable> {
    public DisposableConsumer() {}

    public DisposableConsumer(int i) {}

    @Override
    public void accept(Disposable disposable) {
        VisitorManager.onSiteTokenSubscribe(disposable);
    }
}
