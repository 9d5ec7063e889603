/*
 * RxJava consumer passing each IncomingRequest to EngagementManager.logVideoRequestEvent; other
 * input types throw ClassCastException.
 */
package com.glia;

public final class ModelStoreConsumer implements io.reactivex.rxjava3.functions.Consumer {

	public ModelStoreConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		EngagementManager.logVideoRequestEvent((com.glia.IncomingRequest) in);
	}

	public ModelStoreConsumer(int i) {
	}

}
