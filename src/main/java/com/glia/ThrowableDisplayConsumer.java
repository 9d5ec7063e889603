/*
 * RxJava consumer that forwards each received Throwable to QueueManager.onSiteInfoError;
 * non-Throwable input throws ClassCastException.
 */
package com.glia;

public final class ThrowableDisplayConsumer implements io.reactivex.rxjava3.functions.Consumer<java.lang.Object> {

	public ThrowableDisplayConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		QueueManager.onSiteInfoError((java.lang.Throwable) in);
	}

	public ThrowableDisplayConsumer(int i) {
	}

}
