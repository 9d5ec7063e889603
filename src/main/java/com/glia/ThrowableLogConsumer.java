/*
 * RxJava consumer that forwards each received Throwable to EngagementImpl.reportFailure;
 * non-Throwable input throws ClassCastException.
 */
package com.glia;

public final class ThrowableLogConsumer implements io.reactivex.rxjava3.functions.Consumer<java.lang.Object> {

	public ThrowableLogConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		EngagementImpl.reportFailure((java.lang.Throwable) in);
	}

	public ThrowableLogConsumer(int i) {
	}

}
