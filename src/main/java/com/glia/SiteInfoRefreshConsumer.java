/*
 * RxJava consumer that casts each value to SiteInfoImpl and passes it to
 * QueueManager.onSiteInfoRefreshed for logging.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Consumer;

public final class SiteInfoRefreshConsumer implements Consumer {
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        QueueManager.onSiteInfoRefreshed((SiteInfoImpl) obj);
    }
}
